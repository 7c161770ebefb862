/*
 * Describes one card row backed by a data-binding layout that shows a task state, a title, a
 * description, an icon and a click handler. Callers fill it through the chainable
 * AttributesTodoCardBuilder setters, and a controller adds it through addTo, which records its
 * state. The pre-bind and post-bind hooks compare the current hashCode with that record, so setter
 * calls after adding are caught. Binding either pushes all seven variables into the
 * ViewDataBinding and fails on the first one the layout lacks, or, when the recycled view last
 * showed a card model, pushes only the variables that changed.
 */
package pelmerel.android.feature.todomanager;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;

import pelmerel.android.model.enums.TodoTaskState;

/**
 * A Model which represents a custom DataBinding layout.
 */
public class AttributesTodoCardBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, AttributesTodoCardBuilder {

    /**
     * Invoked from handlePostBind when non-null. It counts toward equality and hashing only by
     * presence.
     */
    private OnModelBoundListener<AttributesTodoCardBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBoundListener;
    /**
     * Invoked after super.unbind when non-null, and compared only by presence.
     */
    private OnModelUnboundListener<AttributesTodoCardBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;

    /**
     * Handler passed to the layout's clickListener variable. Equality, hashing and the diff bind
     * all see only whether it is null.
     */
    private View.OnClickListener clickListener;
    /**
     * Task state handed to the layout. It is compared with equals, so a null state equals only
     * another null state.
     */
    private TodoTaskState state;
    /**
     * Int resource id for the title. Like the other int resource fields it is zero until set.
     */
    private int titleRes;
    /**
     * String title, bound alongside titleRes.
     */
    private String title;
    private int descriptionRes;
    private String description;
    /**
     * Icon resource id; it is compared and hashed by value.
     */
    private int iconRes;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof AttributesTodoCardBindingModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        AttributesTodoCardBindingModel that = (AttributesTodoCardBindingModel) o;

        // Listener-like fields are compared by presence, so replacing one non-null handler with
        // another leaves the models equal and triggers no rebind.
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        // Null-safe comparison: two null states match, while a null and a non-null state do not.
        if (state != null ? !state.equals(that.state) : that.state != null) {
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
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (iconRes != that.iconRes) {
            return false;
        }

        return true;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Each setVariable returns false when the layout has no variable with that id, and that is
        // raised as an IllegalStateException. Because the variables are set in this order, a
        // missing state variable means the title, description and icon are never set.
        if (!binding.setVariable(BR.clickListener, this.clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.state, this.state)) {
            throw new IllegalStateException("The attribute state was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.titleRes, this.titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.title, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.descriptionRes, this.descriptionRes)) {
            throw new IllegalStateException("The attribute descriptionRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.description, this.description)) {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.iconRes, this.iconRes)) {
            throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        // Folds in the same fields as equals, in the same order, so the add-time validation
        // notices any field a setter changed. With only the click listener present, that step adds
        // 1 before the next multiply.
        int _result = super.hashCode();
        _result = 31 * _result + (onBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + (clickListener != null ? 1 : 0);
        _result = 31 * _result + (state != null ? state.hashCode() : 0);
        _result = 31 * _result + titleRes;
        _result = 31 * _result + (title != null ? title.hashCode() : 0);
        _result = 31 * _result + descriptionRes;
        _result = 31 * _result + (description != null ? description.hashCode() : 0);
        _result = 31 * _result + iconRes;
        return _result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A null previous model, or one of another class, gets the full bind.
        if (!(previousModel instanceof AttributesTodoCardBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }

        AttributesTodoCardBindingModel that = (AttributesTodoCardBindingModel) previousModel;

        // Mirrors equals: the handler is pushed only when it goes from null to non-null or back.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(BR.clickListener, this.clickListener);
        }
        // Example: if the previous card had state A and this card has state B, with all other
        // fields equal, only BR.state is set.
        if (this.state != null ? !this.state.equals(that.state) : that.state != null) {
            binding.setVariable(BR.state, this.state);
        }
        if (this.titleRes != that.titleRes) {
            binding.setVariable(BR.titleRes, this.titleRes);
        }
        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            binding.setVariable(BR.title, this.title);
        }
        if (this.descriptionRes != that.descriptionRes) {
            binding.setVariable(BR.descriptionRes, this.descriptionRes);
        }
        if (this.description != null ? !this.description.equals(that.description) : that.description != null) {
            binding.setVariable(BR.description, this.description);
        }
        if (this.iconRes != that.iconRes) {
            binding.setVariable(BR.iconRes, this.iconRes);
        }
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder varHolder) {
        // The base unbind runs before the listener is notified.
        super.unbind(varHolder);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, varHolder);
        }
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder varHolder, int position) {
        // The listener runs before validation, so changing this model inside the listener is
        // reported as a change during bind.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, varHolder, position);
        }
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder varHolder, int position) {
        // Checks that nothing changed between adding the model and binding it, by comparing
        // hashCode with the value recorded at add time.
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Records the state used by the bind-time checks above.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public pelmerel.android.feature.todomanager.AttributesTodoCardBindingModel setClickListener(View.OnClickListener clickListener) {
        // Each setter calls onMutation before writing, so Epoxy's check against changing an added
        // model sees the change; each returns this for chaining.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public pelmerel.android.feature.todomanager.AttributesTodoCardBindingModel setState(TodoTaskState state) {
        onMutation();
        this.state = state;
        return this;
    }

    @Override
    public pelmerel.android.feature.todomanager.AttributesTodoCardBindingModel setTitleRes(int titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    @Override
    public pelmerel.android.feature.todomanager.AttributesTodoCardBindingModel setDescriptionRes(int descriptionRes) {
        onMutation();
        this.descriptionRes = descriptionRes;
        return this;
    }

    @Override
    public pelmerel.android.feature.todomanager.AttributesTodoCardBindingModel setIconRes(int iconRes) {
        onMutation();
        this.iconRes = iconRes;
        return this;
    }

    @Override
    public String toString() {
        return "AttributesTodoCardBindingModel_{" +
                "clickListener=" + clickListener +
                ", state=" + state +
                ", titleRes=" + titleRes +
                ", title=" + title +
                ", descriptionRes=" + descriptionRes +
                ", description=" + description +
                ", iconRes=" + iconRes +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used unless another is set on the model.
        return LayoutIds.attributesTodoCard;
    }

    @Override
    public pelmerel.android.feature.todomanager.AttributesTodoCardBindingModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets the model id from a key, the same way id(CharSequence) does in the other models, and
     * returns this typed as the card model.
     */
    @Override
    public pelmerel.android.feature.todomanager.AttributesTodoCardBindingModel setModelKey(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float layoutWidth, float layoutHeight, int layoutLeft,
                      int layoutTop, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityChanged(layoutWidth, layoutHeight, layoutLeft, layoutTop, holder);
    }

    @Override
    public void onVisibilityStateChanged(int percentVisibleHeight, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityStateChanged(percentVisibleHeight, holder);
    }

    @Override
    public pelmerel.android.feature.todomanager.AttributesTodoCardBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Returns this so the override can be chained with the setters.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

}
