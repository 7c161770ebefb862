/*
 * Describes one Epoxy list item inflated from the payroll-warning card layout, carrying a message
 * string and a click listener into its data-binding variables. Callers fill it through the field
 * setters, each of which calls onMutation before writing, then add it to an EpoxyController with
 * addTo, which also records the model's hashCode for debug checks. Binding runs handlePreBind,
 * then one of the two setDataBindingVariables overloads, then handlePostBind; the pre-bind and
 * post-bind steps both re-check that hashCode has not changed since the add. unbind runs the base
 * unbinding and then the stored unbound listener.
 */
package pelmerel.android.feature.feed;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class CardPayrollWarningBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HeaderModelBuilder {
    /**
     * Called in handlePostBind before the post-bind check; only whether it is set, not which
     * listener it is, counts in equals and hashCode.
     */
    private OnModelBoundListener<CardPayrollWarningBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    /**
     * Called from unbind after the base class has unbound the holder; like the other listeners,
     * only whether it is null affects equals and hashCode.
     */
    private OnModelUnboundListener<CardPayrollWarningBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    /**
     * Bound to the layout's clickListener variable and compared only by null-ness, so replacing
     * one non-null listener with another is invisible to equals, hashCode and the partial rebind.
     */
    private View.OnClickListener clickListener;
    /**
     * Bound to the layout's message variable; written by either message or setText/text, and
     * compared by value, with null equal only to null.
     */
    private String message;

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_card_payroll_warning;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Compares the current hashCode with the one recorded by addWithDebugValidation, so a
        // field changed after addTo throws here before any variable is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Sets only the variables that differ from the previously bound model.
     */
    @Override
    @CallSuper
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previouslyBoundModel) {
        // A previous model of another class, or none at all (instanceof is false for null), leaves
        // nothing to diff against, so every variable is set through the checked full overload.
        if (!(previouslyBoundModel instanceof CardPayrollWarningBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        CardPayrollWarningBindingModel that = (CardPayrollWarningBindingModel) previouslyBoundModel;
        // Rebinds the listener only when it appears or disappears; the setVariable result is not
        // checked on this path.
        if ((clickListener == null) != (that.clickListener == null)) {
            viewDataBinding.setVariable(BR.clickListener, clickListener);
        }
        // Null-aware comparison: null against "x" rebinds, while null against null or two equal
        // strings skips the call.
        if (message != null ? !message.equals(that.message) : that.message != null) {
            viewDataBinding.setVariable(BR.message, message);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder viewHolder, int position) {
        if (boundListener != null) {
            // The listener runs before the post-bind check, so a change made during binding,
            // including one made by this listener, is still reported.
            boundListener.onModelBound(this, viewHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Sets every variable; fails if the layout does not declare one of them.
     */
    @Override
    @CallSuper
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false when the layout declares no variable of that name, and that is
        // turned into an IllegalStateException on the first full bind.
        if (!viewDataBinding.setVariable(BR.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding "
                    + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.message, message)) {
            throw new IllegalStateException("The attribute message was defined in your data binding "
                    + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CardPayrollWarningBindingModel)) {
            return false;
        }
        // The inherited comparison must pass before any field of this class is looked at.
        if (!super.equals(o)) {
            return false;
        }
        CardPayrollWarningBindingModel that = (CardPayrollWarningBindingModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if (message != null ? !message.equals(that.message) : that.message != null) {
            return false;
        }
        return true;
    }

    @NonNull
    @Override
    public CardPayrollWarningBindingModel id(long id) {
        // Returns this class's type so chained calls keep the concrete model.
        super.id(id);
        return this;
    }

    @NonNull
    @Override
    public CardPayrollWarningBindingModel setIdFromText(@NonNull CharSequence key) {
        // Turns the text key into the model's numeric id through the base class, so equal keys
        // give equal ids.
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float previouslyVisibleItems, float visibleItemsBefore, int viewportHeight, int viewportWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        // Delegates unchanged to the base class.
        super.onVisibilityChanged(previouslyVisibleItems, visibleItemsBefore, viewportHeight, viewportWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @NonNull
    @Override
    public CardPayrollWarningBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback id) {
        super.spanSizeOverride(id);
        return this;
    }

    @Override
    public void addTo(@NonNull EpoxyController epoxyController) {
        // The base add comes first; addWithDebugValidation then records this model's hashCode,
        // which the pre-bind and post-bind checks compare against.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public CardPayrollWarningBindingModel setClickListener(View.OnClickListener clickListener) {
        // onMutation runs before the write, so a change Epoxy rejects leaves the field as it was.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public CardPayrollWarningBindingModel setText(String message) {
        onMutation();
        this.message = message;
        return this;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: listeners count only as present (1) or absent (0), and a message adds
        // its String hash. With message unchanged, giving a null clickListener a value adds 1 to
        // that term and 31 to the result, which is enough to trip the bind-time checks.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (clickListener == null ? 0 : 1);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists this model's fields, then appends the base class's description.
        return "CardPayrollWarningBindingModel_{"
                + "clickListener=" + clickListener
                + ", message=" + message
                + "}"
                + super.toString();
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind finishes before the listener sees the holder.
        super.unbind(object);
        if (visibilityListener != null) {
            visibilityListener.onModelUnbound(this, object);
        }
    }

    /**
     * Same effect as setClickListener, under another name.
     */
    public CardPayrollWarningBindingModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Same effect as setText: onMutation, then the write.
     */
    public CardPayrollWarningBindingModel message(String message) {
        onMutation();
        this.message = message;
        return this;
    }

    public CardPayrollWarningBindingModel idFromText(CharSequence key) {
        return setIdFromText(key);
    }

    public CardPayrollWarningBindingModel text(String message) {
        return setText(message);
    }
}
