/*
 * Describes a list row for Epoxy that shows a count text and carries a click listener, binding
 * both into a data-binding layout. Setters call onMutation and return this, and addTo records the
 * state that the checks in handlePreBind and handlePostBind compare with. A full bind throws if
 * the layout lacks either variable. A diff bind against a previous model of this class writes only
 * a changed text, or a listener that switches between null and non-null. equals and hashCode
 * compare the text by value and the listeners by presence.
 */
package pelmerel.android.feature.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class SimilarShiftsShowAllAndCountBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SimilarShiftsShowAllAndCountBuilder {
    /**
     * Set through setOnModelBoundListener and called after each bind; it counts toward equality
     * only as present or absent.
     */
    private OnModelBoundListener<SimilarShiftsShowAllAndCountBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SimilarShiftsShowAllAndCountBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityListener_epoxyGeneratedModel;
    /**
     * Compared by value with null-safe equals, so any text change triggers a rebind of this
     * variable.
     */
    private String shiftsCountText;
    /**
     * Compared and rebound only by nullness, so replacing one non-null listener with another is
     * not seen as a change.
     */
    private View.OnClickListener onClickListener;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SimilarShiftsShowAllAndCountBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SimilarShiftsShowAllAndCountBindingModel that = (SimilarShiftsShowAllAndCountBindingModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityListener_epoxyGeneratedModel == null) != (that.onModelVisibilityListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (shiftsCountText != null ? !shiftsCountText.equals(that.shiftsCountText) : that.shiftsCountText != null) {
            return false;
        }
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BindingVariables.shiftsCountText, shiftsCountText)) {
            throw new IllegalStateException("The attribute shiftsCountText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.onClickListener, onClickListener)) {
            throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + (shiftsCountText != null ? shiftsCountText.hashCode() : 0);
        _result = 31 * _result + (onClickListener != null ? 1 : 0);
        return _result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof SimilarShiftsShowAllAndCountBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        SimilarShiftsShowAllAndCountBindingModel that = (SimilarShiftsShowAllAndCountBindingModel) previousModel;
        if (shiftsCountText != null ? !shiftsCountText.equals(that.shiftsCountText) : that.shiftsCountText != null) {
            binding.setVariable(BindingVariables.shiftsCountText, shiftsCountText);
        }
        if ((onClickListener == null) != (that.onClickListener == null)) {
            binding.setVariable(BindingVariables.onClickListener, onClickListener);
        }
    }

    @Override
    public void unbind(final DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (onModelVisibilityListener_epoxyGeneratedModel != null) {
            onModelVisibilityListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, final DataBindingEpoxyModel.DataBindingHolder data, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public SimilarShiftsShowAllAndCountBindingModel setOnModelBoundListener(OnModelBoundListener<SimilarShiftsShowAllAndCountBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public SimilarShiftsShowAllAndCountBindingModel setOnClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public SimilarShiftsShowAllAndCountBindingModel setShiftsCountText(String shiftsCountText) {
        onMutation();
        this.shiftsCountText = shiftsCountText;
        return this;
    }

    @Override
    public String toString() {
        return "SimilarShiftsShowAllAndCountBindingModel_{" +
                "shiftsCountText=" + shiftsCountText +
                ", onClickListener=" + onClickListener +
                "}" + super.toString();
    }

    @Override
    public SimilarShiftsShowAllAndCountBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SimilarShiftsShowAllAndCountBindingModel setId(CharSequence value) {
        super.id(value);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    protected int getDefaultLayout() {
        return DetailLayouts.SIMILAR_SHIFTS_SHOW_ALL_AND_COUNT;
    }

    @Override
    public SimilarShiftsShowAllAndCountBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
}
