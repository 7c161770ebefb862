/*
 * Describes one work permit type row in an Epoxy list, bound through data binding to a description
 * resource id, a description string, an image resource id and a click listener. It is configured
 * through the DocumentListItemModelBuilder setters, each of which calls onMutation first; titleRes
 * stores into descriptionRes and iconRes into imageRes. After addTo records its state, Epoxy runs
 * handlePreBind, a setDataBindingVariables overload and handlePostBind, then unbind. equals,
 * hashCode and the partial bind compare the same values and count listeners only by null-ness.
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

public class WorkPermitTypeBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, DocumentListItemModelBuilder
{

    /**
     * Run from handlePostBind after each bind; only its presence affects equals and hashCode.
     */
    private OnModelBoundListener<WorkPermitTypeBindingModel, DataBindingHolder> boundListener;
    /**
     * Compared by null-ness only, so replacing one non-null listener with another keeps the models
     * equal, and the partial bind skips it.
     */
    private View.OnClickListener clickListener;
    /**
     * Filled by titleRes, not by a setter of its own name.
     */
    private int descriptionRes;
    private String description;
    /**
     * Filled by iconRes and bound to the layout variable imageRes.
     */
    private int imageRes;
    private OnModelUnboundListener<WorkPermitTypeBindingModel, DataBindingHolder> unboundListener;

    public WorkPermitTypeBindingModel()
    {
    }

    @Override
    public boolean equals(Object obj)
    {
        // Left true unless the final click listener check fails; each earlier mismatch returns
        // false directly.
        boolean flag = true;
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof WorkPermitTypeBindingModel))
        {
            return false;
        }
        // The base model's state must match before this class's fields are compared.
        if (!super.equals(obj))
        {
            return false;
        }
        obj = (WorkPermitTypeBindingModel)obj;
        if (boundListener == null != (((WorkPermitTypeBindingModel) (obj)).boundListener == null))
        {
            return false;
        }
        if (unboundListener == null != (((WorkPermitTypeBindingModel) (obj)).unboundListener == null))
        {
            return false;
        }
        if (descriptionRes != ((WorkPermitTypeBindingModel) (obj)).descriptionRes)
        {
            return false;
        }
        // Handles null: two null descriptions match, while a null and a non-null description do
        // not.
        if (description == null ? ((WorkPermitTypeBindingModel) (obj)).description != null : !description.equals(((WorkPermitTypeBindingModel) (obj)).description))
        {
            return false;
        }
        if (imageRes != ((WorkPermitTypeBindingModel) (obj)).imageRes)
        {
            return false;
        }
        if (clickListener == null != (((WorkPermitTypeBindingModel) (obj)).clickListener == null))
        {
            flag = false;
        }
        return flag;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding)
    {
        // setVariable returns false when the layout has no such variable; the first failure throws
        // and leaves the rest unset.
        if (!binding.setVariable(BindingIds.descriptionRes, descriptionRes))
        {
            throw new IllegalStateException("The attribute descriptionRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingIds.description, description))
        {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingIds.imageRes, imageRes))
        {
            throw new IllegalStateException("The attribute imageRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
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
        // Folds values into the base hash with multiplier 31. Take a base hash of 0, no listeners,
        // descriptionRes 3, description "a" (hash 97), imageRes 2 and a click listener set; the
        // value goes 0, 0, 0, 0, 3, 190, 5892 and ends at 182653.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        // two slots that always contribute zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + descriptionRes;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + imageRes;
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel)
    {
        // A previous model of another class cannot be diffed, so every variable is set and checked
        // as in a full bind.
        if (!(previousModel instanceof WorkPermitTypeBindingModel))
        {
            setDataBindingVariables(binding);
            return;
        }
        previousModel = (WorkPermitTypeBindingModel)previousModel;
        // Each variable is pushed only when it changed; return values are ignored on this path.
        if (descriptionRes != ((WorkPermitTypeBindingModel) (previousModel)).descriptionRes)
        {
            binding.setVariable(BindingIds.descriptionRes, descriptionRes);
        }
        if (description == null ? ((WorkPermitTypeBindingModel) (previousModel)).description != null : !description.equals(((WorkPermitTypeBindingModel) (previousModel)).description))
        {
            binding.setVariable(BindingIds.description, description);
        }
        if (imageRes != ((WorkPermitTypeBindingModel) (previousModel)).imageRes)
        {
            binding.setVariable(BindingIds.imageRes, imageRes);
        }
        // Only a change between null and non-null is pushed; a new non-null listener in place of
        // an old one is not.
        if (clickListener == null != (((WorkPermitTypeBindingModel) (previousModel)).clickListener == null))
        {
            binding.setVariable(BindingIds.clickListener, clickListener);
        }
    }

    @Override
    public void unbind(DataBindingHolder holder)
    {
        // The base unbind finishes before the listener is notified.
        super.unbind(holder);
        if (unboundListener != null)
        {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public WorkPermitTypeBindingModel clickListener(View.OnClickListener clickListener)
    {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public WorkPermitTypeBindingModel titleRes(int descriptionRes)
    {
        onMutation();
        this.descriptionRes = descriptionRes;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller)
    {
        // addWithDebugValidation must come after super.addTo; it records the state that the
        // bind-time checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position)
    {
        if (boundListener != null)
        {
            // The listener runs before the check, so any change it makes to the model is caught.
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position)
    {
        // Fails if the model's state changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public WorkPermitTypeBindingModel iconRes(int imageRes)
    {
        onMutation();
        this.imageRes = imageRes;
        return this;
    }

    @Override
    public String toString()
    {
        // Lists the bound values, then appends the base model's text.
        return (new StringBuilder()).append("WorkPermitTypeBindingModel_{descriptionRes=").append(descriptionRes).append(", description=").append(description).append(", imageRes=").append(imageRes).append(", clickListener=").append(clickListener).append("}").append(super.toString()).toString();
    }

    @Override
    public WorkPermitTypeBindingModel id(long id)
    {
        // Returns this class so chaining keeps its own setters in reach.
        super.id(id);
        return this;
    }

    @Override
    public WorkPermitTypeBindingModel id(CharSequence key)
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
    protected int getDefaultLayout()
    {
        // The layout must declare descriptionRes, description, imageRes and clickListener, or the
        // full bind throws.
        return LayoutIds.workPermitType;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder)
    {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public WorkPermitTypeBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback)
    {
        super.spanSizeOverride(callback);
        return this;
    }

}
