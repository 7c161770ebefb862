/*
 * Describes one list row backed by a data-binding layout that shows title text, given as an int
 * resource id and as a String. Callers set the resource id through the chainable titleTextRes
 * setter, and a controller adds the model through addTo, which records its state. The pre-bind and
 * post-bind hooks compare the current hashCode with that record, so setter calls after adding are
 * caught. A full bind pushes both variables and fails on one the layout lacks, while a bind over a
 * recycled view of the same class pushes only the values that differ.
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
public class PayrollTitleTextBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, PayrollTitleTextBuilder {

    /**
     * Called at the end of handlePostBind when set. Only whether it is null affects equals and
     * hashCode.
     */
    private OnModelBoundListener<PayrollTitleTextBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBoundListener;
    /**
     * Called after super.unbind when set, and compared by presence only.
     */
    private OnModelUnboundListener<PayrollTitleTextBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;

    /**
     * Int resource id for the layout's titleTextRes variable; it is zero until set.
     */
    private int titleTextRes;
    /**
     * String for the layout's titleText variable. A null value matches only another null in
     * equals.
     */
    private String titleText;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof PayrollTitleTextBindingModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        PayrollTitleTextBindingModel that = (PayrollTitleTextBindingModel) o;

        // Listeners count by presence only, so different non-null listeners leave two models
        // equal.
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if (titleTextRes != that.titleTextRes) {
            return false;
        }
        if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
            return false;
        }

        return true;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no variable with that id, and that is
        // raised as an IllegalStateException. Variables are set in this order, so a failure here
        // skips titleText.
        if (!binding.setVariable(BR.titleTextRes, this.titleTextRes)) {
            throw new IllegalStateException("The attribute titleTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.titleText, this.titleText)) {
            throw new IllegalStateException("The attribute titleText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field. For example, base value s with only the unbound listener
        // set, titleTextRes 0 and a null titleText gives 31^4*s + 31^3.
        int _result = super.hashCode();
        _result = 31 * _result + (onBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + titleTextRes;
        _result = 31 * _result + (titleText != null ? titleText.hashCode() : 0);
        return _result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A null or differently typed previous model falls back to the full bind.
        if (!(previousModel instanceof PayrollTitleTextBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }

        PayrollTitleTextBindingModel that = (PayrollTitleTextBindingModel) previousModel;

        // Example: previous titleText "A" and this one "A", titleTextRes 1 then 5; only
        // BR.titleTextRes is set.
        if (this.titleTextRes != that.titleTextRes) {
            binding.setVariable(BR.titleTextRes, this.titleTextRes);
        }
        if (this.titleText != null ? !this.titleText.equals(that.titleText) : that.titleText != null) {
            binding.setVariable(BR.titleText, this.titleText);
        }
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
        // The listener runs before the check, so changes it makes to this model are reported as a
        // change during bind.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, varHolder, position);
        }
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder varHolder, int position) {
        // Catches setter calls made between adding and binding, using the hashCode recorded at add
        // time.
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Records the state that both bind-time checks compare against.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public pelmerel.android.feature.todomanager.PayrollTitleTextBindingModel titleTextRes(int titleTextRes) {
        // onMutation precedes the write so Epoxy's check against changing an added model sees the
        // call, and the method returns this for chaining.
        onMutation();
        this.titleTextRes = titleTextRes;
        return this;
    }

    @Override
    public String toString() {
        return "PayrollTitleTextBindingModel_{" +
                "titleTextRes=" + titleTextRes +
                ", titleText=" + titleText +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used when none is set on the model.
        return LayoutIds.payrollTitleText;
    }

    @Override
    public pelmerel.android.feature.todomanager.PayrollTitleTextBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public pelmerel.android.feature.todomanager.PayrollTitleTextBindingModel id(CharSequence key) {
        // Returns this typed as the concrete model so chaining with titleTextRes keeps working.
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
    public pelmerel.android.feature.todomanager.PayrollTitleTextBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

}
