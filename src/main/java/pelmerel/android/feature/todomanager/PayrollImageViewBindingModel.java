/*
 * Describes a list row backed by a data-binding layout that takes no data variables, so binding
 * only runs the row's hooks. A controller adds the model through addTo, which records its state.
 * The pre-bind and post-bind hooks compare the current hashCode with that record. Equality and
 * hashing depend on the base model's state and on whether each listener is set.
 */
package pelmerel.android.feature.todomanager;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;

/**
 * A Model which represents a custom DataBinding layout.
 */
public class PayrollImageViewBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, PayrollImageViewBuilder {

    /**
     * Called at the end of handlePostBind when set. Only its presence affects equals and hashCode.
     */
    private OnModelBoundListener<PayrollImageViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBoundListener;
    /**
     * Called after super.unbind when set; it is compared by presence only.
     */
    private OnModelUnboundListener<PayrollImageViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof PayrollImageViewBindingModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        PayrollImageViewBindingModel that = (PayrollImageViewBindingModel) o;

        // With no data fields, two models of this class differ only in base state or listener
        // presence.
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }

        return true;
    }

    /**
     * The layout declares no variables, so a full bind sets nothing.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

    @Override
    public int hashCode() {
        // Combines the base hash with listener presence. For example, base value s with only the
        // bound listener set gives (31*s + 1)*31^3.
        int _result = super.hashCode();
        _result = 31 * _result + (onBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        return _result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A null or differently typed previous model goes through the full bind, which sets
        // nothing here. The same-type path also pushes nothing.
        if (!(previousModel instanceof PayrollImageViewBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }

        PayrollImageViewBindingModel that = (PayrollImageViewBindingModel) previousModel;

    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder varHolder) {
        // The base unbind runs before the listener is notified.
        super.unbind(varHolder);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, varHolder);
        }
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder varHolder, int position) {
        // The listener runs before the check below, so a listener that changes the model is
        // reported as a change during bind.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, varHolder, position);
        }
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder varHolder, int position) {
        // Compares hashCode with the value recorded when the model was added.
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Records the state that both bind-time checks compare against.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public String toString() {
        return "PayrollImageViewBindingModel_{}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used when none is set on the model.
        return LayoutIds.payrollImageView;
    }

    @Override
    public pelmerel.android.feature.todomanager.PayrollImageViewBindingModel id(long id) {
        // The id overloads return this typed as the concrete model, keeping chained calls typed.
        super.id(id);
        return this;
    }

    @Override
    public pelmerel.android.feature.todomanager.PayrollImageViewBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float layoutWidth, float layoutHeight, int layoutLeft,
                      int layoutTop, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityChanged(layoutWidth, layoutHeight, layoutLeft, layoutTop, holder);
    }

    @Override
    public void onVisibilityStateChanged(int percentVisibleHeight, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityStateChanged(percentVisibleHeight, holder);
    }

    @Override
    public pelmerel.android.feature.todomanager.PayrollImageViewBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

}
