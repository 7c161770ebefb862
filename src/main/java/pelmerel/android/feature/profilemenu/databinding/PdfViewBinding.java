/*
 * Holds typed references to the PDF viewer layout's ConstraintLayout root, its PDF view, progress
 * bar and toolbar. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * each child up by id in turn and either builds the binding or throws.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.profilemenu.LayoutIds;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;

public final class PdfViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialToolbar toolbar;

    private PdfViewBinding(@NonNull ConstraintLayout root, @NonNull PDFView pdfView, @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static PdfViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given, so the parent only
        // supplies layout params. Attaching is done by the explicit addView below.
        View root = inflater.inflate(LayoutIds.pdfViewer, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfViewBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up. Lookups stop at the first miss, so the exception
        // message names that first missing view.
        int id;
        id = ProfileMenuIds.pdfView;
        PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, id);
        if (pdfView != null) {
            id = ProfileMenuIds.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = ProfileMenuIds.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The root is cast to ConstraintLayout, so a layout whose root has another
                    // type fails here with ClassCastException.
                    return new PdfViewBinding((ConstraintLayout) rootView, pdfView, progressBar, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
