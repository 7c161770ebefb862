/*
 * Epoxy model that binds five values into the view_holder_single_cancellation_reason_description
 * layout: title resource, title text, description resource, an optional icon resource and a click
 * listener. Setters named setColorRes, setIconRes and setCountRes fill titleRes, descriptionRes
 * and titleIconRes. addTo then registers the model, and Epoxy binds it in full or by diff against
 * the previous model. equals and hashCode compare the values, but for the listener fields they
 * compare only whether each is null.
 */
package pelmerel.android.feature.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

public class SingleCancellationReasonDescriptionBindingModel
        extends DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DetailResourceBuilder
 {

    /**
     * Bind and unbind callbacks. Only their null-ness counts in equals and hashCode.
     */
    private com.airbnb.epoxy.OnModelBoundListener<SingleCancellationReasonDescriptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<SingleCancellationReasonDescriptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
    /**
     * Int resource id bound as BR.titleRes; written by setColorRes.
     */
    private int titleRes;
    /**
     * Title text, bound as BR.title. It is compared by value and may be null.
     */
    private String title;
    /**
     * Int bound as BR.descriptionRes; written by setIconRes.
     */
    private int descriptionRes;
    /**
     * Boxed, so it can be null. It is compared with Integer.equals and hashed as its int value;
     * written by setCountRes.
     */
    private Integer titleIconRes;
    /**
     * Bound as BR.clickListener. Only whether it is null takes part in equals, hashCode and the
     * partial rebind.
     */
    private View.OnClickListener clickListener;

    /**
     * Compares class, base state, listener null-ness, then titleRes, title, descriptionRes and
     * titleIconRes by value, and clickListener by null-ness. Replacing one non-null listener with
     * another therefore leaves two models equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SingleCancellationReasonDescriptionBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SingleCancellationReasonDescriptionBindingModel that = (SingleCancellationReasonDescriptionBindingModel) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (titleRes != that.titleRes) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (descriptionRes != that.descriptionRes) {
            return false;
        }
        if (titleIconRes != null ? !titleIconRes.equals(that.titleIconRes) : that.titleIconRes != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Binds all five variables in field order. The first one the layout lacks throws
     * IllegalStateException, and the variables after it are not set.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BR.titleRes, titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model " + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name " + "was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model " + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name " + "was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.descriptionRes, descriptionRes)) {
            throw new IllegalStateException("The attribute descriptionRes was defined in your data binding model " + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name " + "was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.titleIconRes, titleIconRes)) {
            throw new IllegalStateException("The attribute titleIconRes was defined in your data binding model " + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name " + "was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model " + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name " + "was not found in the layout.");
        }
    }

    /**
     * Base unbind, then the unbind callback if one is set.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Uses the same order as equals with multiplier 31, in wrapping int arithmetic. For example,
     * with base hash h, no listeners, titleRes 3, descriptionRes 4 and the other fields null, the
     * result is h*31^9 + 3*31^4 + 4*31^2, which is h*31^9 + 2774407.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + titleRes;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + descriptionRes;
        result = 31 * result + (titleIconRes != null ? titleIconRes.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Against a previous model of this class, each value is re-set only when it differs.
     * clickListener is re-set only when its null-ness flips, so a new non-null listener replacing
     * an old one is not pushed here. Any other previous model gets a full bind.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof SingleCancellationReasonDescriptionBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        SingleCancellationReasonDescriptionBindingModel that = (SingleCancellationReasonDescriptionBindingModel) previousModel;

        if (titleRes != that.titleRes) {
            dataBinding.setVariable(BR.titleRes, titleRes);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            dataBinding.setVariable(BR.title, title);
        }
        if (descriptionRes != that.descriptionRes) {
            dataBinding.setVariable(BR.descriptionRes, descriptionRes);
        }
        if (titleIconRes != null ? !titleIconRes.equals(that.titleIconRes) : that.titleIconRes != null) {
            dataBinding.setVariable(BR.titleIconRes, titleIconRes);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            dataBinding.setVariable(BR.clickListener, clickListener);
        }
    }

    /**
     * Bound callback first, then a check that the hash still equals the one recorded at addTo.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Reports a change made between addTo and binding. The argument named model is passed as the
     * position.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int model) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", model);
    }

    /**
     * Adds the model, then records its state for the two validate checks.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * Writes descriptionRes, the value bound as BR.descriptionRes.
     */
    @Override
    public SingleCancellationReasonDescriptionBindingModel setIconRes(int descriptionRes) {
        onMutation();
        this.descriptionRes = descriptionRes;
        return this;
    }

    /**
     * Writes titleIconRes, the value bound as BR.titleIconRes; null is accepted.
     */
    @Override
    public SingleCancellationReasonDescriptionBindingModel setCountRes(Integer titleIconRes) {
        onMutation();
        this.titleIconRes = titleIconRes;
        return this;
    }

    /**
     * Prints all five fields, including the listener's own toString, then the base string.
     */
    @Override
    public String toString() {
        return "SingleCancellationReasonDescriptionBindingModel_{" +
                "titleRes=" + titleRes +
                ", title=" + title +
                ", descriptionRes=" + descriptionRes +
                ", titleIconRes=" + titleIconRes +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    /**
     * Writes titleRes, the value bound as BR.titleRes.
     */
    @Override
    public SingleCancellationReasonDescriptionBindingModel setColorRes(int titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    /**
     * The id overloads forward to the base id and return this as the concrete type.
     */
    @Override
    public SingleCancellationReasonDescriptionBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SingleCancellationReasonDescriptionBindingModel setId(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * The visibility hooks only call the base.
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
     * Calls the base and returns this for chaining.
     */
    @Override
    public SingleCancellationReasonDescriptionBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Layout for this model; it must declare all five variables.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_single_cancellation_reason_description;
    }
}
