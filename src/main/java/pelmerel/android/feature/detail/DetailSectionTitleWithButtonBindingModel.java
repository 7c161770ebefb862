/*
 * Describes an Epoxy list item bound to a data-binding layout with a section title and a button
 * whose text, disabled flag and click listener come from the model. The chainable setters call
 * onMutation and store a value. On bind, setDataBindingVariables hands six variables to the
 * layout: all of them, or only those that differ from a previous model of this class. In that
 * comparison the click listener counts only by whether it is set. The pre- and post-bind hooks run
 * Epoxy's check that the model has not changed since it was added, over the state that equals and
 * hashCode define.
 */
package pelmerel.android.feature.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class DetailSectionTitleWithButtonBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, DetailSectionTitleWithButtonModelBuilder {
    private int titleRes;
    private String title;
    private boolean buttonDisabled;
    private int buttonTextRes;
    private String buttonText;
    /**
     * Compared, hashed and rebound only by whether it is null.
     */
    private View.OnClickListener clickListener;
    /**
     * Called in handlePostBind before the post-bind mutation check.
     */
    private OnModelBoundListener<DetailSectionTitleWithButtonBindingModel, DataBindingHolder> onBoundListener;
    /**
     * Called from unbind after the superclass has unbound the holder.
     */
    private OnModelUnboundListener<DetailSectionTitleWithButtonBindingModel, DataBindingHolder> onVisibilityListener;

    @Override
    public DetailSectionTitleWithButtonBindingModel titleRes(int titleRes) {
        // onMutation precedes each write so Epoxy's debug validation can reject a change made
        // after the model was added.
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    @Override
    public DetailSectionTitleWithButtonBindingModel buttonDisabled(boolean buttonDisabled) {
        onMutation();
        this.buttonDisabled = buttonDisabled;
        return this;
    }

    @Override
    public DetailSectionTitleWithButtonBindingModel buttonTextRes(int buttonTextRes) {
        onMutation();
        this.buttonTextRes = buttonTextRes;
        return this;
    }

    @Override
    public DetailSectionTitleWithButtonBindingModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // That layout must declare all six variables set below, or the full bind throws.
        return DetailLayouts.detailSectionTitleWithButton;
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (onVisibilityListener != null) {
            onVisibilityListener.onModelUnbound(this, holder);
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Each setVariable returning false means the layout lacks that variable. The checks run in
        // order, so a missing clickListener throws only after the other five are set.
        if (!binding.setVariable(BindingVariables.titleRes, titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.buttonDisabled, buttonDisabled)) {
            throw new IllegalStateException("The attribute buttonDisabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.buttonTextRes, buttonTextRes)) {
            throw new IllegalStateException("The attribute buttonTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.buttonText, buttonText)) {
            throw new IllegalStateException("The attribute buttonText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof DetailSectionTitleWithButtonBindingModel)) {
            // A null previousModel also fails instanceof, so it gets all six variables set with
            // the checks.
            setDataBindingVariables(binding);
            return;
        }
        // Only variables that differ from the previously bound model are set again;
        // the listener is compared by whether it is set.
        DetailSectionTitleWithButtonBindingModel previous = (DetailSectionTitleWithButtonBindingModel) previousModel;
        if (titleRes != previous.titleRes) {
            binding.setVariable(BindingVariables.titleRes, titleRes);
        }
        // Strings use null-aware equals; ints and the boolean compare directly.
        if (title != null ? !title.equals(previous.title) : previous.title != null) {
            binding.setVariable(BindingVariables.title, title);
        }
        if (buttonDisabled != previous.buttonDisabled) {
            binding.setVariable(BindingVariables.buttonDisabled, buttonDisabled);
        }
        if (buttonTextRes != previous.buttonTextRes) {
            binding.setVariable(BindingVariables.buttonTextRes, buttonTextRes);
        }
        if (buttonText != null ? !buttonText.equals(previous.buttonText) : previous.buttonText != null) {
            binding.setVariable(BindingVariables.buttonText, buttonText);
        }
        // Example: previous listener A and new listener B, both non-null, sets nothing, so the
        // binding keeps A; only a change to or from null rebinds it.
        if ((clickListener == null) != (previous.clickListener == null)) {
            binding.setVariable(BindingVariables.clickListener, clickListener);
        }
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (onBoundListener != null) {
            // The listener runs before the check, so one that changes a hashed field makes the
            // check report a change during the bind.
            onBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
        // Catches a setter called between addTo and binding, before any variable is set.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DetailSectionTitleWithButtonBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DetailSectionTitleWithButtonBindingModel identifier(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DetailSectionTitleWithButtonBindingModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        // Delegates only; visibility events reach no listener of this class.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public String toString() {
        // Lists every bound field, printing the listener with its own toString, then the
        // superclass text.
        return "DetailSectionTitleWithButtonBindingModel_{"
                + "titleRes=" + titleRes
                + ", title=" + title
                + ", buttonDisabled=" + buttonDisabled
                + ", buttonTextRes=" + buttonTextRes
                + ", buttonText=" + buttonText
                + ", clickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Epoxy's debug-validation step follows the superclass add, with the same controller.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetailSectionTitleWithButtonBindingModel)) {
            return false;
        }
        // The superclass comparison covers the base model state, such as the id.
        if (!super.equals(o)) {
            return false;
        }
        DetailSectionTitleWithButtonBindingModel that = (DetailSectionTitleWithButtonBindingModel) o;
        // Listeners only count by whether they are set.
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onVisibilityListener == null) != (that.onVisibilityListener == null)) {
            return false;
        }
        if (titleRes != that.titleRes) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (buttonDisabled != that.buttonDisabled) {
            return false;
        }
        if (buttonTextRes != that.buttonTextRes) {
            return false;
        }
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
            return false;
        }
        // Two models that differ only in which non-null listener they hold are equal, so Epoxy
        // sees no change, and the partial bind keeps the old listener.
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field so equal models hash alike. Example: with both Epoxy
        // listeners null and all six fields at their defaults, every step adds 0, and the result
        // is the base hash times 31 to the tenth power, wrapped to int.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityListener != null ? 1 : 0);
        // two slots that always add 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + titleRes;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (buttonDisabled ? 1 : 0);
        result = 31 * result + buttonTextRes;
        result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }
}
