/*
 * Holds a district-and-city label, a location search string and a click handler, and binds them
 * into the location layout's data variables. Callers set values through the chained builder
 * setters and then add the model to a controller. After that, onMutation and the bind hooks check
 * that nothing changes. A full bind throws if a variable is missing from the layout, while a diff
 * bind sets only values that differ from the previously shown model. Strings compare by value and
 * listeners by presence only.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

/**
 * Serves as both model and builder; setters return this instance.
 */
public class ShiftsLocationLayoutBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ShiftsLocationLayoutBindingModelBuilder {
    /**
     * Notified after each bind; compared only by presence.
     */
    private com.airbnb.epoxy.OnModelBoundListener<ShiftsLocationLayoutBindingModel, DataBindingHolder> onBoundListener;
    private com.airbnb.epoxy.OnModelUnboundListener<ShiftsLocationLayoutBindingModel, DataBindingHolder> onUnboundListener;
    private String districtAndCityString;
    /**
     * Search text handed to the layout as its own variable, separate from the displayed label.
     */
    private String locationSearchString;
    /**
     * Click handler for opening the location. Equality sees only whether it is null, so swapping
     * handlers leaves equals unchanged.
     */
    private android.view.View.OnClickListener openLocationListener;

    /**
     * Stops at the first difference after identity, type and base-class checks.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShiftsLocationLayoutBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ShiftsLocationLayoutBindingModel that = (ShiftsLocationLayoutBindingModel) o;
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if (districtAndCityString != null ? !districtAndCityString.equals(that.districtAndCityString) : that.districtAndCityString != null) {
            return false;
        }
        if (locationSearchString != null ? !locationSearchString.equals(that.locationSearchString) : that.locationSearchString != null) {
            return false;
        }
        // Final check folded into the return: the open-location listener must match in presence
        // only.
        return !((openLocationListener == null) != (that.openLocationListener == null));
    }

    /**
     * Sets all three variables and throws IllegalStateException as soon as the layout lacks one.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.districtAndCityString, districtAndCityString)) {
            throw new IllegalStateException("The attribute districtAndCityString was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.locationSearchString, locationSearchString)) {
            throw new IllegalStateException("The attribute locationSearchString was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.openLocationListener, openLocationListener)) {
            throw new IllegalStateException("The attribute openLocationListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Mixes fields as equals does, multiplying by 31 per step. For example, locationSearchString
     * "x" instead of null adds 31 × 120 = 3720, because "x".hashCode() is 120 and one step
     * follows.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        // Constant slots that only multiply the running value by 31.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (districtAndCityString != null ? districtAndCityString.hashCode() : 0);
        result = 31 * result + (locationSearchString != null ? locationSearchString.hashCode() : 0);
        result = 31 * result + (openLocationListener != null ? 1 : 0);
        return result;
    }

    /**
     * Falls back to the full bind for a prebuilt model of another type. Otherwise it sets only
     * differing strings, and the listener only when its presence changes.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel prebuiltModel) {
        if (!(prebuiltModel instanceof ShiftsLocationLayoutBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ShiftsLocationLayoutBindingModel that = (ShiftsLocationLayoutBindingModel) prebuiltModel;
        if (districtAndCityString != null ? !districtAndCityString.equals(that.districtAndCityString) : that.districtAndCityString != null) {
            binding.setVariable(BR.districtAndCityString, districtAndCityString);
        }
        if (locationSearchString != null ? !locationSearchString.equals(that.locationSearchString) : that.locationSearchString != null) {
            binding.setVariable(BR.locationSearchString, locationSearchString);
        }
        if ((openLocationListener == null) != (that.openLocationListener == null)) {
            binding.setVariable(BR.openLocationListener, openLocationListener);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return DetailLayouts.shifts_location_layout;
    }

    /**
     * Base class unbinds first, then the unbound listener, if any, is called.
     */
    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Calls onMutation before the write so the base class can act on changes after addTo, then
     * returns this for chaining.
     */
    @Override
    public ShiftsLocationLayoutBindingModel setDistrictAndCityString(String districtAndCityString) {
        onMutation();

        this.districtAndCityString = districtAndCityString;
        return this;
    }

    @Override
    public ShiftsLocationLayoutBindingModel setLocationSearchString(String locationSearchString) {
        onMutation();

        this.locationSearchString = locationSearchString;
        return this;
    }

    @Override
    public ShiftsLocationLayoutBindingModel setOpenLocationListener(android.view.View.OnClickListener openLocationListener) {
        onMutation();
        this.openLocationListener = openLocationListener;
        return this;
    }

    /**
     * Adds the model to the controller and records its state for the later validation checks.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The listener runs before the unchanged-state check, so its changes are caught.
     */
    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Checks that nothing changed between addTo and binding at position i.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, DataBindingHolder holder1, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Shows all three data fields, then the base class's text.
     */
    @Override
    public String toString() {
        return "ShiftsLocationLayoutBindingModel_{" +
                "districtAndCityString=" + districtAndCityString +
                ", locationSearchString=" + locationSearchString +
                ", openLocationListener=" + openLocationListener +
                "}" + super.toString();
    }

    /**
     * Returns this as the concrete type to keep the chain going.
     */
    @Override
    public ShiftsLocationLayoutBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ShiftsLocationLayoutBindingModel id(CharSequence key) {
        super.id(key);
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
    public ShiftsLocationLayoutBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
}
