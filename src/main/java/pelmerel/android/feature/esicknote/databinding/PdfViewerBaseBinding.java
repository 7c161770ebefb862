/*
 * Holds the PDFView, plus a URI and a ResultCallback that a subclass binding stores and later
 * passes as a pair to the PDF loading call on each rebind.
 */
package pelmerel.android.feature.esicknote.databinding;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import pelmerel.android.view.ResultCallback;

public abstract class PdfViewerBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final PDFView pdfView;
    // variables
    protected ResultCallback pdfSource;
    /**
     * Stays null until the subclass setter assigns it.
     */
    protected Uri uri;

    protected PdfViewerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PDFView pdfView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfView = pdfView;
    }

}
