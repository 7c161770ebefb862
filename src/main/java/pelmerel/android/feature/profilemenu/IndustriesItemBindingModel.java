/*
 * Defines an Epoxy list row backed by a data-binding layout with six variables: a disabled flag,
 * two resource ids, a main text, an end text and a click listener. A controller sets text, endText
 * and clickListener through chained setters, then calls addTo. Epoxy then calls handlePreBind, one
 * of the setDataBindingVariables overloads, handlePostBind and finally unbind. The full overload
 * pushes all six variables. The overload given the previously bound model pushes only those that
 * differ. equals and hashCode cover the same fields, so the hash captured at add time lets
 * bind-time validation detect any later change.
 */
package pelmerel.android.feature.profilemenu;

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

public class IndustriesItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, IndustriesItemBindingModelBuilder {
    private OnModelBoundListener<IndustriesItemBindingModel, DataBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<IndustriesItemBindingModel, DataBindingHolder> onModelUnboundListener;
    private boolean disabled;
    private int textRes;
    /**
     * Compared with String.equals in equality and partial rebinding, so a different String object
     * with the same characters causes no rebind.
     */
    private String text;
    private int endTextRes;
    private String endText;
    /**
     * Only its null-ness counts for equality, hashing and partial rebinding.
     */
    private View.OnClickListener clickListener;

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.industriesItem;
    }

    @Override
    public IndustriesItemBindingModel text(String text) {
        // Called before the assignment so Epoxy's validation can detect a mutation made after the
        // model was added.
        onMutation();
        this.text = text;
        return this;
    }

    @Override
    public IndustriesItemBindingModel endText(String endText) {
        onMutation();
        this.endText = endText;
        return this;
    }

    @Override
    public IndustriesItemBindingModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state at add time that the later validate calls compare against.
        addWithDebugValidation(controller);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Variables are set in order, and the first one missing from the layout throws. The
        // variables after it are then left unset on that binding.
        if (!binding.setVariable(BindingVariables.disabled, disabled)) {
            throw new IllegalStateException("The attribute disabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.textRes, textRes)) {
            throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.text, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.endTextRes, endTextRes)) {
            throw new IllegalStateException("The attribute endTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.endText, endText)) {
            throw new IllegalStateException("The attribute endText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
        // Runs after the bound listener, so a listener that changes the model is caught too.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder parent, DataBindingHolder holder, int position) {
        // Catches changes made between addTo and binding before any variable reaches the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to diff, so the full overload
        // sets every variable and keeps its missing-variable checks.
        if (!(previousModel instanceof IndustriesItemBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        IndustriesItemBindingModel that = (IndustriesItemBindingModel) previousModel;
        // Each check compares against the value held by the previously bound model. Example:
        // previous text "A" and endText null, current text "B" and endText null; only the text
        // variable is set. Unlike the full overload, these calls ignore setVariable's result.
        if (disabled != that.disabled) {
            binding.setVariable(BindingVariables.disabled, disabled);
        }
        if (textRes != that.textRes) {
            binding.setVariable(BindingVariables.textRes, textRes);
        }
        // Null-safe comparison: null against null counts as unchanged, while null against "A" in
        // either order counts as changed.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            binding.setVariable(BindingVariables.text, text);
        }
        if (endTextRes != that.endTextRes) {
            binding.setVariable(BindingVariables.endTextRes, endTextRes);
        }
        if (endText != null ? !endText.equals(that.endText) : that.endText != null) {
            binding.setVariable(BindingVariables.endText, endText);
        }
        // Replacing one non-null listener with another non-null listener leaves the layout's
        // listener untouched.
        if ((clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(BindingVariables.clickListener, clickListener);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IndustriesItemBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        IndustriesItemBindingModel that = (IndustriesItemBindingModel) o;
        // Compares the same fields by the same rules as the partial rebind, so two models
        // differing only in which non-null listeners they hold are equal.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if (disabled != that.disabled) {
            return false;
        }
        if (textRes != that.textRes) {
            return false;
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (endTextRes != that.endTextRes) {
            return false;
        }
        if (endText != null ? !endText.equals(that.endText) : that.endText != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Ten steps follow the base hash h, and each multiplies by 31 before adding. With every
        // field at its default and no listeners, each adds 0, giving h*31^10 in wrapping int
        // arithmetic.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        // two slots that are always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (disabled ? 1 : 0);
        result = 31 * result + textRes;
        // Uses String.hashCode, consistent with the String.equals check, so equal texts hash
        // alike; null contributes 0.
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + endTextRes;
        result = 31 * result + (endText != null ? endText.hashCode() : 0);
        // Contributes only 1 or 0, matching equals, which looks only at whether a listener is set.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the bound fields first, then appends the base class's own description.
        return "IndustriesItemBindingModel_{" +
                "disabled=" + disabled +
                ", textRes=" + textRes +
                ", text=" + text +
                ", endTextRes=" + endTextRes +
                ", endText=" + endText +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // The base unbind runs before the unbound listener is notified.
        super.unbind(holder);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public IndustriesItemBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IndustriesItemBindingModel idText(CharSequence id) {
        // Routes a text id to the base CharSequence id overload and returns this type so chaining
        // keeps the concrete builder.
        super.id(id);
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
    public IndustriesItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        // Returns this class rather than the base type so chained builder calls keep working.
        super.spanSizeOverride(callback);
        return this;
    }
}
