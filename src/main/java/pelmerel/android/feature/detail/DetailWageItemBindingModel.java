/*
 * Epoxy model for one wage row, built through the WageItemModelBuilder setters. It binds four
 * values, title, titleRes, valuePerHour and value, into the view_holder_detail_wage_item layout.
 * The chained setters fill the fields before addTo hands the model to a controller. Epoxy then
 * checks the hash before and after binding and pushes either all four variables or only those that
 * changed. equals and hashCode cover all four values plus listener presence.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

public class DetailWageItemBindingModel
        extends DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WageItemModelBuilder
 {

    /**
     * Bind and unbind callbacks. equals and hashCode record only whether each is set.
     */
    private com.airbnb.epoxy.OnModelBoundListener<DetailWageItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<DetailWageItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
    /**
     * Text title, kept separate from titleRes. Both are bound on every full bind, and the layout
     * decides how to combine them.
     */
    private String title;
    /**
     * Int resource id bound as BR.titleRes; 0 when never set.
     */
    private int titleRes;
    /**
     * Per-hour string and value string. Each may be null, and two nulls compare equal.
     */
    private String valuePerHour;
    private String value;

    /**
     * Checks class, base state and listener null-ness, then title, titleRes, valuePerHour and
     * value in turn, returning false at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetailWageItemBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DetailWageItemBindingModel that = (DetailWageItemBindingModel) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (titleRes != that.titleRes) {
            return false;
        }
        if (valuePerHour != null ? !valuePerHour.equals(that.valuePerHour) : that.valuePerHour != null) {
            return false;
        }
        if (value != null ? !value.equals(that.value) : that.value != null) {
            return false;
        }
        return true;
    }

    /**
     * Sets the four variables in order. The first one the layout lacks throws
     * IllegalStateException, so the variables after it are not set on that bind.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BR.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model " + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name " + "was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.titleRes, titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model " + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name " + "was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.valuePerHour, valuePerHour)) {
            throw new IllegalStateException("The attribute valuePerHour was defined in your data binding model " + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name " + "was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.value, value)) {
            throw new IllegalStateException("The attribute value was defined in your data binding model " + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name " + "was not found in the layout.");
        }
    }

    /**
     * Base unbind first, then the unbind callback if present.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Mixes the fields in the same order as equals with multiplier 31, wrapping on int overflow.
     * For example, with base hash h, no listeners, titleRes 2 and the three strings null, the
     * result is h*31^8 + 2*31*31, which is h*31^8 + 1922.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + titleRes;
        result = 31 * result + (valuePerHour != null ? valuePerHour.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    /**
     * With a previous model of this class, each of the four variables is re-set only if it
     * differs, so unchanged views are left alone. With any other previous model, a full bind runs.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof DetailWageItemBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        DetailWageItemBindingModel that = (DetailWageItemBindingModel) previousModel;

        if (title != null ? !title.equals(that.title) : that.title != null) {
            dataBinding.setVariable(BR.title, title);
        }
        if (titleRes != that.titleRes) {
            dataBinding.setVariable(BR.titleRes, titleRes);
        }
        if (valuePerHour != null ? !valuePerHour.equals(that.valuePerHour) : that.valuePerHour != null) {
            dataBinding.setVariable(BR.valuePerHour, valuePerHour);
        }
        if (value != null ? !value.equals(that.value) : that.value != null) {
            dataBinding.setVariable(BR.value, value);
        }
    }

    /**
     * Runs the bound callback, then verifies that the hash still matches the value taken at addTo.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Verifies that nothing changed between addTo and this bind. The model argument is passed as
     * the position.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int model) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", model);
    }

    /**
     * Adds the model to the controller, then stores its state for the two validate checks.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * Writes title, which is bound independently of titleRes.
     */
    @Override
    public DetailWageItemBindingModel setTitle(String title) {
        // onMutation() comes before the write in every setter. The method returns this so calls can be
        // chained.
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * Writes the int bound as BR.titleRes, after onMutation.
     */
    @Override
    public DetailWageItemBindingModel setTitleRes(int titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    /**
     * Prints all four bound values, then the base model's string.
     */
    @Override
    public String toString() {
        return "DetailWageItemBindingModel_{" +
                "title=" + title +
                ", titleRes=" + titleRes +
                ", valuePerHour=" + valuePerHour +
                ", value=" + value +
                "}" + super.toString();
    }

    /**
     * Writes the string bound as BR.value; null is allowed.
     */
    @Override
    public DetailWageItemBindingModel setValue(String value) {
        onMutation();
        this.value = value;
        return this;
    }

    /**
     * Writes the string bound as BR.valuePerHour; null is allowed.
     */
    @Override
    public DetailWageItemBindingModel setValuePerHour(String valuePerHour) {
        onMutation();
        this.valuePerHour = valuePerHour;
        return this;
    }

    /**
     * Both id overloads delegate to the base id and return this as the concrete type.
     */
    @Override
    public DetailWageItemBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DetailWageItemBindingModel setId(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * The visibility hooks delegate to the base unchanged.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    /**
     * Delegates to the base and returns this for chaining.
     */
    @Override
    public DetailWageItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Layout for this model; it must declare all four variables or the full bind throws.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_detail_wage_item;
    }
}
