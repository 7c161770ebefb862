/*
 * Describes one list row of the view_holder_document_feed_empty_view layout with two bound values:
 * whether an upload button shows, and its click listener. Setters store each value after
 * onMutation. A full bind writes both layout variables; a rebind over a model of this class writes
 * only the values that differ. equals and hashCode count listeners by presence alone, and bind
 * hooks notify optional listeners and re-check that the model was not changed after being added.
 */
package pelmerel.android.feature.documentmanager;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A Model representation of the layout view_holder_document_feed_empty_view
 */
public class DocumentFeedEmptyViewEpoxyModel
        extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, DocumentFeedEmptyViewModelBuilder {

    /**
     * Called from handlePostBind with the holder and position; only its presence counts in equals
     * and hashCode.
     */
    private com.airbnb.epoxy.OnModelBoundListener<DocumentFeedEmptyViewEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBoundListener_EpoxyGeneratedModel;
    /**
     * Notified from unbind after the base unbind; only whether it is set counts in equals and
     * hashCode.
     */
    private com.airbnb.epoxy.OnModelUnboundListener<DocumentFeedEmptyViewEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_EpoxyGeneratedModel;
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
        // Base model fields are compared first, so models differing there are unequal whatever
        // their own values.
        if (!super.equals(o)) {
            return false;
        }
        DocumentFeedEmptyViewEpoxyModel that = (DocumentFeedEmptyViewEpoxyModel) o;
        if ((onBoundListener_EpoxyGeneratedModel == null) != (that.onBoundListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityChangedListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if (showUploadNewButton != that.showUploadNewButton) {
            return false;
        }
        // Compared by nullness only, so two models with different non-null click listeners are
        // equal.
        if ((uploadNewClickListener == null) != (that.uploadNewClickListener == null)) {
            return false;
        }

        return true;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

        // setVariable returns false when the layout declares no variable with that id, turning a
        // mismatch between model and layout into an IllegalStateException on the first full bind.
        if (!binding.setVariable(BindingIds.SHOW_UPLOAD_NEW_BUTTON, showUploadNewButton)) {
            throw new IllegalStateException("The attribute showUploadNewButton was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.setVariable(BindingIds.UPLOAD_NEW_CLICK_LISTENER, uploadNewClickListener)) {
            throw new IllegalStateException("The attribute uploadNewClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds only 0 or 1. Each of the six steps multiplies by 31,
        // the two fixed 0 steps included. With base hash h, no listeners, the button shown and a
        // click listener set, the result is h*31^6 + 31 + 1 = h*31^6 + 32.
        result = 31 * result + (onBoundListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (showUploadNewButton ? 1 : 0);
        result = 31 * result + (uploadNewClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A previous model of another class, or null, gets a full bind, which also runs the
        // missing-variable checks.
        if (!(previousModel instanceof DocumentFeedEmptyViewEpoxyModel)) {
            setDataBindingVariables(binding);
            return;
        }

        DocumentFeedEmptyViewEpoxyModel that = (DocumentFeedEmptyViewEpoxyModel) previousModel;

        if (showUploadNewButton != that.showUploadNewButton) {
            binding.setVariable(BindingIds.SHOW_UPLOAD_NEW_BUTTON, showUploadNewButton);
        }

        // Only a change between null and non-null is written, matching how equals compares
        // listeners; a different non-null listener replacing a non-null one is not written here.
        if ((uploadNewClickListener == null) != (that.uploadNewClickListener == null)) {
            binding.setVariable(BindingIds.UPLOAD_NEW_CLICK_LISTENER, uploadNewClickListener);
        }
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (onVisibilityChangedListener_EpoxyGeneratedModel != null) {
            onVisibilityChangedListener_EpoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(
            final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
        if (onBoundListener_EpoxyGeneratedModel != null) {
            onBoundListener_EpoxyGeneratedModel.onModelBound(this, holder, position);
        }

        // Runs after the bound listener, so a change that the listener makes to the model is
        // caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder boundObject, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
        // Catches a setter called after the model was added to the controller but before it was
        // bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCache) {
        super.addTo(modelCache);
        addWithDebugValidation(modelCache);
    }

    @Override
    public DocumentFeedEmptyViewEpoxyModel showUploadNewButton(boolean showUploadNewButton) {
        // Every setter calls onMutation before writing its field, which the base model uses to
        // detect edits made after the model was added.
        onMutation();
        this.showUploadNewButton = showUploadNewButton;
        return this;
    }

    @Override
    public DocumentFeedEmptyViewEpoxyModel uploadNewClickListener(View.OnClickListener uploadNewClickListener) {
        onMutation();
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
    public DocumentFeedEmptyViewEpoxyModel id(long id) {
        // Overridden only to return this model's own type, keeping chained calls on the concrete
        // class.
        super.id(id);
        return this;
    }

    @Override
    public DocumentFeedEmptyViewEpoxyModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float totalModelSpanSize, float itemRowSpanSize, int dimensionPx, int rowIndex, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityChanged(totalModelSpanSize, itemRowSpanSize, dimensionPx, rowIndex, holder);
    }

    @Override
    public void onVisibilityStateChanged(int dimensionPx, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityStateChanged(dimensionPx, holder);
    }

    @Override
    public DocumentFeedEmptyViewEpoxyModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Same layout id that DataBinderMapperImpl maps to case 1.
        return LayoutIds.VIEW_HOLDER_DOCUMENT_FEED_EMPTY_VIEW;
    }
}
