/*
 * Describes a list row of the view_holder_work_permit_instructions layout carrying a text and an
 * icon resource id. Setters store values after onMutation. A full bind writes both layout
 * variables and fails if either is missing, while a rebind over a previous model of this class
 * writes only the values that changed. Listeners count only by presence, but text and iconRes take
 * part in equals and hashCode by value.
 */
package pelmerel.android.feature.documentmanager;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A Model representation of the layout view_holder_work_permit_instructions
 */
public class WorkPermitInstructionsEpoxyModel
        extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, WorkPermitInstructionsModelBuilder {

    /**
     * Invoked from handlePostBind; equals and hashCode look only at whether it is set.
     */
    private com.airbnb.epoxy.OnModelBoundListener<WorkPermitInstructionsEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBoundListener_EpoxyGeneratedModel;
    /**
     * Notified from unbind once the base unbind has run; counted by presence only.
     */
    private com.airbnb.epoxy.OnModelUnboundListener<WorkPermitInstructionsEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_EpoxyGeneratedModel;
    private CharSequence text;
    private int iconRes;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WorkPermitInstructionsEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        WorkPermitInstructionsEpoxyModel that = (WorkPermitInstructionsEpoxyModel) o;
        if ((onBoundListener_EpoxyGeneratedModel == null)
                != (that.onBoundListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_EpoxyGeneratedModel == null)
                != (that.onVisibilityChangedListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        // text is compared with its own equals. When text is a String, another CharSequence type
        // with the same characters is unequal, because String.equals accepts only Strings.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (iconRes != that.iconRes) {
            return false;
        }

        return true;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

        if (!binding.setVariable(BindingIds.TEXT, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        // iconRes is boxed to Integer for setVariable; a layout without this variable makes the
        // call return false and the bind throw.
        if (!binding.setVariable(BindingIds.ICON_RES, iconRes)) {
            throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        // iconRes is added as is, and the two fixed 0 steps only multiply by 31. So with base hash
        // h, no listeners, null text and iconRes 5, the result is h*31^6 + 5.
        result = 31 * result + iconRes;
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // Any previous model not of this class, including null, falls back to the full bind with
        // its checks.
        if (!(previousModel instanceof WorkPermitInstructionsEpoxyModel)) {
            setDataBindingVariables(binding);
            return;
        }

        WorkPermitInstructionsEpoxyModel that = (WorkPermitInstructionsEpoxyModel) previousModel;

        // Only changed values are written back, and without the missing-variable check of the full
        // bind, since setVariable's result is ignored here.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            binding.setVariable(BindingIds.TEXT, text);
        }

        if (iconRes != that.iconRes) {
            binding.setVariable(BindingIds.ICON_RES, iconRes);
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

        // Validation follows the bound listener, so a listener that edits the model during bind is
        // reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder boundObject, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
        // Fails if a setter ran between adding the model to the controller and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCache) {
        super.addTo(modelCache);
        addWithDebugValidation(modelCache);
    }

    @Override
    public WorkPermitInstructionsEpoxyModel iconRes(int iconRes) {
        // onMutation precedes the write, as in every setter here, so the base model can spot edits
        // made after the model was added.
        onMutation();
        this.iconRes = iconRes;
        return this;
    }

    @Override
    public WorkPermitInstructionsEpoxyModel text(
            CharSequence text) {
        onMutation();
        this.text = text;
        return this;
    }

    @Override
    public String toString() {
        return "WorkPermitInstructionsBindingModel_{" +
                "text=" + text +
                ", iconRes=" + iconRes +
                "}" + super.toString();
    }

    @Override
    public WorkPermitInstructionsEpoxyModel id(long id) {
        // Returns this as the concrete type, so chained builder calls keep the subclass methods.
        super.id(id);
        return this;
    }

    @Override
    public WorkPermitInstructionsEpoxyModel id(CharSequence id) {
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
    public WorkPermitInstructionsEpoxyModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Same layout id that DataBinderMapperImpl maps to case 8.
        return LayoutIds.VIEW_HOLDER_WORK_PERMIT_INSTRUCTIONS;
    }
}
