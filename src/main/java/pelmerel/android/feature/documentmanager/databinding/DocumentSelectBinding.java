/*
 * View binding for a selection screen with an action button, a recycler view, a title text and a
 * toolbar under a ConstraintLayout root. bind resolves the four children by id in a fixed order
 * and throws on the first missing one; both inflate overloads end in bind, so a missing id fails
 * at inflate time.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.documentmanager.LayoutIds;
import pelmerel.android.feature.documentmanager.R;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class DocumentSelectBinding implements ViewBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZJEpoxyRecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final MaterialToolbar toolbar;

    private DocumentSelectBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull ZJEpoxyRecyclerView zJEpoxyRecyclerView, @NonNull TextView textView, @NonNull MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.actionButton = button;
        this.recyclerView = zJEpoxyRecyclerView;
        this.titleView = textView;
        this.toolbar = materialToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DocumentSelectBinding bind(@NonNull View view) {
        // i holds the id being looked up, so the exception names the first view not found, e.g.
        // R.id.title when the button and recycler view exist.
        int i = R.id.actionButton;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            // This layout uses R.id.recyclerView for its recycler view.
            i = R.id.recyclerView;
            ZJEpoxyRecyclerView zJEpoxyRecyclerView = (ZJEpoxyRecyclerView) ViewBindings.findChildViewById(view, i);
            if (zJEpoxyRecyclerView != null) {
                // titleView is bound from R.id.title.
                i = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
                    if (materialToolbar != null) {
                        // The cast requires the root to be a ConstraintLayout.
                        return new DocumentSelectBinding((ConstraintLayout) view, button, zJEpoxyRecyclerView, textView, materialToolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DocumentSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached, with no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DocumentSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing attachToRoot false keeps the returned view the layout root that bind expects; if
        // z is true, viewGroup must not be null or addView throws.
        View inflate = layoutInflater.inflate(LayoutIds.documentSelect, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
