/*
 * Describes a single help center row in an Epoxy list whose only bound value is a click listener,
 * set through data binding. A controller sets the listener through the chainable clickListener
 * setter, which is guarded by onMutation. It then adds the model with addTo, which records its
 * state. Epoxy then runs handlePreBind, a setDataBindingVariables overload and handlePostBind, and
 * later unbind. equals, hashCode and the partial bind look only at whether each listener is null,
 * so two models with different non-null click listeners count as the same.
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

public class WorkPermitTypeHelpCenterBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, WorkPermitTypeHelpCenterBindingModelBuilder
{

    /**
     * Run from handlePostBind; only whether it is set affects equals and hashCode.
     */
    private OnModelBoundListener<WorkPermitTypeHelpCenterBindingModel, DataBindingHolder> boundListener;
    /**
     * The sole bound value; its identity is never compared, only whether it is null.
     */
    private View.OnClickListener clickListener;
    private OnModelUnboundListener<WorkPermitTypeHelpCenterBindingModel, DataBindingHolder> unboundListener;

    public WorkPermitTypeHelpCenterBindingModel()
    {
    }

    @Override
    public boolean equals(Object obj)
    {
        // Becomes false only when the two click listeners differ in null-ness; every earlier
        // mismatch returns false at once.
        boolean flag1 = true;
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof WorkPermitTypeHelpCenterBindingModel))
        {
            return false;
        }
        // The base model's state must match before the listeners are compared.
        if (!super.equals(obj))
        {
            return false;
        }
        obj = (WorkPermitTypeHelpCenterBindingModel)obj;
        boolean flag;
        // flag holds whether this model's listener is null. It is reused for each listener in turn
        // and compared against the same test on the other model.
        if (boundListener == null)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        if (flag != (((WorkPermitTypeHelpCenterBindingModel) (obj)).boundListener == null))
        {
            return false;
        }
        if (unboundListener == null)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        if (flag != (((WorkPermitTypeHelpCenterBindingModel) (obj)).unboundListener == null))
        {
            return false;
        }
        if (clickListener == null)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        boolean flag2;
        // flag2 is the other model's null test for the click listener.
        if (((WorkPermitTypeHelpCenterBindingModel) (obj)).clickListener == null)
        {
            flag2 = true;
        } else
        {
            flag2 = false;
        }
        if (flag != flag2)
        {
            flag1 = false;
        }
        return flag1;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding)
    {
        // setVariable returns false if the layout declares no clickListener variable, which ends
        // the bind with an exception.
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
        // Only the base hash and three presence bits matter. With a base hash of 1, no bound or
        // unbound listener and a click listener set, the value goes 31, 961, 29791, 923521 and
        // ends at 28629152.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        // two slots that always contribute zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel)
    {
        // A previous model of another class cannot be diffed, so the full bind sets and checks the
        // variable.
        if (!(previousModel instanceof WorkPermitTypeHelpCenterBindingModel))
        {
            setDataBindingVariables(binding);
            return;
        }
        previousModel = (WorkPermitTypeHelpCenterBindingModel)previousModel;
        // Pushed only when the listener switches between null and non-null; the return value is
        // not checked here.
        if (clickListener == null != (((WorkPermitTypeHelpCenterBindingModel) (previousModel)).clickListener == null))
        {
            binding.setVariable(BindingIds.clickListener, clickListener);
        }
    }

    @Override
    public void unbind(DataBindingHolder holder)
    {
        // The base unbind runs before the listener is told.
        super.unbind(holder);
        if (unboundListener != null)
        {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public WorkPermitTypeHelpCenterBindingModel clickListener(View.OnClickListener clickListener)
    {
        // onMutation runs before the write so Epoxy can object to changing a model it already
        // holds.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position)
    {
        if (boundListener != null)
        {
            // The listener runs before the check, so a change it makes to the model is caught.
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller)
    {
        // addWithDebugValidation must follow super.addTo; it records the state that the bind-time
        // checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position)
    {
        // Fails if the model's state changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString()
    {
        // Shows the click listener, then the base model's text.
        return (new StringBuilder()).append("WorkPermitTypeHelpCenterBindingModel_{clickListener=").append(clickListener).append("}").append(super.toString()).toString();
    }

    @Override
    public WorkPermitTypeHelpCenterBindingModel id(long id)
    {
        // Returns this class so chained calls keep its own setters.
        super.id(id);
        return this;
    }

    @Override
    public WorkPermitTypeHelpCenterBindingModel id(CharSequence key)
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
    public WorkPermitTypeHelpCenterBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback)
    {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    protected int getDefaultLayout()
    {
        // The layout must declare a clickListener variable, or the full bind throws.
        return LayoutIds.workPermitTypeHelpCenter;
    }

}
