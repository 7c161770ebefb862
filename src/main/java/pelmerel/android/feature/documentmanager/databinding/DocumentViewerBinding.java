/*
 * View binding for a viewer screen: two buttons, an included icon-and-text sub-layout, a divider,
 * an image, a PDFView, a progress bar, a title and a toolbar under a ConstraintLayout root. bind
 * checks each child in a fixed order and builds the binding only when all are present; the
 * included sub-layout is bound through IconTextBinding.bind before the remaining lookups continue.
 * The inflate overloads inflate the layout and pass its root to bind, so any missing id surfaces
 * as an exception there.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.documentmanager.LayoutIds;
import pelmerel.android.feature.documentmanager.R;

public final class DocumentViewerBinding implements ViewBinding {
    @NonNull
    public final Button firstButton;
    /**
     * Binding for the included sub-layout, built by IconTextBinding.bind from the child found
     * under R.id.includedContent.
     */
    @NonNull
    public final IconTextBinding includedContent;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Arguments arrive buttons first, then the included binding, divider, image, PDF view,
     * progress bar, title and toolbar, matching bind's lookup order.
     */
    private DocumentViewerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull Button button2, @NonNull IconTextBinding iconTextBinding, @NonNull View view, @NonNull ImageView imageView2, @NonNull PDFView pDFView, @NonNull ProgressBar progressBar2, @NonNull TextView textView, @NonNull MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.firstButton = button;
        this.secondButton = button2;
        this.includedContent = iconTextBinding;
        this.divider = view;
        this.imageView = imageView2;
        this.pdfView = pDFView;
        this.progressBar = progressBar2;
        this.titleView = textView;
        this.toolbar = materialToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DocumentViewerBinding bind(@NonNull View view) {
        // i follows the current lookup so the thrown message names the first missing id; e.g. with
        // both buttons present but no included view, it reports R.id.includedContent.
        int i = R.id.firstButton;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.secondButton;
            Button button2 = (Button) ViewBindings.findChildViewById(view, i);
            if (button2 != null) {
                i = R.id.includedContent;
                View includedView = ViewBindings.findChildViewById(view, i);
                if (includedView != null) {
                    // The included view is bound right away, before the remaining lookups, so its
                    // binding is ready for the constructor.
                    IconTextBinding iconTextBinding = IconTextBinding.bind(includedView);
                    i = R.id.divider;
                    View dividerView = ViewBindings.findChildViewById(view, i);
                    if (dividerView != null) {
                        // The imageView field is filled from R.id.icon.
                        i = R.id.icon;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            // The PDF view is looked up under R.id.viewerPdfView, and the title
                            // text later under R.id.title.
                            i = R.id.viewerPdfView;
                            PDFView pDFView = (PDFView) ViewBindings.findChildViewById(view, i);
                            if (pDFView != null) {
                                i = R.id.progressBar;
                                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                if (progressBar2 != null) {
                                    i = R.id.title;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = R.id.toolbar;
                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
                                        if (materialToolbar != null) {
                                            // The root must be a ConstraintLayout for this cast to
                                            // succeed.
                                            return new DocumentViewerBinding((ConstraintLayout) view, button, button2, iconTextBinding, dividerView, imageView2, pDFView, progressBar2, textView, materialToolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DocumentViewerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The result is detached and has no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DocumentViewerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the layout root, not the parent, reaches bind; with z true,
        // viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(LayoutIds.documentViewer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
