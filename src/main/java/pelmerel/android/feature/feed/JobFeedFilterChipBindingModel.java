/*
 * Describes one Epoxy item inflated from the job-feed filter chip layout, passing a text string,
 * an integer textRes and a click listener into data-binding variables. Fields are written through
 * chained setters that call onMutation first, and addTo records the model's hashCode so
 * handlePreBind and handlePostBind can reject changes made after the add. On rebinding,
 * setDataBindingVariables with a previous model of the same class sets only the changed variables;
 * otherwise the full overload sets all three and fails on any the layout lacks. unbind runs the
 * base unbinding before the stored unbound listener.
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

public class JobFeedFilterChipBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TextModelBuilder {
    /**
     * Invoked in handlePostBind ahead of the post-bind check; only its presence is part of equals
     * and hashCode.
     */
    private OnModelBoundListener<JobFeedFilterChipBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    /**
     * Invoked from unbind once the base class has finished; compared only by null-ness.
     */
    private OnModelUnboundListener<JobFeedFilterChipBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    /**
     * May be null; compared by value, with null matching only null.
     */
    private String text;
    /**
     * Stays 0 until textRes is called; this and text are both set on every full bind, whichever
     * one the caller supplied.
     */
    private int textRes;
    /**
     * Compared only by null-ness, so exchanging one non-null listener for another changes neither
     * equality nor the partial rebind.
     */
    private View.OnClickListener clickListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_job_feed_filter_chip;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Throws if the hashCode now differs from the one recorded at addTo, before any variable
        // is set.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Sets only the variables that differ from the previously bound model.
     */
    @Override
    @CallSuper
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previouslyBoundModel) {
        // No previous model of this class (null included, since instanceof rejects it) means
        // nothing to diff, so the checked full bind runs.
        if (!(previouslyBoundModel instanceof JobFeedFilterChipBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        JobFeedFilterChipBindingModel that = (JobFeedFilterChipBindingModel) previouslyBoundModel;
        // Each variable below is set only when it differs from the previous model's value, and
        // setVariable's result is ignored on this path.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            viewDataBinding.setVariable(BR.text, text);
        }
        // Plain int comparison: a textRes of 0 against a previous 5 rebinds.
        if (textRes != that.textRes) {
            viewDataBinding.setVariable(BR.textRes, textRes);
        }
        // Only a listener appearing or disappearing triggers a rebind.
        if ((clickListener == null) != (that.clickListener == null)) {
            viewDataBinding.setVariable(BR.clickListener, clickListener);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder viewHolder, int position) {
        if (boundListener != null) {
            // Runs before the validation, so a change made while binding, including one made by
            // this listener, is still reported.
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
        // Each false result from setVariable means the layout has no variable of that name and
        // becomes an IllegalStateException naming the attribute.
        if (!viewDataBinding.setVariable(BR.text, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding "
                    + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.textRes, textRes)) {
            throw new IllegalStateException("The attribute textRes was defined in your data binding "
                    + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding "
                    + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof JobFeedFilterChipBindingModel)) {
            return false;
        }
        // The inherited comparison must pass before this class's fields are checked.
        if (!super.equals(o)) {
            return false;
        }
        JobFeedFilterChipBindingModel that = (JobFeedFilterChipBindingModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // Beyond listener presence, text, textRes and clickListener presence decide equality,
        // checked in that order.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (textRes != that.textRes) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @NonNull
    @Override
    public JobFeedFilterChipBindingModel id(long id) {
        // Returns the concrete type so chaining continues.
        super.id(id);
        return this;
    }

    @NonNull
    @Override
    public JobFeedFilterChipBindingModel setIdFromText(@NonNull CharSequence key) {
        // Derives the numeric id from the text key through the base class; equal keys give equal
        // ids.
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float previouslyVisibleItems, float visibleItemsBefore, int viewportHeight, int viewportWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        // Passes straight to the base class.
        super.onVisibilityChanged(previouslyVisibleItems, visibleItemsBefore, viewportHeight, viewportWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @NonNull
    @Override
    public JobFeedFilterChipBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback id) {
        super.spanSizeOverride(id);
        return this;
    }

    @Override
    public void addTo(@NonNull EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records this model's hashCode after the base add, giving the bind-time checks their
        // reference value.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public JobFeedFilterChipBindingModel setClickListener(View.OnClickListener clickListener) {
        // onMutation is called before the field write, so a rejected change leaves the model
        // untouched.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public JobFeedFilterChipBindingModel text(String text) {
        // Stores the value for the text variable, calling onMutation first like the other setters.
        onMutation();
        this.text = text;
        return this;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, with listeners counted as 1 or 0. textRes goes in as its
        // raw value, so raising it from 0 to 1 with everything else fixed raises the result by 31,
        // because one later term multiplies it.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + textRes;
        result = 31 * result + (clickListener == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Lists this model's fields, then the base description.
        return "JobFeedFilterChipBindingModel_{"
                + "text=" + text
                + ", textRes=" + textRes
                + ", clickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // Base unbinding happens first, then the listener is told.
        super.unbind(object);
        if (visibilityListener != null) {
            visibilityListener.onModelUnbound(this, object);
        }
    }

    /**
     * Stores the int bound to the textRes variable; the value is 0 until this is called.
     */
    public JobFeedFilterChipBindingModel textRes(int textRes) {
        onMutation();
        this.textRes = textRes;
        return this;
    }

    /**
     * Same effect as setClickListener.
     */
    public JobFeedFilterChipBindingModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public JobFeedFilterChipBindingModel idFromText(CharSequence key) {
        // Alias for setIdFromText.
        return setIdFromText(key);
    }
}
