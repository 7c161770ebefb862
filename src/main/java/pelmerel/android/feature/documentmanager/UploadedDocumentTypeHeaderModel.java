/*
 * Holds one heading string and its resource id and binds both into a data-binding layout under
 * Epoxy. Setters chain, and addTo() snapshots hashCode() for the pre- and post-bind hooks to
 * recheck. Binding either sets both layout variables, throwing if the layout lacks one, or, after
 * a model of this class, sets only the one that changed. Optional bound and unbound listeners run
 * from the bind and unbind hooks.
 */
package pelmerel.android.feature.documentmanager;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class UploadedDocumentTypeHeaderModel
        extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, UploadedDocumentTypeHeaderModelBuilder {
    /**
     * Only the presence of either listener counts in equals and hashCode.
     */
    private com.airbnb.epoxy.OnModelBoundListener<UploadedDocumentTypeHeaderModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<UploadedDocumentTypeHeaderModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private String text;
    /**
     * Stays 0 when never set, and 0 is then bound as is.
     */
    private int textRes;

    /**
     * Setters must run before addTo(), or the changed hash fails the check in handlePreBind().
     */
    @Override
    public UploadedDocumentTypeHeaderModel textRes(int textRes) {
        onMutation();
        this.textRes = textRes;
        return this;
    }

    /**
     * Not declared in UploadedDocumentTypeHeaderModelBuilder, so only code holding the concrete
     * type can set the string; through the builder only textRes is reachable.
     */
    public UploadedDocumentTypeHeaderModel text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    /**
     * Both id overloads return this typed as the header model for chaining.
     */
    @Override
    public UploadedDocumentTypeHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UploadedDocumentTypeHeaderModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Layout whose data variables must be named textRes and text, or the full bind throws.
     */
    @Override
    protected int getDefaultLayout() {
        return LayoutIds.VIEW_HOLDER_UPLOADED_DOCUMENT_TYPE_HEADER;
    }

    @Override
    public UploadedDocumentTypeHeaderModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback stateChangeListener) {
        super.spanSizeOverride(stateChangeListener);
        return this;
    }

    /**
     * Base state first, then textRes directly and text null-safely; listeners count by presence
     * only.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UploadedDocumentTypeHeaderModel)) return false;
        if (!super.equals(o)) return false;
        UploadedDocumentTypeHeaderModel that = (UploadedDocumentTypeHeaderModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (textRes != that.textRes) return false;
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        return true;
    }

    /**
     * Full bind; a false return from setVariable means the layout lacks the variable and raises an
     * IllegalStateException naming it.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BR.textRes, textRes)) {
            throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.text, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * For example, with super hash 1, no listeners, textRes 5 and text null, the steps give 31,
     * 961, 29791, 923521, then 28629156, and finally 887503836.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + textRes;
        _result = 31 * _result + (text != null ? text.hashCode() : 0);
        return _result;
    }

    /**
     * Falls back to the full bind for a previous model of another class; otherwise only a changed
     * textRes or text is set again.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof UploadedDocumentTypeHeaderModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        // Only variables that differ from the previously bound model are set again.
        UploadedDocumentTypeHeaderModel that = (UploadedDocumentTypeHeaderModel) previousModel;
        if (textRes != that.textRes) {
            dataBinding.setVariable(BR.textRes, textRes);
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            dataBinding.setVariable(BR.text, text);
        }
    }

    /**
     * The bound listener runs before the hash recheck, so a setter called from it fails with
     * "changed during the bind call".
     */
    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        com.airbnb.epoxy.OnModelBoundListener<UploadedDocumentTypeHeaderModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Catches setter calls made after addTo() by comparing against the recorded hash.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Registers with the controller, then records the hash the bind hooks compare against.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The unbound listener runs after the base unbind.
     */
    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        com.airbnb.epoxy.OnModelUnboundListener<UploadedDocumentTypeHeaderModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * Both visibility callbacks only forward to the superclass.
     */
    @Override
    public void onVisibilityChanged(float width, float height, int visibleWidthPx, int visibleHeightPx,
                   com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityChanged(width, height, visibleWidthPx, visibleHeightPx, holder);
    }

    @Override
    public void onVisibilityStateChanged(int prevVisibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityStateChanged(prevVisibleWidth, holder);
    }

    /**
     * Prints textRes and text, then the base model's string.
     */
    @Override
    public String toString() {
        return "UploadedDocumentTypeHeaderBindingModel_{" +
                "textRes=" + textRes +
                ", text=" + text +
                "}" +
                super.toString();
    }
}
