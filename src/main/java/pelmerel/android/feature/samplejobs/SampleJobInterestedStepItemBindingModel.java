/*
 * Describes one list row for Epoxy's data-binding adapter. It holds a string title and an int
 * titleRes and writes them into the layout given by SampleJobIds.interestedStepItem when the row
 * is bound. equals and hashCode cover the same fields, which lets the adapter tell whether a row
 * changed. The two-argument setDataBindingVariables then rewrites only the fields that differ. The
 * text setter calls onMutation before it writes, and the pre- and post-bind hooks check that the
 * state has not changed since the model was added to a controller.
 */
package pelmerel.android.feature.samplejobs;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class SampleJobInterestedStepItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, SampleJobFeedSectionBuilder {
    /**
     * Called from handlePostBind with the model, holder and position when it is non-null.
     */
    private OnModelBoundListener<SampleJobInterestedStepItemBindingModel, DataBindingHolder> boundListener;
    /**
     * Called from unbind with this model and its holder when it is non-null.
     */
    private OnModelUnboundListener<SampleJobInterestedStepItemBindingModel, DataBindingHolder> visibilityListener;
    private int titleRes;
    private String title;

    /**
     * Checks run in this order: identity, type, the base model's equality, listener presence,
     * titleRes, then title. A listener counts only as set or unset, so two models that hold
     * different non-null listeners compare equal. Two null titles match, and a null title never
     * matches a non-null one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SampleJobInterestedStepItemBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SampleJobInterestedStepItemBindingModel that = (SampleJobInterestedStepItemBindingModel) obj;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (this.titleRes != that.titleRes) {
            return false;
        }
        String title = this.title;
        String otherTitle = that.title;
        if (title != null) {
            if (!title.equals(otherTitle)) {
                return false;
            }
        } else if (otherTitle != null) {
            return false;
        }
        return true;
    }

    /**
     * Full bind. setVariable returns false when the layout declares no variable with that id, and
     * the first miss throws. titleRes is checked before title, so a layout missing both reports
     * only titleRes.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BindingVariables.titleRes, this.titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BindingVariables.title, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Combines the fields in the same order as equals, multiplying by 31 at each step. Each
     * listener adds 1 if set and 0 if not, and the two literal zeros are slots that add nothing.
     * Example: with a null title the last step adds 0, so the result is exactly 31 times the
     * titleRes stage.
     */
    @Override
    public int hashCode() {
        int result = (((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31) + 0) * 31) + 0;
        int result2 = (result * 31) + this.titleRes;
        String title = this.title;
        return (result2 * 31) + (title != null ? title.hashCode() : 0);
    }

    /**
     * Partial rebind for a reused row. If the previous model is a different class, it falls back
     * to the full bind. Otherwise it writes titleRes or title only where they differ. setVariable
     * results are ignored here, so a missing layout variable throws only on a full bind.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof SampleJobInterestedStepItemBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        SampleJobInterestedStepItemBindingModel that = (SampleJobInterestedStepItemBindingModel) previousModel;
        if (this.titleRes != that.titleRes) {
            binding.setVariable(BindingVariables.titleRes, this.titleRes);
        }
        String title = this.title;
        String otherTitle = that.title;
        if (title != null ? !title.equals(otherTitle) : otherTitle != null) {
            binding.setVariable(BindingVariables.title, this.title);
        }
    }


    @Override
    public void unbind(DataBindingHolder holder) {
        // The base unbind runs before the unbound callback is told.
        super.unbind(holder);
        OnModelUnboundListener<SampleJobInterestedStepItemBindingModel, DataBindingHolder> listener = this.visibilityListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }



    @Override
    protected int getDefaultLayout() {
        return SampleJobIds.interestedStepItem;
    }


    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        OnModelBoundListener<SampleJobInterestedStepItemBindingModel, DataBindingHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        // The check runs after the listener, so a listener that changes the model during binding
        // makes it fail with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    /**
     * super.addTo places the model in the controller. addWithDebugValidation then records the
     * state that handlePreBind and handlePostBind compare against later.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }



    /**
     * onMutation runs before the write, so changing a model that is already added to a controller
     * is rejected rather than silently applied. Returns this for chaining.
     */
    @Override
    public SampleJobInterestedStepItemBindingModel text(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        return "SampleJobInterestedStepItemBindingModel_{titleRes=" + this.titleRes + ", title=" + this.title + "}" + super.toString();
    }


    /**
     * Overridden only to narrow the return type, so id calls chain with text.
     */
    @Override
    public SampleJobInterestedStepItemBindingModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public SampleJobInterestedStepItemBindingModel id(CharSequence key) {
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



    /**
     * Narrows the return type for chaining; the span setting itself is handled by the base model.
     */
    @Override
    public SampleJobInterestedStepItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }
}
