/*
 * Describes a subtitle row for an Epoxy list that binds a text resource id and a text string into
 * a data-binding layout, with no click handling. setTextRes records the change through onMutation,
 * addTo registers the model, and binding runs handlePreBind, setDataBindingVariables and
 * handlePostBind. equals and hashCode cover the two text fields plus whether each listener is set.
 */
package pelmerel.android.feature.todomanager;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class AttributeSubtitleBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>,
        AttributeSubtitleModelBuilder {
    /**
     * Listeners are never pushed to the layout and count in equality and hashing only by presence.
     */
    private OnModelBoundListener<AttributeSubtitleBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBoundListener;
    private OnModelUnboundListener<AttributeSubtitleBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;
    private int textRes;
    private String text;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof AttributeSubtitleBindingModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }

        AttributeSubtitleBindingModel that = (AttributeSubtitleBindingModel) object;

        // Two models with the same text fields and the same listener presence are equal, whatever
        // listener objects they hold.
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
        return true;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // The layout must declare both variables, and a false from setVariable becomes an
        // IllegalStateException.
        if (!binding.setVariable(BR.textRes, textRes)) {
            throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.text, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        // Must stay in step with equals. For example, a model with textRes 5 and one with textRes
        // 6, both with null text, differ by exactly 31 in the result, because only the text slot
        // follows textRes.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        // two fixed slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + textRes;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previouslyBoundModel) {
        // With no previous model of this type, both variables are set in full.
        if (!(previouslyBoundModel instanceof AttributeSubtitleBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        AttributeSubtitleBindingModel that = (AttributeSubtitleBindingModel) previouslyBoundModel;
        // Otherwise only changed fields are pushed: textRes going from 3 to 3 skips the call, and
        // from 3 to 4 makes it.
        if (textRes != that.textRes) {
            binding.setVariable(BR.textRes, textRes);
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            binding.setVariable(BR.text, text);
        }
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        // The unbound listener is told only after the base unbind finishes.
        super.unbind(holder);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int p1) {
        // The state check after the bound listener catches a model changed during binding at
        // position p1.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, holder, p1);
        }
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", p1);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder previouslyBoundModel, int position) {
        // Rejects a model altered after addTo and before this bind. The holder arguments are not
        // used.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // addWithDebugValidation follows registration so the bind checks compare against the state
        // of the added model.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public AttributeSubtitleBindingModel setTextRes(int textRes) {
        // onMutation runs before the field changes so a change to an already added model can be
        // reported.
        onMutation();
        this.textRes = textRes;
        return this;
    }

    @Override
    public String toString() {
        return "AttributeSubtitleBindingModel_{" +
                "textRes=" + textRes +
                ", text=" + text +
                "}" + super.toString();
    }

    @Override
    public AttributeSubtitleBindingModel id(long p0) {
        // Id overloads return this typed as the subclass so setTextRes can follow in a chain.
        super.id(p0);
        return this;
    }

    @Override
    public AttributeSubtitleBindingModel id(CharSequence p0) {
        super.id(p0);
        return this;
    }


    @Override
    public void onVisibilityChanged(float p0, float p1, int p2, int p3, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder p4) {
        super.onVisibilityChanged(p0, p1, p2, p3, p4);
    }

    @Override
    public void onVisibilityStateChanged(int p0, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder p1) {
        super.onVisibilityStateChanged(p0, p1);
    }

    @Override
    public AttributeSubtitleBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Chainable wrapper over the base span size override.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used for this model unless one is set explicitly.
        return LayoutIds.attributeSubtitleLayout;
    }
}
