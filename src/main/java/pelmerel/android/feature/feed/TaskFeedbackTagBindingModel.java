/*
 * Epoxy list model for a selectable feedback tag. It binds a text string, a text resource, a
 * selected flag, a selected text color, a background resource and a click listener into
 * view_holder_task_feedback_tag. FeedItemModelBuilder setters map onto these fields: setColorRes
 * writes textRes, setVisible writes selected, setTitleRes writes selectedTextColor and
 * setSecondaryTextRes writes backgroundRes. setText and text instead use their value as the model
 * id. Each setter calls onMutation first. addTo records the model with its controller, and
 * handlePreBind and handlePostBind throw if its hashCode has changed since. A rebind against an
 * earlier model of this class sets only the variables that differ, and equals, hashCode and the
 * rebind all judge the listeners by nullness alone.
 */
package pelmerel.android.feature.feed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * The overriding set-methods that EpoxyModel lacks come from FeedItemModelBuilder; each writes the
 * field its parameter is named after.
 */
public class TaskFeedbackTagBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, FeedItemModelBuilder{
    /**
     * Called after each bind when non-null; equality and hashing see only whether it is set.
     */
    private OnModelBoundListener<TaskFeedbackTagBindingModel, DataBindingHolder> boundListener;
    /**
     * Called from unbind when non-null, after the base class has unbound the holder.
     */
    private OnModelUnboundListener<TaskFeedbackTagBindingModel, DataBindingHolder> visibilityListener;
    /**
     * Compared with String.equals, and null is allowed; bound to the layout's text variable.
     */
    private String text;
    /**
     * Written by textRes and setColorRes.
     */
    private int textRes;
    /**
     * Written by selected and setVisible.
     */
    private boolean selected;
    /**
     * Written by selectedTextColor and setTitleRes.
     */
    private int selectedTextColor;
    /**
     * Written by backgroundRes and setSecondaryTextRes.
     */
    private int backgroundRes;
    /**
     * Handed to the layout as is, but compared only by whether it is null.
     */
    private View.OnClickListener clickListener;

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof TaskFeedbackTagBindingModel)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            TaskFeedbackTagBindingModel that = (TaskFeedbackTagBindingModel)o;
            // Checks run in declaration order and stop at the first difference. The last step
            // treats any two non-null click listeners as equal, so swapping one handler for
            // another leaves the models equal.
            return (this.boundListener == null) == (that.boundListener == null)?
                    ((this.visibilityListener == null) == (that.visibilityListener == null))?
                            (this.text != null?
                                    this.text.equals(that.text):
                                    that.text == null)?
                                    (this.textRes == that.textRes)?
                                            (this.selected == that.selected)?
                                                    (this.selectedTextColor == that.selectedTextColor)?
                                                            (this.backgroundRes == that.backgroundRes)?
                                                                    (this.clickListener == null) == (that.clickListener == null):
                                                                    false:
                                                            false:
                                                    false:
                                            false:
                                    false:
                            false:
                    false;
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Sets all six variables in order. The first one the layout does not declare makes
        // setVariable return false and throws, leaving the variables after it unset.
        if(!binding.setVariable(BindingVariables.text, this.text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if(!binding.setVariable(BindingVariables.textRes, this.textRes)) {
            throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if(!binding.setVariable(BindingVariables.selected, this.selected)) {
            throw new IllegalStateException("The attribute selected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if(!binding.setVariable(BindingVariables.selectedTextColor, this.selectedTextColor)) {
            throw new IllegalStateException("The attribute selectedTextColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if(!binding.setVariable(BindingVariables.backgroundRes, this.backgroundRes)) {
            throw new IllegalStateException("The attribute backgroundRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if(!binding.setVariable(BindingVariables.clickListener, this.clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field so equal models share a hash. Example: base hash 0, no
        // listeners, null text, textRes 0, selected true, selectedTextColor 2, backgroundRes 3 and
        // a click listener give 31*(31*(31*1+2)+3) = 31806, and 31807 is returned.
        int result = super.hashCode();
        int result1 = 31 * result + (this.boundListener != null?
                1:
                0);
        result1 = 31 * result1 + (this.visibilityListener != null?
                1:
                0);
        // two always-empty slots
        result1 = 31 * result1;
        result1 = 31 * result1;
        result1 = 31 * (31 * result1 + (this.text != null?
                this.text.hashCode():
                0)) + this.textRes;
        // The outermost 31 already scales the running value for the clickListener term, which the
        // return adds without another multiply.
        result1 = 31 * (31 * (31 * (31 * result1 + (this.selected?
                1:
                0)) + this.selectedTextColor) + this.backgroundRes);
        return result1 + (this.clickListener == null?
                0:
                1);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
        // A previous model of another class, or none, gives a full bind with every variable
        // checked.
        if(!(previouslyBoundModel instanceof TaskFeedbackTagBindingModel)) {
            this.setDataBindingVariables(binding);
        } else {
            TaskFeedbackTagBindingModel that = (TaskFeedbackTagBindingModel)previouslyBoundModel;
            // Pushes text only when it changed; a change to or from null also counts.
            if(this.text != null?
                    !this.text.equals(that.text):
                    that.text != null) {
                binding.setVariable(BindingVariables.text, this.text);
            }

            // Each remaining variable is set only on change, and setVariable results are not
            // checked in this path.
            if(this.textRes != that.textRes) {
                binding.setVariable(BindingVariables.textRes, this.textRes);
            }

            if(this.selected != that.selected) {
                binding.setVariable(BindingVariables.selected, this.selected);
            }

            if(this.selectedTextColor != that.selectedTextColor) {
                binding.setVariable(BindingVariables.selectedTextColor, this.selectedTextColor);
            }

            if(this.backgroundRes != that.backgroundRes) {
                binding.setVariable(BindingVariables.backgroundRes, this.backgroundRes);
            }

            // True only when exactly one listener is null. A non-null listener replaced by another
            // non-null one is not pushed, so the view keeps the earlier listener.
            if(!(this.clickListener == null) != !(that.clickListener == null)) {
                binding.setVariable(BindingVariables.clickListener, this.clickListener);
            }

        }
    }

    @Override
    public void unbind(DataBindingHolder viewHolder) {
        // The base unbind runs first, then the listener.
        super.unbind(viewHolder);
        if(this.visibilityListener != null) {
            this.visibilityListener.onModelUnbound(this, viewHolder);
        }

    }

    @Override
    public TaskFeedbackTagBindingModel setSecondaryTextRes(int backgroundRes) {
        onMutation();
        this.backgroundRes = backgroundRes;
        return this;
    }

    @Override
    public TaskFeedbackTagBindingModel setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Lets Epoxy note the controller and this model's hashCode for the bind-time checks.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(DataBindingHolder viewHolder, int position) {
        // The listener runs before the check, so a model it changes makes the check throw.
        if(this.boundListener != null) {
            this.boundListener.onModelBound(this, viewHolder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder modelC, DataBindingHolder holder, int position) {
        // Throws if a setter changed the model after it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public TaskFeedbackTagBindingModel setVisible(boolean selected) {
        onMutation();
        this.selected = selected;
        return this;
    }

    @Override
    public String toString() {
        // Lists the six bound values; the two bind listeners are left out.
        return "TaskFeedbackTagBindingModel_{text=" + this.text +
                ", textRes=" + this.textRes +
                ", selected=" + this.selected +
                ", selectedTextColor=" + this.selectedTextColor +
                ", backgroundRes=" + this.backgroundRes +
                ", clickListener=" + this.clickListener +
                "}" + super.toString();
    }

    @Override
    public TaskFeedbackTagBindingModel setTitleRes(int selectedTextColor) {
        onMutation();
        this.selectedTextColor = selectedTextColor;
        return this;
    }

    @Override
    public TaskFeedbackTagBindingModel setColorRes(int textRes) {
        onMutation();
        this.textRes = textRes;
        return this;
    }

    @Override
    public TaskFeedbackTagBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TaskFeedbackTagBindingModel setText(CharSequence text) {
        // Passes the text to id(CharSequence) as the model id; no field of this class is written.
        super.id(text);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    protected int getDefaultLayout() {
        // The layout must declare all six variables, or the first full bind throws.
        return R.layout.view_holder_task_feedback_tag;
    }

    @Override
    public TaskFeedbackTagBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public TaskFeedbackTagBindingModel text(String text) {
        // Forwards to setText, so the string becomes the model id.
        return setText(text);
    }

    /**
     * Same field as setColorRes.
     */
    public TaskFeedbackTagBindingModel textRes(int textRes) {
        onMutation();
        this.textRes = textRes;
        return this;
    }

    /**
     * Same field as setVisible.
     */
    public TaskFeedbackTagBindingModel selected(boolean selected) {
        onMutation();
        this.selected = selected;
        return this;
    }

    /**
     * Same field as setTitleRes.
     */
    public TaskFeedbackTagBindingModel selectedTextColor(int selectedTextColor) {
        onMutation();
        this.selectedTextColor = selectedTextColor;
        return this;
    }

    /**
     * Same field as setSecondaryTextRes.
     */
    public TaskFeedbackTagBindingModel backgroundRes(int backgroundRes) {
        onMutation();
        this.backgroundRes = backgroundRes;
        return this;
    }

    public TaskFeedbackTagBindingModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public TaskFeedbackTagBindingModel secondaryTextRes(int backgroundRes) {
        return setSecondaryTextRes(backgroundRes);
    }

    public TaskFeedbackTagBindingModel visible(boolean selected) {
        return setVisible(selected);
    }

    public TaskFeedbackTagBindingModel titleRes(int selectedTextColor) {
        return setTitleRes(selectedTextColor);
    }

    public TaskFeedbackTagBindingModel colorRes(int textRes) {
        return setColorRes(textRes);
    }
}
