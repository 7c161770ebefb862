/*
 * Describes one row of an Epoxy list whose layout is filled by data binding with a text resource
 * id, a text string and a click listener. A controller configures it through chainable setters
 * guarded by onMutation, then adds it through addTo, which records its state. Epoxy then calls
 * handlePreBind, one of the setDataBindingVariables overloads and handlePostBind, and later
 * unbind. equals and hashCode cover the bound values but only the null-ness of each listener. The
 * partial bind uses the same comparisons to push just the variables that changed.
 */
package pelmerel.android.feature.documentmanager;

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

public class DocumentTypePickerItemBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, DocumentTypePickerItemBindingModelBuilder
{

    /**
     * Run from handlePostBind after each bind; only whether it is null takes part in equals and
     * hashCode.
     */
    private OnModelBoundListener<DocumentTypePickerItemBindingModel, DataBindingHolder> boundListener;
    /**
     * Compared only by null-ness, so replacing one non-null listener with another keeps the models
     * equal, and the partial bind does not rebind it.
     */
    private View.OnClickListener clickListener;
    private String text;
    /**
     * Bound beside text; a full bind pushes both to the layout whatever their values, including 0
     * and null.
     */
    private int textRes;
    private OnModelUnboundListener<DocumentTypePickerItemBindingModel, DataBindingHolder> unboundListener;

    public DocumentTypePickerItemBindingModel()
    {
    }

    @Override
    public boolean equals(Object obj)
    {
        // Starts true and is cleared only by the last check, on the click listener; every earlier
        // mismatch returns false at once.
        boolean flag = true;
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof DocumentTypePickerItemBindingModel))
        {
            return false;
        }
        // The base model's own state must match before this class's fields are compared.
        if (!super.equals(obj))
        {
            return false;
        }
        obj = (DocumentTypePickerItemBindingModel)obj;
        if (boundListener == null != (((DocumentTypePickerItemBindingModel) (obj)).boundListener == null))
        {
            return false;
        }
        if (unboundListener == null != (((DocumentTypePickerItemBindingModel) (obj)).unboundListener == null))
        {
            return false;
        }
        if (textRes != ((DocumentTypePickerItemBindingModel) (obj)).textRes)
        {
            return false;
        }
        // Handles null: two null texts match, while a null and a non-null text do not.
        if (text == null ? ((DocumentTypePickerItemBindingModel) (obj)).text != null : !text.equals(((DocumentTypePickerItemBindingModel) (obj)).text))
        {
            return false;
        }
        if (clickListener == null != (((DocumentTypePickerItemBindingModel) (obj)).clickListener == null))
        {
            flag = false;
        }
        return flag;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding)
    {
        // setVariable returns false when the layout declares no variable with that id; the first
        // such failure throws, so the variables after it are left unset.
        if (!binding.setVariable(BindingIds.textRes, textRes))
        {
            throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingIds.text, text))
        {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingIds.clickListener, clickListener))
        {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else
        {
            return;
        }
    }

    @Override
    public int hashCode()
    {
        // Folds each value into the base hash with the multiplier 31. For example, take a base
        // hash of 0, no listeners, textRes 5, null text and a click listener set; the running
        // value goes 0, 0, 0, 0, 5, 155 and ends at 4806.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        // two slots that always contribute zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + textRes;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel)
    {
        // A previous model of another class gives nothing to diff against, so every variable is
        // set from scratch, with the checks that may throw.
        if (!(previousModel instanceof DocumentTypePickerItemBindingModel))
        {
            setDataBindingVariables(binding);
            return;
        }
        previousModel = (DocumentTypePickerItemBindingModel)previousModel;
        // Each variable is pushed only when it differs from the previous model's value; unlike the
        // full bind, setVariable results are not checked here.
        if (textRes != ((DocumentTypePickerItemBindingModel) (previousModel)).textRes)
        {
            binding.setVariable(BindingIds.textRes, textRes);
        }
        if (text == null ? ((DocumentTypePickerItemBindingModel) (previousModel)).text != null : !text.equals(((DocumentTypePickerItemBindingModel) (previousModel)).text))
        {
            binding.setVariable(BindingIds.text, text);
        }
        // Only a change between null and non-null is pushed; a new non-null listener in place of
        // an old one is not set here.
        if (clickListener == null != (((DocumentTypePickerItemBindingModel) (previousModel)).clickListener == null))
        {
            binding.setVariable(BindingIds.clickListener, clickListener);
        }
    }

    @Override
    public void unbind(DataBindingHolder holder)
    {
        // The base unbind runs first; then the unbound listener, if any, is given this model and
        // holder.
        super.unbind(holder);
        if (unboundListener != null)
        {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public DocumentTypePickerItemBindingModel clickListener(View.OnClickListener clickListener)
    {
        // onMutation is called before the field is written so Epoxy can object to changing a model
        // it has already taken.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position)
    {
        if (boundListener != null)
        {
            // The listener runs before the check below, so a listener that changes the model is
            // caught by it.
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller)
    {
        // addWithDebugValidation must follow super.addTo; it records the state that handlePreBind
        // and handlePostBind later compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position)
    {
        // Fails if the model's state changed after addTo recorded it and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DocumentTypePickerItemBindingModel textRes(int textRes)
    {
        onMutation();
        this.textRes = textRes;
        return this;
    }

    @Override
    public String toString()
    {
        // Lists the bound values, then appends the base model's own text.
        return (new StringBuilder()).append("DocumentTypePickerItemBindingModel_{textRes=").append(textRes).append(", text=").append(text).append(", clickListener=").append(clickListener).append("}").append(super.toString()).toString();
    }

    @Override
    public DocumentTypePickerItemBindingModel id(long id)
    {
        // Returns this class rather than the base type, so chained calls keep access to its
        // setters.
        super.id(id);
        return this;
    }

    @Override
    public DocumentTypePickerItemBindingModel id(CharSequence key)
    {
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float heightFraction, float widthFraction, int visibleHeight, int visibleWidth, DataBindingHolder holder)
    {
        super.onVisibilityChanged(heightFraction, widthFraction, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder)
    {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public DocumentTypePickerItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback)
    {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    protected int getDefaultLayout()
    {
        // The layout must declare textRes, text and clickListener variables, or the full bind
        // throws.
        return LayoutIds.documentTypePickerItem;
    }

}
