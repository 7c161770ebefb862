/*
 * Binds a PDF layout to two variables, a URI and a ResultCallback. Each setter stores its value,
 * sets one dirtyFlags bit under a lock and requests a rebind. executeBindings then takes and
 * clears the flags, and if any bit is set it passes both current values to loadPdf. The
 * constructor maps the views and forces a first full pass through invalidateAll.
 */
package pelmerel.android.feature.esicknote.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import pelmerel.android.feature.esicknote.BindingVariables;
import pelmerel.android.view.ResultCallback;
import pelmerel.android.view.ViewExtensionsKt;

public class PdfViewerBinding extends PdfViewerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootView;
    // dirty flags
    private long dirtyFlags = -1L;

    public PdfViewerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the two bound views into an array of size 2: index 0 is the root
        // ConstraintLayout and index 1 is the PDFView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private PdfViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PDFView) bindings[1]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.pdfView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. A value of the wrong type throws on the cast.
        if (BindingVariables.pdfUri == variableId) {
            setPdfUri((Uri) variable);
        } else if (BindingVariables.loadingResult == variableId) {
            setPdfSource((ResultCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setPdfSource(@Nullable ResultCallback PdfSource) {
        this.pdfSource = PdfSource;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.loadingResult);
        super.requestRebind();
    }

    public void setPdfUri(@Nullable Uri PdfUri) {
        this.uri = PdfUri;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.pdfUri);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        @Nullable Uri _pdfUri;
        @Nullable ResultCallback _pdfSource;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        _pdfUri = uri;
        _pdfSource = pdfSource;
        // Any of the three bits reloads, and both values are always passed. For example, setPdfUri
        // sets 0x1, 0x1 & 0x7 is nonzero, so loadPdf receives the new URI together with the
        // callback already stored.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewExtensionsKt.loadPdf(this.pdfView, _pdfUri, _pdfSource);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x4, which falls inside the 0x7 mask, so the next pass reloads.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
