/*
 * View binding for a layout with a PDFView, a progress bar and an image view under a
 * ConstraintLayout root. bind resolves the three children by id in that order, returns a binding
 * only when all exist, and otherwise throws with the missing id's resource name; inflate inflates
 * the layout and routes its root through bind.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import pelmerel.android.feature.documentmanager.LayoutIds;
import pelmerel.android.feature.documentmanager.R;

public final class DocumentPdfBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Parameter order here is PDF view, progress bar, image view, which differs from the field
     * declaration order.
     */
    private DocumentPdfBinding(@NonNull ConstraintLayout constraintLayout, @NonNull PDFView pDFView, @NonNull ProgressBar progressBar2, @NonNull ImageView imageView2) {
        this.rootView = constraintLayout;
        this.pdfView = pDFView;
        this.progressBar = progressBar2;
        this.imageView = imageView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DocumentPdfBinding bind(@NonNull View view) {
        // i follows the current lookup so a failure reports that id, e.g. R.id.progressBar when
        // the PDF view exists but the progress bar does not.
        int i = R.id.pdfView;
        PDFView pDFView = (PDFView) ViewBindings.findChildViewById(view, i);
        if (pDFView != null) {
            i = R.id.progressBar;
            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (progressBar2 != null) {
                i = R.id.imageView;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    return new DocumentPdfBinding((ConstraintLayout) view, pDFView, progressBar2, imageView2);
                }
            }
        }
        // The root cast above requires a ConstraintLayout; this line is reached only when some
        // lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DocumentPdfBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DocumentPdfBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params; attaching is done below when z is true, and then
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(LayoutIds.documentPdf, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
