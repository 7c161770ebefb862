/*
 * Describes one monthly earnings row. Chained setters hold date, earning, hours, shifts and bonus
 * text plus a bonus visibility flag, and binding copies these into the earning_monthly layout's
 * data-binding variables. Each setter calls onMutation before writing, and the bind hooks check
 * that the state stayed unchanged from adding through binding. A bind against a previous model of
 * the same class rewrites only changed values, comparing the five strings by value and the flag
 * directly, the same tests that equals uses. Callers reach it through
 * EarningMonthlyBindingModelBuilder, whose methods it implements with narrower return types.
 */
package pelmerel.android.feature.profilemenu;

import androidx.databinding.ViewDataBinding;

public class EarningMonthlyBindingModel
        extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, EarningMonthlyBindingModelBuilder {

    /**
     * Notified by handlePostBind; equals and hashCode use only whether it is null.
     */
    private com.airbnb.epoxy.OnModelBoundListener<EarningMonthlyBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
    /**
     * Notified by unbind after the base unbind; it also counts only by nullness in equals and
     * hashCode.
     */
    private com.airbnb.epoxy.OnModelUnboundListener<EarningMonthlyBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

    /**
     * The five strings are display values passed to the layout unchanged; null is allowed and is
     * bound as null.
     */
    private String date;

    private String monthlyEarning;

    private String monthlyHours;

    private String monthlyShifts;

    private String bonusValue;

    /**
     * Passed to the layout as a boolean; it stays false by default until setBonusVisibility runs.
     */
    private boolean bonusVisibility;


    /**
     * The base addTo runs before addWithDebugValidation, and both use the same controller.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelView) {
        super.addTo(modelView);
        addWithDebugValidation(modelView);
    }

    /**
     * The listener runs before validation, so a mutation made while the model is bound is checked
     * with the during-bind message.
     */
    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        com.airbnb.epoxy.OnModelBoundListener<EarningMonthlyBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before the variables are set; a change made since the model was added is reported here.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The earning_monthly layout must declare all six variables bound below.
     */
    @Override
    protected int getDefaultLayout() {
        return LayoutIds.earning_monthly;
    }

    /**
     * Full bind in field order. The first setVariable that returns false, meaning the layout lacks
     * that variable, throws, and the remaining variables stay unset. Example: if bonusValue were
     * missing, date through monthlyShifts would already be set when the exception leaves.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BindingVariables.date, date)) {
            throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BindingVariables.monthlyEarning, monthlyEarning)) {
            throw new IllegalStateException("The attribute monthlyEarning was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BindingVariables.monthlyHours, monthlyHours)) {
            throw new IllegalStateException("The attribute monthlyHours was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BindingVariables.monthlyShifts, monthlyShifts)) {
            throw new IllegalStateException("The attribute monthlyShifts was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BindingVariables.bonusValue, bonusValue)) {
            throw new IllegalStateException("The attribute bonusValue was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // The boolean is autoboxed, since setVariable takes an Object value.
        if (!dataBinding.setVariable(BindingVariables.bonusVisibility, bonusVisibility)) {
            throw new IllegalStateException("The attribute bonusVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Diffing bind. A previous model of another class, or null, falls back to the full bind;
     * otherwise only values that differ are set. Example: if the models are equal except that
     * bonusVisibility goes from false to true, the only call is one setVariable for
     * bonusVisibility. Return values are not checked here.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof EarningMonthlyBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        EarningMonthlyBindingModel that = (EarningMonthlyBindingModel) previousModel;

        // Null-safe test: both null means unchanged, and null against a value means changed.
        if ((date != null) ? !date.equals(that.date) : that.date != null) {
            dataBinding.setVariable(BindingVariables.date, date);
        }
        if ((monthlyEarning != null) ? !monthlyEarning.equals(that.monthlyEarning) : that.monthlyEarning != null) {
            dataBinding.setVariable(BindingVariables.monthlyEarning, monthlyEarning);
        }
        if ((monthlyHours != null) ? !monthlyHours.equals(that.monthlyHours) : that.monthlyHours != null) {
            dataBinding.setVariable(BindingVariables.monthlyHours, monthlyHours);
        }
        if ((monthlyShifts != null) ? !monthlyShifts.equals(that.monthlyShifts) : that.monthlyShifts != null) {
            dataBinding.setVariable(BindingVariables.monthlyShifts, monthlyShifts);
        }
        if ((bonusValue != null) ? !bonusValue.equals(that.bonusValue) : that.bonusValue != null) {
            dataBinding.setVariable(BindingVariables.bonusValue, bonusValue);
        }
        if (bonusVisibility != that.bonusVisibility) {
            dataBinding.setVariable(BindingVariables.bonusVisibility, bonusVisibility);
        }
    }

    /**
     * The listener runs after the base unbind and receives the same holder.
     */
    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        com.airbnb.epoxy.OnModelUnboundListener<EarningMonthlyBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = visibilityListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * Each setter calls onMutation() before writing its field and returns this, narrowing the builder
     * return type so chained calls keep this class.
     */
    @Override
    public EarningMonthlyBindingModel setDate(String date) {
        onMutation();
        this.date = date;
        return this;
    }

    @Override
    public EarningMonthlyBindingModel setMonthlyEarning(String monthlyEarning) {
        onMutation();
        this.monthlyEarning = monthlyEarning;
        return this;
    }

    @Override
    public EarningMonthlyBindingModel setMonthlyHours(String monthlyHours) {
        onMutation();
        this.monthlyHours = monthlyHours;
        return this;
    }

    @Override
    public EarningMonthlyBindingModel setMonthlyShifts(String monthlyShifts) {
        onMutation();
        this.monthlyShifts = monthlyShifts;
        return this;
    }

    @Override
    public EarningMonthlyBindingModel setBonusValue(String bonusValue) {
        onMutation();
        this.bonusValue = bonusValue;
        return this;
    }

    @Override
    public EarningMonthlyBindingModel setBonusVisibility(boolean bonusVisibility) {
        // The flag is a primitive, so unlike the string setters there is no null case.
        onMutation();
        this.bonusVisibility = bonusVisibility;
        return this;
    }

    /**
     * After the identity, instance and base tests, fields are compared in declaration order and
     * the first mismatch returns false. Listeners match when both are null or both are non-null,
     * whatever objects they are.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EarningMonthlyBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EarningMonthlyBindingModel that = (EarningMonthlyBindingModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((date != null) ? !date.equals(that.date) : that.date != null) {
            return false;
        }
        if ((monthlyEarning != null) ? !monthlyEarning.equals(that.monthlyEarning) : that.monthlyEarning != null) {
            return false;
        }
        if ((monthlyHours != null) ? !monthlyHours.equals(that.monthlyHours) : that.monthlyHours != null) {
            return false;
        }
        if ((monthlyShifts != null) ? !monthlyShifts.equals(that.monthlyShifts) : that.monthlyShifts != null) {
            return false;
        }
        if ((bonusValue != null) ? !bonusValue.equals(that.bonusValue) : that.bonusValue != null) {
            return false;
        }
        if (bonusVisibility != that.bonusVisibility) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses exactly the values that equals compares, so equal models hash equally. Example:
        // with both listeners null, super hash h, date "a" (hash 97) and the other strings null,
        // the value after the date step is h * 31^5 + 97, wrapping on overflow. A true
        // bonusVisibility adds 1 at the last step.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        // two constant zero terms
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (monthlyEarning != null ? monthlyEarning.hashCode() : 0);
        result = 31 * result + (monthlyHours != null ? monthlyHours.hashCode() : 0);
        result = 31 * result + (monthlyShifts != null ? monthlyShifts.hashCode() : 0);
        result = 31 * result + (bonusValue != null ? bonusValue.hashCode() : 0);
        result = 31 * result + (bonusVisibility ? 1 : 0);
        return result;
    }

    /**
     * Lists the six fields, then appends the base class text directly after the closing brace.
     */
    @Override
    public String toString() {
        return "EarningMonthlyBindingModel_{"
                + "date=" + date
                + ", monthlyEarning=" + monthlyEarning
                + ", monthlyHours=" + monthlyHours
                + ", monthlyShifts=" + monthlyShifts
                + ", bonusValue=" + bonusValue
                + ", bonusVisibility=" + bonusVisibility
                + "}"
                + super.toString();
    }

    /**
     * The id and spanSizeOverride overrides call the base and return this, keeping chains typed to
     * this class; id(CharSequence) also meets the builder interface.
     */
    @Override
    public EarningMonthlyBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EarningMonthlyBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EarningMonthlyBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Both visibility callbacks forward unchanged to the base class.
     */
    @Override
    public void onVisibilityChanged(float translationX, float translationY, int canvasWidth, int canvasHeight, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityChanged(translationX, translationY, canvasWidth, canvasHeight, holder);
    }

    @Override
    public void onVisibilityStateChanged(int order, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityStateChanged(order, holder);
    }
}
