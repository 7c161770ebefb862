/*
 * Describes an Epoxy list item bound to a data-binding layout holding a switch, driven by a
 * checked flag and a click listener. Setters call onMutation and store the value. On bind,
 * setDataBindingVariables passes both values to the layout: all of them, or only the changed ones
 * when compared against a previous model of this class. The pre- and post-bind hooks run Epoxy's
 * check that the model has not changed since it was added. equals and hashCode count listeners
 * only by whether they are set, and they define the state that this check and Epoxy's diffing see.
 */
package pelmerel.android.feature.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class CancellationTermsSwitchBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, CancellationTermsSwitchModelBuilder {
    private boolean checked;
    /**
     * Compared, hashed and rebound only by whether it is null, not by identity.
     */
    private View.OnClickListener switchListener;
    private OnModelBoundListener<CancellationTermsSwitchBindingModel, DataBindingHolder> onBoundListener;
    private OnModelUnboundListener<CancellationTermsSwitchBindingModel, DataBindingHolder> onVisibilityListener;

    @Override
    public CancellationTermsSwitchBindingModel checked(boolean checked) {
        // onMutation before the write lets Epoxy's debug validation catch a change made after the
        // model was added to a controller.
        onMutation();
        this.checked = checked;
        return this;
    }

    @Override
    public CancellationTermsSwitchBindingModel switchListener(View.OnClickListener switchListener) {
        onMutation();
        this.switchListener = switchListener;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return DetailLayouts.cancellationTermsSwitch;
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (onVisibilityListener != null) {
            onVisibilityListener.onModelUnbound(this, holder);
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A false return means the layout lacks that variable. checked is set before
        // switchListener, so a missing switchListener variable throws with checked already bound.
        if (!binding.setVariable(BindingVariables.checked, checked)) {
            throw new IllegalStateException("The attribute checked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.switchListener, switchListener)) {
            throw new IllegalStateException("The attribute switchListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof CancellationTermsSwitchBindingModel)) {
            // Also taken for a null previousModel, which then gets both variables set with the
            // missing-variable checks.
            setDataBindingVariables(binding);
            return;
        }
        // Only variables that differ from the previously bound model are set again;
        // the listener is compared by whether it is set.
        CancellationTermsSwitchBindingModel previous = (CancellationTermsSwitchBindingModel) previousModel;
        if (checked != previous.checked) {
            binding.setVariable(BindingVariables.checked, checked);
        }
        // Example: previous listener A and new listener B, both non-null, sets nothing, so the
        // binding keeps A; going from null to B or from B to null sets the variable.
        if ((switchListener == null) != (previous.switchListener == null)) {
            binding.setVariable(BindingVariables.switchListener, switchListener);
        }
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (onBoundListener != null) {
            // The listener runs before the check, so a listener that changes checked or
            // switchListener makes the check report a change during the bind.
            onBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
        // Catches a setter call made between addTo and binding, before any variable is set.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public CancellationTermsSwitchBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CancellationTermsSwitchBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CancellationTermsSwitchBindingModel identifier(CharSequence key) {
        // Same effect as id(CharSequence); this form satisfies
        // CancellationTermsSwitchModelBuilder.
        super.id(key);
        return this;
    }

    @Override
    public CancellationTermsSwitchBindingModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        // Covariant so chained calls keep this class's setters.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public String toString() {
        // Prints the listener with its own toString, then the superclass text.
        return "CancellationTermsSwitchBindingModel_{"
                + "checked=" + checked
                + ", switchListener=" + switchListener
                + "}"
                + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The debug-validation call follows the superclass add, with the same controller.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CancellationTermsSwitchBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CancellationTermsSwitchBindingModel that = (CancellationTermsSwitchBindingModel) o;
        // Listeners only count by whether they are set.
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onVisibilityListener == null) != (that.onVisibilityListener == null)) {
            return false;
        }
        if (checked != that.checked) {
            return false;
        }
        // Two models with different non-null listeners and the same checked value are equal, so
        // Epoxy treats swapping only the listener as no change.
        return (switchListener == null) == (that.switchListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityListener != null ? 1 : 0);
        // two slots that always add 0
        result = 31 * result;
        result = 31 * result;
        // Example: with both Epoxy listeners null, checked true and a switch listener set, the
        // result is h·31^6 + 32 for base hash h, wrapping on overflow.
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + (switchListener != null ? 1 : 0);
        return result;
    }
}
