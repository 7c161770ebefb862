/*
 * Describes one selectable attribute row for an Epoxy list and carries a text resource id, a text
 * string, a selected flag and a click listener into a data-binding layout. Fluent setters record
 * each change through onMutation, and addTo registers the model with a controller. Each bind then
 * runs handlePreBind, setDataBindingVariables and handlePostBind, and unbind notifies the unbound
 * listener. equals and hashCode decide whether the list differ sees the same content, and the
 * two-argument setDataBindingVariables pushes only the fields that differ from the model bound
 * before.
 */
package pelmerel.android.feature.todomanager;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class AttributeItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>,
        pelmerel.android.feature.todomanager.AttributeItemModelBuilder {
    /**
     * Bound and unbound listeners are never set on the layout and count in equals and hashCode
     * only by whether they are set.
     */
    private OnModelBoundListener<AttributeItemBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBoundListener;
    private OnModelUnboundListener<AttributeItemBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;
    private int textRes;
    private String text;
    private boolean selected;
    private View.OnClickListener clickListener;

    /**
     * Listeners are compared by presence only. Two models whose click listeners are different
     * non-null objects, with all other fields equal, are equal, so a list diff sees no change
     * between them.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof AttributeItemBindingModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }

        AttributeItemBindingModel that = (AttributeItemBindingModel) object;

        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if (textRes != that.textRes) {
            return false;
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (selected != that.selected) {
            return false;
        }
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no matching variable, and that is
        // turned into an IllegalStateException naming the missing attribute.
        if (!binding.setVariable(BR.textRes, textRes)) {
            throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.text, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.selected, selected)) {
            throw new IllegalStateException("The attribute selected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, with each listener as 1 or 0, so equal models hash
        // equally. For example, two models that differ only in selected end up 31 apart, because
        // one clickListener slot follows that slot.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        // two fixed slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + textRes;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previouslyBoundModel) {
        // A previous model of another type gives no baseline, so every variable is set in full.
        if (!(previouslyBoundModel instanceof AttributeItemBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        AttributeItemBindingModel that = (AttributeItemBindingModel) previouslyBoundModel;
        if (textRes != that.textRes) {
            binding.setVariable(BR.textRes, textRes);
        }
        // Each field is pushed only if it changed. The click listener is pushed only when it
        // switches between null and non-null, which matches equals, so replacing one non-null
        // listener with another sends nothing here.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            binding.setVariable(BR.text, text);
        }
        if (selected != that.selected) {
            binding.setVariable(BR.selected, selected);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(BR.clickListener, clickListener);
        }
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        // The unbound listener sees the holder only after the base class has unbound it.
        super.unbind(holder);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public AttributeItemBindingModel setClickListener(View.OnClickListener clickListener) {
        // onMutation comes before the assignment so the library can check the model before any
        // field changes.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int p1) {
        // The bound listener runs before the check, so a listener that changes the model during
        // bind is caught for this position.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, holder, p1);
        }
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", p1);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // addWithDebugValidation follows registration so the state that the pre-bind and post-bind
        // checks compare against is taken from the added model.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder previouslyBoundModel, int position) {
        // Rejects a model that was altered after addTo and before this bind. Only the position
        // argument is used.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AttributeItemBindingModel setSelected(boolean isSelected) {
        onMutation();
        this.selected = isSelected;
        return this;
    }

    @Override
    public String toString() {
        // Lists the bound fields, then appends the base model's own string.
        return "AttributeItemBindingModel_{" +
                "textRes=" + textRes +
                ", text=" + text +
                ", selected=" + selected +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public AttributeItemBindingModel text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    @Override
    public AttributeItemBindingModel id(long p0) {
        // Both id overloads return this typed as the subclass so the row's setters stay available
        // in a chain.
        super.id(p0);
        return this;
    }

    @Override
    public AttributeItemBindingModel id(CharSequence p0) {
        super.id(p0);
        return this;
    }


    @Override
    public void onVisibilityChanged(float p0, float p1, int p2, int p3, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder p4) {
        // Visibility callbacks only forward to the base class.
        super.onVisibilityChanged(p0, p1, p2, p3, p4);
    }

    @Override
    public void onVisibilityStateChanged(int p0, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder p1) {
        super.onVisibilityStateChanged(p0, p1);
    }


    @Override
    protected int getDefaultLayout() {
        // Layout used for this model unless a different one is set.
        return LayoutIds.attributeItemLayout;
    }

    @Override
    public AttributeItemBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Returns this so the span override can be chained with other setters.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
