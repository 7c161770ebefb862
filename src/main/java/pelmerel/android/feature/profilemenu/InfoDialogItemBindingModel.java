/*
 * Defines an Epoxy list row for an info dialog, backed by a data-binding layout whose variables
 * are an icon resource, info and title resources, and info and title texts. The setters call
 * onMutation and then store their value. Controllers chain them and call addTo, and Epoxy runs
 * handlePreBind, a setDataBindingVariables overload, handlePostBind and unbind around each bind.
 * The resource ids are boxed Integers, so null is a distinct value: it reaches the layout as null
 * and is compared null-safely in equality, hashing and partial rebinding. hashCode must mirror
 * equals, because the hash taken when the model is added is compared again at bind time.
 */
package pelmerel.android.feature.profilemenu;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class InfoDialogItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, InfoDialogItemBuilder {
    private OnModelBoundListener<InfoDialogItemBindingModel, DataBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<InfoDialogItemBindingModel, DataBindingHolder> onModelUnboundListener;
    /**
     * Compared with Integer.equals, which compares the values. Two separately boxed Integers
     * holding 7 are therefore equal and cause no rebind.
     */
    private Integer iconRes;
    private Integer infoRes;
    private String infoText;
    private Integer titleRes;
    /**
     * Pushed to the layout and included in equality and hashing like the other texts.
     */
    private String titleText;

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.infoDialogItem;
    }

    @Override
    public InfoDialogItemBindingModel iconRes(Integer iconRes) {
        // Called before the field changes so a mutation after the model was added can be reported
        // by Epoxy's validation.
        onMutation();
        this.iconRes = iconRes;
        return this;
    }

    @Override
    public InfoDialogItemBindingModel infoRes(Integer infoRes) {
        onMutation();
        this.infoRes = infoRes;
        return this;
    }

    @Override
    public InfoDialogItemBindingModel infoText(String infoText) {
        onMutation();
        this.infoText = infoText;
        return this;
    }

    @Override
    public InfoDialogItemBindingModel titleRes(Integer titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the add-time state that handlePreBind and handlePostBind later validate against.
        addWithDebugValidation(controller);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // The first variable missing from the layout throws, so the variables after it are not set
        // on that binding.
        if (!binding.setVariable(BindingVariables.iconRes, iconRes)) {
            throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.infoRes, infoRes)) {
            throw new IllegalStateException("The attribute infoRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.infoText, infoText)) {
            throw new IllegalStateException("The attribute infoText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.titleRes, titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.titleText, titleText)) {
            throw new IllegalStateException("The attribute titleText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
        // Runs after the bound listener so changes it makes to the model are also detected.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder parent, DataBindingHolder holder, int position) {
        // Detects a mutation between addTo and binding before any variable reaches the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of a different type cannot be diffed, so every variable is set through
        // the full overload.
        if (!(previousModel instanceof InfoDialogItemBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        InfoDialogItemBindingModel that = (InfoDialogItemBindingModel) previousModel;
        // Example: previous iconRes 7 and current iconRes 7 leave the icon alone, while previous
        // null and current 7 rebind it. The return value of setVariable is not checked on this
        // path.
        if (iconRes != null ? !iconRes.equals(that.iconRes) : that.iconRes != null) {
            binding.setVariable(BindingVariables.iconRes, iconRes);
        }
        if (infoRes != null ? !infoRes.equals(that.infoRes) : that.infoRes != null) {
            binding.setVariable(BindingVariables.infoRes, infoRes);
        }
        if (infoText != null ? !infoText.equals(that.infoText) : that.infoText != null) {
            binding.setVariable(BindingVariables.infoText, infoText);
        }
        // The same null-safe rule as the other resource ids, so clearing titleRes to null counts
        // as a change and pushes null to the layout.
        if (titleRes != null ? !titleRes.equals(that.titleRes) : that.titleRes != null) {
            binding.setVariable(BindingVariables.titleRes, titleRes);
        }
        if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
            binding.setVariable(BindingVariables.titleText, titleText);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InfoDialogItemBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InfoDialogItemBindingModel that = (InfoDialogItemBindingModel) o;
        // Listeners count only by whether they are set, not by which listener object is held.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        // The checks run in the same order and by the same rules as the partial rebind, so equal
        // models never trigger a variable update.
        if (iconRes != null ? !iconRes.equals(that.iconRes) : that.iconRes != null) {
            return false;
        }
        if (infoRes != null ? !infoRes.equals(that.infoRes) : that.infoRes != null) {
            return false;
        }
        if (infoText != null ? !infoText.equals(that.infoText) : that.infoText != null) {
            return false;
        }
        if (titleRes != null ? !titleRes.equals(that.titleRes) : that.titleRes != null) {
            return false;
        }
        if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int value, so iconRes 7 contributes 7 at its step and null
        // contributes 0. That makes null and 0 hash alike, while equals still tells them apart.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        // two slots that are always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (iconRes != null ? iconRes.hashCode() : 0);
        result = 31 * result + (infoRes != null ? infoRes.hashCode() : 0);
        // String.hashCode keeps equal texts hashing alike, matching the String.equals comparison.
        result = 31 * result + (infoText != null ? infoText.hashCode() : 0);
        result = 31 * result + (titleRes != null ? titleRes.hashCode() : 0);
        result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the bound fields followed by the base class's description.
        return "InfoDialogItemBindingModel_{" +
                "iconRes=" + iconRes +
                ", infoRes=" + infoRes +
                ", infoText=" + infoText +
                ", titleRes=" + titleRes +
                ", titleText=" + titleText +
                "}" + super.toString();
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // The base unbind runs first, then the unbound listener is told.
        super.unbind(holder);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public InfoDialogItemBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InfoDialogItemBindingModel idText(CharSequence id) {
        // Sends the text id to the base CharSequence overload and returns this class so chaining
        // keeps the concrete type.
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
    public InfoDialogItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        // Returns this class so chained setup calls can continue after the override.
        super.spanSizeOverride(callback);
        return this;
    }
}
