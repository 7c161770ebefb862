/*
 * Holds a label, a status, a color resource id and a click listener for one list row, and binds
 * them into a data-binding layout under Epoxy. Setters chain and record values. addTo() snapshots
 * the hash that the pre- and post-bind hooks recheck, so hashCode() must cover every bound field.
 * Binding either sets all six layout variables, throwing if one is missing, or sets only the
 * changed ones when the view last held a model of this class. Optional bound and unbound listeners
 * run from the bind and unbind hooks.
 */
package pelmerel.android.feature.documentmanager;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class UploadedDocumentItemModel
        extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, UploadedDocumentItemModelBuilder {
    /**
     * Run after each bind with the model, holder and position; only its presence counts in equals
     * and hashCode.
     */
    private com.airbnb.epoxy.OnModelBoundListener<UploadedDocumentItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Called from unbind() after the base unbind; only whether it is null counts in equality.
     */
    private com.airbnb.epoxy.OnModelUnboundListener<UploadedDocumentItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Label text and status text each pair with an int resource id; both members of a pair are
     * bound as separate layout variables.
     */
    private String text;
    private String statusText;
    private int textRes;
    private int statusTextRes;
    /**
     * Color resource id bound as is; 0 when never set.
     */
    private int colorRes;
    /**
     * Compared only by nullness, so replacing one non-null listener with another is not seen as a
     * change by equals or the partial bind.
     */
    private View.OnClickListener clickListener;

    /**
     * Setters must run before addTo(); a later write changes hashCode() and fails the check in
     * handlePreBind().
     */
    @Override
    public UploadedDocumentItemModel clickListener(View.OnClickListener clickListener) {
        // Setters call onMutation() before the write and return this for chaining.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public UploadedDocumentItemModel colorRes(int colorRes) {
        onMutation();
        this.colorRes = colorRes;
        return this;
    }

    @Override
    public UploadedDocumentItemModel statusTextRes(int statusTextRes) {
        onMutation();
        this.statusTextRes = statusTextRes;
        return this;
    }

    /**
     * Null is accepted; equals and the partial bind treat null against any string as a difference.
     */
    @Override
    public UploadedDocumentItemModel text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    /**
     * Both id overloads forward to the superclass and return this typed as the row model so chains
     * keep this type's setters.
     */
    @Override
    public UploadedDocumentItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UploadedDocumentItemModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Layout whose data variables must match every name set in setDataBindingVariables, or the
     * full bind throws.
     */
    @Override
    protected int getDefaultLayout() {
        return LayoutIds.VIEW_HOLDER_UPLOADED_DOCUMENT_ITEM;
    }

    /**
     * Forwards the callback; only the return type narrows for chaining.
     */
    @Override
    public UploadedDocumentItemModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback stateChangeListener) {
        super.spanSizeOverride(stateChangeListener);
        return this;
    }

    /**
     * Used by Epoxy's diffing to decide whether a row must rebind. Base state is checked first,
     * then ints directly, strings null-safely and listeners by presence only.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UploadedDocumentItemModel)) return false;
        if (!super.equals(o)) return false;
        UploadedDocumentItemModel that = (UploadedDocumentItemModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (textRes != that.textRes) return false;
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        if (statusTextRes != that.statusTextRes) return false;
        if (statusText != null ? !statusText.equals(that.statusText) : that.statusText != null)
            return false;
        if (colorRes != that.colorRes) return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;
        return true;
    }

    /**
     * Full bind for when no previous model of this class exists. A false return from setVariable
     * means the layout lacks that variable and becomes an IllegalStateException naming it.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BR.textRes, textRes)) {
            throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.text, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.statusTextRes, statusTextRes)) {
            throw new IllegalStateException("The attribute statusTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.statusText, statusText)) {
            throw new IllegalStateException("The attribute statusText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.colorRes, colorRes)) {
            throw new IllegalStateException("The attribute colorRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Each field is folded in with the multiply-by-31 step. For example, with no listeners, every
     * field null or 0 and super hash h, the result is h times 31 to the tenth power, wrapped to
     * int.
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
        _result = 31 * _result + statusTextRes;
        _result = 31 * _result + (statusText != null ? statusText.hashCode() : 0);
        _result = 31 * _result + colorRes;
        _result = 31 * _result + (clickListener != null ? 1 : 0);
        return _result;
    }

    /**
     * Falls back to the full bind unless the previous model is of this class; otherwise compares
     * field by field, so a change to colorRes alone sets only that variable, and setVariable
     * results are not checked.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof UploadedDocumentItemModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        // Only variables that differ from the previously bound model are set again.
        UploadedDocumentItemModel that = (UploadedDocumentItemModel) previousModel;
        if (textRes != that.textRes) {
            dataBinding.setVariable(BR.textRes, textRes);
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            dataBinding.setVariable(BR.text, text);
        }
        if (statusTextRes != that.statusTextRes) {
            dataBinding.setVariable(BR.statusTextRes, statusTextRes);
        }
        if (statusText != null ? !statusText.equals(that.statusText) : that.statusText != null) {
            dataBinding.setVariable(BR.statusText, statusText);
        }
        if (colorRes != that.colorRes) {
            dataBinding.setVariable(BR.colorRes, colorRes);
        }
        // Re-sent only when the listener switches between null and non-null.
        if ((clickListener == null) != (that.clickListener == null)) {
            dataBinding.setVariable(BR.clickListener, clickListener);
        }
    }

    /**
     * The listener runs before the hash recheck, so a setter called from inside it fails with
     * "changed during the bind call".
     */
    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        com.airbnb.epoxy.OnModelBoundListener<UploadedDocumentItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Compares the current hash with the snapshot from addTo(), catching setter calls made after
     * adding.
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
     * The unbound listener runs after the base unbind, with the same holder.
     */
    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        com.airbnb.epoxy.OnModelUnboundListener<UploadedDocumentItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * Both visibility callbacks just forward to the superclass.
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
     * Prints the bound fields and the click listener, then the base model's string; the bound and
     * unbound listeners are omitted.
     */
    @Override
    public String toString() {
        return "UploadedDocumentItemBindingModel_{" +
                "textRes=" + textRes +
                ", text=" + text +
                ", statusTextRes=" + statusTextRes +
                ", statusText=" + statusText +
                ", colorRes=" + colorRes +
                ", clickListener=" + clickListener +
                "}" +
                super.toString();
    }
}
