/*
 * Describes a subtitle row for an Epoxy list that binds a text resource id, a text string and a
 * click listener into a data-binding layout. setTextRes and setClickListener record changes
 * through onMutation, and addTo registers the model. Binding runs handlePreBind,
 * setDataBindingVariables and handlePostBind, and unbind notifies the unbound listener. equals,
 * hashCode and the partial setDataBindingVariables all treat every listener only by whether it is
 * set.
 */
package pelmerel.android.feature.todomanager;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class AttributeSubtitleMessageBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>,
        AttributeSubtitleMessageModelBuilder {
    /**
     * Bound and unbound listeners count only by presence in equals and hashCode and are never set
     * on the layout.
     */
    private OnModelBoundListener<AttributeSubtitleMessageBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBoundListener;
    private OnModelUnboundListener<AttributeSubtitleMessageBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;
    private int textRes;
    private String text;
    /**
     * Passed to the layout, but only its null-ness counts for equality.
     */
    private View.OnClickListener clickListener;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof AttributeSubtitleMessageBindingModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }

        AttributeSubtitleMessageBindingModel that = (AttributeSubtitleMessageBindingModel) object;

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
        // A model holding one click listener equals one holding a different non-null listener, so
        // swapping the listener alone does not change diff results.
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // All three variables must exist in the layout, and a false from setVariable is turned
        // into an IllegalStateException naming the attribute.
        if (!binding.setVariable(BR.textRes, textRes)) {
            throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.text, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals. The last slot adds 1 when a click listener is set, so setting one raises
        // the hash by exactly 1.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        // two fixed slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + textRes;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previouslyBoundModel) {
        // A previous model of a different type means every variable is set without comparison.
        if (!(previouslyBoundModel instanceof AttributeSubtitleMessageBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        AttributeSubtitleMessageBindingModel that = (AttributeSubtitleMessageBindingModel) previouslyBoundModel;
        if (textRes != that.textRes) {
            binding.setVariable(BR.textRes, textRes);
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            binding.setVariable(BR.text, text);
        }
        // The click listener is pushed only when it changes between null and non-null, so going
        // from listener A to listener B sends nothing here.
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
    public AttributeSubtitleMessageBindingModel setClickListener(View.OnClickListener clickListener) {
        // onMutation precedes the assignment so the library can flag a change to a model that was
        // already added.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int p1) {
        // The bound listener runs before the check, so any change it makes to the model during
        // bind is detected.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, holder, p1);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", p1);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // addWithDebugValidation follows registration so the state later compared by the bind
        // checks is taken from the added model.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder previouslyBoundModel, int position) {
        // Only the position is used, and the holder arguments are ignored.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AttributeSubtitleMessageBindingModel setTextRes(int textRes) {
        // Follows the same rule as setClickListener: onMutation runs before the field changes.
        onMutation();
        this.textRes = textRes;
        return this;
    }

    @Override
    public String toString() {
        // Shows the three bound fields, then the base model's string.
        return "AttributeSubtitleMessageBindingModel_{" +
                "textRes=" + textRes +
                ", text=" + text +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public AttributeSubtitleMessageBindingModel id(long p0) {
        // Returns this typed as the subclass so chains keep the message row's setters.
        super.id(p0);
        return this;
    }

    @Override
    public AttributeSubtitleMessageBindingModel id(CharSequence p0) {
        super.id(p0);
        return this;
    }


    @Override
    public void onVisibilityChanged(float p0, float p1, int p2, int p3, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder p4) {
        // Forwards to the base class only.
        super.onVisibilityChanged(p0, p1, p2, p3, p4);
    }

    @Override
    public void onVisibilityStateChanged(int p0, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder p1) {
        super.onVisibilityStateChanged(p0, p1);
    }

    @Override
    public AttributeSubtitleMessageBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Chainable wrapper over the base span override.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used unless another one is set on the model.
        return LayoutIds.attributeSubtitleMessageLayout;
    }
}
