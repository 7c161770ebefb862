/*
 * View binding for a layout holding four images under a ConstraintLayout root. bind resolves each
 * image by id in order and throws naming the first missing id; the inflate overloads inflate the
 * layout and hand its root to bind.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.documentmanager.LayoutIds;
import pelmerel.android.feature.documentmanager.R;

public final class DocumentIconsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;

    private DocumentIconsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4) {
        this.rootView = constraintLayout;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.fourthImage = imageView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DocumentIconsBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so the thrown message names the first image that could
        // not be found, e.g. R.id.thirdImage if only that one is absent.
        int i = R.id.firstImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.secondImage;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.thirdImage;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    // The fourth image is looked up under R.id.icon.
                    i = R.id.icon;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView4 != null) {
                        // Casting the root requires it to be a ConstraintLayout.
                        return new DocumentIconsBinding((ConstraintLayout) view, imageView, imageView2, imageView3, imageView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DocumentIconsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach: the returned root is detached and has no parent-derived layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DocumentIconsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the layout's own root, which bind needs;
        // attaching happens by hand below.
        View inflate = layoutInflater.inflate(LayoutIds.documentIcons, viewGroup, false);
        // A true z with a null viewGroup throws NullPointerException at addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
