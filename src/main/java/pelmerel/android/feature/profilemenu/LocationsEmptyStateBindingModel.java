/*
 * Binds the layout LayoutIds.locationsEmptyState as an Epoxy data-binding model that passes no
 * data to it. Its only fields are optional bound and unbound listeners. As a result, equals and
 * hashCode reflect just the base-class state and whether each listener is set, and neither
 * setDataBindingVariables method writes anything. Epoxy calls addTo to record the model, then
 * handlePreBind and handlePostBind check that it has not changed since. unbind calls the unbound
 * listener after the base class has run.
 */
package pelmerel.android.feature.profilemenu;

import androidx.databinding.ViewDataBinding;

public class LocationsEmptyStateBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, LocationsEmptyStateModelBuilder {
    /**
     * These listeners only count by presence in equals and hashCode.
     */
    private com.airbnb.epoxy.OnModelBoundListener<LocationsEmptyStateBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private com.airbnb.epoxy.OnModelUnboundListener<LocationsEmptyStateBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unboundListener;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LocationsEmptyStateBindingModel)) return false;
        // Because the model has no data of its own, two models differ only in base-class state or
        // in which listeners are set.
        if (!super.equals(o)) return false;
        LocationsEmptyStateBindingModel that = (LocationsEmptyStateBindingModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A model of another type falls back to the full bind, which sets nothing. A model of this
        // type has no fields to compare. Either way the binding is left untouched.
        if (!(previousModel instanceof LocationsEmptyStateBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }

        LocationsEmptyStateBindingModel that = (LocationsEmptyStateBindingModel) previousModel;
    }

    @Override
    public int hashCode() {
        // Matches equals: each listener adds 1 or 0 on top of the base hash.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        // two slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        // The listener is called after the base-class unbind.
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        // This check runs after the bound listener, so a listener that changes the model is caught
        // here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Records the state that handlePreBind and handlePostBind check against.
        addWithDebugValidation(controller);
    }


    @Override
    public String toString() {
        // Only the base-class string follows, because the model has no fields to print.
        return "LocationsEmptyStateBindingModel_{"
                + "}"
                + super.toString();
    }


    @Override
    public LocationsEmptyStateBindingModel id(final long arg0) {
        super.id(arg0);
        return this;
    }


    @Override
    public LocationsEmptyStateBindingModel id(final CharSequence arg0) {
        // Returns this model, which also satisfies the id method of
        // LocationsEmptyStateModelBuilder.
        super.id(arg0);
        return this;
    }

    @Override
    public void onVisibilityChanged(final float arg0, final float arg1, final int arg2, final int arg3, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder arg4) {
        super.onVisibilityChanged(arg0, arg1, arg2, arg3, arg4);
    }

    @Override
    public void onVisibilityStateChanged(final int arg0, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder arg1) {
        super.onVisibilityStateChanged(arg0, arg1);
    }

    @Override
    public LocationsEmptyStateBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Empty because no variables are passed to the layout, so setVariable is never called.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    }

    @Override
    protected int getDefaultLayout() {
        // The layout resource this model inflates when no other layout is set.
        return LayoutIds.locationsEmptyState;
    }

}
