/*
 * Models a small primary button row for an Epoxy list, carrying a disabled flag, a text resource,
 * a text string and a click listener that are pushed into the primary_button_small layout's
 * data-binding variables. The field setters each call onMutation first, so Epoxy can reject
 * changes once the model has been added. A full bind sets all four variables and throws if the
 * layout lacks any of them. A rebind over an earlier model of this class pushes only the fields
 * that differ. equals and hashCode cover the same fields, so diffing and the bind-time state
 * checks see every change.
 */
package pelmerel.android.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelBoundListener;

public class PrimaryButtonSmallBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
    private OnModelBoundListener<PrimaryButtonSmallBindingModel, DataBindingHolder> boundListener;
    private OnModelUnboundListener<PrimaryButtonSmallBindingModel, DataBindingHolder> unboundListener;
    private boolean disabled;
    private int textRes;
    private String text;
    /**
     * Only whether this is null takes part in equals, hashCode and the diff bind.
     */
    private View.OnClickListener clickListener;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PrimaryButtonSmallBindingModel)) return false;
        if (!super.equals(o)) return false;

        PrimaryButtonSmallBindingModel that = (PrimaryButtonSmallBindingModel) o;

        // Listeners count by presence alone, so a model with a listener never equals one without,
        // but any two set listeners match.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null))
            return false;
        if (disabled != that.disabled) return false;
        if (textRes != that.textRes) return false;
        // This is a null-safe string comparison: null equals only null, and otherwise
        // String.equals decides.
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;

        return true;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false when the layout declares no variable with that id. That
        // becomes an IllegalStateException, so a mismatch between model and layout fails on the
        // first full bind.
        if (!viewDataBinding.setVariable(pelmerel.android.view.BindingIds.disabled, disabled)) {
            throw new IllegalStateException("The attribute disabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(pelmerel.android.view.BindingIds.textRes, textRes)) {
            throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(pelmerel.android.view.BindingIds.text, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(pelmerel.android.view.BindingIds.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        // The hash mixes the same fields that equals compares, with booleans and listener presence
        // adding 0 or 1. Example: base 0, no listeners, disabled true, textRes 5, text null and no
        // click listener give 1, then 36, then 1116, then 34596.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (disabled ? 1 : 0);
        result = 31 * result + textRes;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A previous model of another type leaves the variables in an unknown state, so every
        // variable is set from scratch.
        if (!(previousModel instanceof pelmerel.android.view.PrimaryButtonSmallBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }

        pelmerel.android.view.PrimaryButtonSmallBindingModel that = (pelmerel.android.view.PrimaryButtonSmallBindingModel) previousModel;

        // Only fields that differ from the previous model are pushed, and the setVariable results
        // are not checked on this path.
        if (disabled != that.disabled) {
            binding.setVariable(pelmerel.android.view.BindingIds.disabled, disabled);
        }
        if (textRes != that.textRes) {
            binding.setVariable(pelmerel.android.view.BindingIds.textRes, textRes);
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            binding.setVariable(pelmerel.android.view.BindingIds.text, text);
        }
        // The click listener is re-sent only when it switches between null and non-null, matching
        // how equals treats it.
        if ((clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(pelmerel.android.view.BindingIds.clickListener, clickListener);
        }
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // The base unbind completes before the unbound listener is notified.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    public pelmerel.android.view.PrimaryButtonSmallBindingModel setClickListener(View.OnClickListener clickListener) {
        // onMutation runs before the assignment, so Epoxy can reject a change to an already-added
        // model before the field is altered.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public pelmerel.android.view.PrimaryButtonSmallBindingModel setDisabled(boolean disabled) {
        onMutation();
        this.disabled = disabled;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This records the model with Epoxy for the later checks that compare its state with the
        // state at the time it was added.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(DataBindingHolder object, int position) {
        // The bound listener runs first, so changes it makes are caught by the validation right
        // after.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
        // A model altered between being added and being bound fails here, before any variables are
        // set.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "PrimaryButtonSmallBindingModel_{" +
                "disabled=" + disabled +
                ", textRes=" + textRes +
                ", text=" + text +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    public pelmerel.android.view.PrimaryButtonSmallBindingModel setTextRes(int textRes) {
        onMutation();
        this.textRes = textRes;
        return this;
    }

    @Override
    public pelmerel.android.view.PrimaryButtonSmallBindingModel id(long id) {
        super.id(id);
        return this;
    }

    public pelmerel.android.view.PrimaryButtonSmallBindingModel setKey(CharSequence key) {
        // The key becomes the model's Epoxy id through the CharSequence id overload.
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
    protected int getDefaultLayout() {
        return pelmerel.android.view.LayoutIds.primary_button_small;
    }

    @Override
    public pelmerel.android.view.PrimaryButtonSmallBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
