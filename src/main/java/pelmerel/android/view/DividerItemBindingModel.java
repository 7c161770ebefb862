/*
 * Describes a divider row for an Epoxy list that is drawn from the divider_item layout and sets no
 * data-binding variables of its own. Equality and the hash depend only on the Epoxy base state and
 * on whether the bound and unbound listeners are set. Epoxy's pre-bind and post-bind checks
 * compare that state against what it was when the model was added to a controller. The id and key
 * setters return this model so calls can be chained.
 */
package pelmerel.android.view;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelBoundListener;

public class DividerItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, DividerItemModelBuilder {
    private OnModelBoundListener<DividerItemBindingModel, DataBindingHolder> boundListener;
    private OnModelUnboundListener<DividerItemBindingModel, DataBindingHolder> unboundListener;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DividerItemBindingModel)) return false;
        if (!super.equals(o)) return false;

        DividerItemBindingModel that = (DividerItemBindingModel) o;

        // Listeners are compared by presence only, so any two non-null listeners count as equal
        // and swapping one for another changes neither equality nor the hash.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null))
            return false;

        return true;
    }

    /**
     * The divider layout is given no variables, so a full bind has nothing to push.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 31 before adding, and a set listener adds 1. With a base hash of
        // 1 and no listeners, the four steps give 31, 961, 29791 and 923521.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // When the previous model is also a divider, nothing can differ, so the binding is left
        // untouched. Any other previous model falls back to a full bind.
        if (!(previousModel instanceof DividerItemBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // The base unbind runs first, and only then is the unbound listener told.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(DataBindingHolder object, int position) {
        // The bound listener runs before the check, so any change it makes to the model is caught
        // by the validation that follows.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
        // Runs before any binding work, so a model changed after it was added fails here rather
        // than mid-bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the base registration, this lets Epoxy record the model's state for the later
        // pre-bind and post-bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return "DividerItemBindingModel_{" +
                "}" + super.toString();
    }

    @Override
    public DividerItemBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DividerItemBindingModel setKey(CharSequence key) {
        // The key goes to the CharSequence id overload, so it becomes the model's Epoxy id.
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
    public DividerItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return pelmerel.android.view.LayoutIds.divider_item;
    }
}
