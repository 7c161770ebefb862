package pelmerel.android.feature.documentmanager;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.y0;

/**
 * A Model representation of the layout view_holder_document_feed_empty_view
 */
public class DocumentFeedEmptyViewEpoxyModel
        extends com.airbnb.epoxy.l
        implements com.airbnb.epoxy.c0<com.airbnb.epoxy.l.a>, DocumentFeedEmptyViewModelBuilder {

    private u0<DocumentFeedEmptyViewEpoxyModel, com.airbnb.epoxy.l.a> onBoundListener_EpoxyGeneratedModel;
    private y0<DocumentFeedEmptyViewEpoxyModel, com.airbnb.epoxy.l.a> onVisibilityChangedListener_EpoxyGeneratedModel;
    private boolean showUploadNewButton;
    private View.OnClickListener uploadNewClickListener;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DocumentFeedEmptyViewEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DocumentFeedEmptyViewEpoxyModel that = (DocumentFeedEmptyViewEpoxyModel) o;
        // Listeners are compared by presence only, so models that differ only in their listener
        // instances are equal.
        if ((onBoundListener_EpoxyGeneratedModel == null) != (that.onBoundListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityChangedListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if (showUploadNewButton != that.showUploadNewButton) {
            return false;
        }
        // The click listener is also compared by presence, so replacing one non-null listener with
        // another leaves the models equal.
        if ((uploadNewClickListener == null) != (that.uploadNewClickListener == null)) {
            return false;
        }

        return true;
    }

    @Override
    protected void h4(ViewDataBinding binding) {

        // A false result from E is treated as the layout lacking this variable, so the full bind
        // fails loudly.
        if (!binding.E(BindingIds.SHOW_UPLOAD_NEW_BUTTON, showUploadNewButton)) {
            throw new IllegalStateException("The attribute showUploadNewButton was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.E(BindingIds.UPLOAD_NEW_CLICK_LISTENER, uploadNewClickListener)) {
            throw new IllegalStateException("The attribute uploadNewClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (showUploadNewButton ? 1 : 0);
        // Hashes the listener by presence only, matching equals.
        result = 31 * result + (uploadNewClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected void i4(ViewDataBinding binding, com.airbnb.epoxy.w previousModel) {
        // Without a previous model of this type, every variable is bound again through h4.
        if (!(previousModel instanceof DocumentFeedEmptyViewEpoxyModel)) {
            h4(binding);
            return;
        }

        DocumentFeedEmptyViewEpoxyModel that = (DocumentFeedEmptyViewEpoxyModel) previousModel;

        if (showUploadNewButton != that.showUploadNewButton) {
            binding.E(BindingIds.SHOW_UPLOAD_NEW_BUTTON, showUploadNewButton);
        }

        // The listener is rebound only when it goes from set to unset or back; a different
        // non-null listener keeps the binding that is already there.
        if ((uploadNewClickListener == null) != (that.uploadNewClickListener == null)) {
            binding.E(BindingIds.UPLOAD_NEW_CLICK_LISTENER, uploadNewClickListener);
        }
    }

    @Override
    public void R3(com.airbnb.epoxy.l.a holder) {
        super.R3(holder);
        if (onVisibilityChangedListener_EpoxyGeneratedModel != null) {
            onVisibilityChangedListener_EpoxyGeneratedModel.a(this, holder);
        }
    }

    @Override
    public void o0(
            final com.airbnb.epoxy.l.a holder, final int position) {
        if (onBoundListener_EpoxyGeneratedModel != null) {
            onBoundListener_EpoxyGeneratedModel.a(this, holder, position);
        }

        // The check runs after the bound listener, so a change made inside that listener is
        // caught.
        S3("The model was changed during the bind call.", position);
    }

    @Override
    public void e3(com.airbnb.epoxy.z boundObject, com.airbnb.epoxy.l.a holder, final int position) {
        S3("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void n3(com.airbnb.epoxy.r modelCache) {
        super.n3(modelCache);
        o3(modelCache);
    }

    @Override
    public DocumentFeedEmptyViewEpoxyModel setShowUploadNewButton(boolean showUploadNewButton) {
        I3();
        this.showUploadNewButton = showUploadNewButton;
        return this;
    }

    @Override
    public DocumentFeedEmptyViewEpoxyModel setUploadNewClickListener(View.OnClickListener uploadNewClickListener) {
        I3();
        this.uploadNewClickListener = uploadNewClickListener;
        return this;
    }

    @Override
    public String toString() {
        return "DocumentFeedEmptyViewBindingModel_{" +
                "showUploadNewButton=" + showUploadNewButton +
                ", uploadNewClickListener=" + uploadNewClickListener +
                "}" + super.toString();
    }

    @Override
    public DocumentFeedEmptyViewEpoxyModel A3(long id) {
        super.A3(id);
        return this;
    }

    @Override
    public DocumentFeedEmptyViewEpoxyModel setId(CharSequence id) {
        super.B3(id);
        return this;
    }

    @Override
    public void L3(float totalModelSpanSize, float itemRowSpanSize, int dimensionPx, int rowIndex, com.airbnb.epoxy.l.a holder) {
        super.L3(totalModelSpanSize, itemRowSpanSize, dimensionPx, rowIndex, holder);
    }

    @Override
    public void M3(int dimensionPx, com.airbnb.epoxy.l.a holder) {
        super.M3(dimensionPx, holder);
    }

    @Override
    public DocumentFeedEmptyViewEpoxyModel Q3(com.airbnb.epoxy.w.b spanSizeOverride) {
        super.Q3(spanSizeOverride);
        return this;
    }

    @Override
    protected int t3() {
        // This is the same layout id that DataBinderMapperImpl maps to case 1.
        return LayoutIds.VIEW_HOLDER_DOCUMENT_FEED_EMPTY_VIEW;
    }
}
