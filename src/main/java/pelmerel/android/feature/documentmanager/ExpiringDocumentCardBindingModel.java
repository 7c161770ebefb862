/*
 * Describes one card in an Epoxy list, bound through data binding to a title, expiration info and
 * description, each held as a string and a resource id, plus a click listener. A controller
 * configures it through chainable setters, each guarded by onMutation. It then adds the card with
 * addTo, which records its state for later checks. During binding Epoxy runs handlePreBind, a
 * setDataBindingVariables overload and handlePostBind, and later unbind. equals, hashCode and the
 * partial bind visit the fields in the same order and judge listeners by null-ness only.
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

public class ExpiringDocumentCardBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, ExpiringDocumentCardBindingModelBuilder
{

    /**
     * Called from handlePostBind after each bind; equals and hashCode see only whether it is set.
     */
    private OnModelBoundListener<ExpiringDocumentCardBindingModel, DataBindingHolder> boundListener;
    /**
     * Compared by null-ness only: swapping one non-null listener for another leaves the models
     * equal, and the partial bind does not rebind it.
     */
    private View.OnClickListener clickListener;
    /**
     * Each text appears as a resource id and a string; a full bind pushes both to the layout,
     * including 0 and null values.
     */
    private int descriptionRes;
    private String description;
    private int expirationInfoRes;
    private String expirationInfo;
    private int titleRes;
    private String title;
    /**
     * Invoked from unbind after the base unbind finishes.
     */
    private OnModelUnboundListener<ExpiringDocumentCardBindingModel, DataBindingHolder> unboundListener;

    public ExpiringDocumentCardBindingModel()
    {
    }

    @Override
    public boolean equals(Object obj)
    {
        // Stays true unless the final click listener check fails; every earlier mismatch returns
        // false straight away.
        boolean flag = true;
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof ExpiringDocumentCardBindingModel))
        {
            return false;
        }
        // The base model's state must match before any field of this class is compared.
        if (!super.equals(obj))
        {
            return false;
        }
        obj = (ExpiringDocumentCardBindingModel)obj;
        if (boundListener == null != (((ExpiringDocumentCardBindingModel) (obj)).boundListener == null))
        {
            return false;
        }
        if (unboundListener == null != (((ExpiringDocumentCardBindingModel) (obj)).unboundListener == null))
        {
            return false;
        }
        // Fields are checked title first, then expiration info, then description, the same order
        // that hashCode and both binds use.
        if (titleRes != ((ExpiringDocumentCardBindingModel) (obj)).titleRes)
        {
            return false;
        }
        // Handles null: two null titles match, while a null and a non-null title do not.
        // expirationInfo and description below follow the same rule.
        if (title == null ? ((ExpiringDocumentCardBindingModel) (obj)).title != null : !title.equals(((ExpiringDocumentCardBindingModel) (obj)).title))
        {
            return false;
        }
        if (expirationInfo == null ? ((ExpiringDocumentCardBindingModel) (obj)).expirationInfo != null : !expirationInfo.equals(((ExpiringDocumentCardBindingModel) (obj)).expirationInfo))
        {
            return false;
        }
        if (expirationInfoRes != ((ExpiringDocumentCardBindingModel) (obj)).expirationInfoRes)
        {
            return false;
        }
        if (description == null ? ((ExpiringDocumentCardBindingModel) (obj)).description != null : !description.equals(((ExpiringDocumentCardBindingModel) (obj)).description))
        {
            return false;
        }
        if (descriptionRes != ((ExpiringDocumentCardBindingModel) (obj)).descriptionRes)
        {
            return false;
        }
        if (clickListener == null != (((ExpiringDocumentCardBindingModel) (obj)).clickListener == null))
        {
            flag = false;
        }
        return flag;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding)
    {
        // Each setVariable returns false when the layout lacks that variable; the first failure
        // throws, leaving every later variable in this list unset.
        if (!binding.setVariable(BindingIds.titleRes, titleRes))
        {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingIds.title, title))
        {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingIds.expirationInfo, expirationInfo))
        {
            throw new IllegalStateException("The attribute expirationInfo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingIds.expirationInfoRes, expirationInfoRes))
        {
            throw new IllegalStateException("The attribute expirationInfoRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingIds.description, description))
        {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingIds.descriptionRes, descriptionRes))
        {
            throw new IllegalStateException("The attribute descriptionRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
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
        // Folds each field into the base hash with multiplier 31 in int arithmetic, which can
        // wrap. With a base hash of 0, no listeners and only titleRes set to 7, the value goes 7,
        // 217, 6727, 208537, 6464647 and then 200404057. The last step, 31 times that, is
        // 6212525767, which wraps to 1917558471.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        // two slots that always contribute zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + titleRes;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (expirationInfo != null ? expirationInfo.hashCode() : 0);
        result = 31 * result + expirationInfoRes;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + descriptionRes;
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel)
    {
        // Without a previous model of this class there is nothing to diff, so the full bind sets
        // and checks every variable.
        if (!(previousModel instanceof ExpiringDocumentCardBindingModel))
        {
            setDataBindingVariables(binding);
            return;
        }
        previousModel = (ExpiringDocumentCardBindingModel)previousModel;
        // Each value is pushed only when it differs from the previous model's value; setVariable
        // results are not checked on this path.
        if (titleRes != ((ExpiringDocumentCardBindingModel) (previousModel)).titleRes)
        {
            binding.setVariable(BindingIds.titleRes, titleRes);
        }
        if (title == null ? ((ExpiringDocumentCardBindingModel) (previousModel)).title != null : !title.equals(((ExpiringDocumentCardBindingModel) (previousModel)).title))
        {
            binding.setVariable(BindingIds.title, title);
        }
        // String values use the same null handling as equals.
        if (expirationInfo == null ? ((ExpiringDocumentCardBindingModel) (previousModel)).expirationInfo != null : !expirationInfo.equals(((ExpiringDocumentCardBindingModel) (previousModel)).expirationInfo))
        {
            binding.setVariable(BindingIds.expirationInfo, expirationInfo);
        }
        if (expirationInfoRes != ((ExpiringDocumentCardBindingModel) (previousModel)).expirationInfoRes)
        {
            binding.setVariable(BindingIds.expirationInfoRes, expirationInfoRes);
        }
        if (description == null ? ((ExpiringDocumentCardBindingModel) (previousModel)).description != null : !description.equals(((ExpiringDocumentCardBindingModel) (previousModel)).description))
        {
            binding.setVariable(BindingIds.description, description);
        }
        if (descriptionRes != ((ExpiringDocumentCardBindingModel) (previousModel)).descriptionRes)
        {
            binding.setVariable(BindingIds.descriptionRes, descriptionRes);
        }
        // Only a switch between null and non-null reaches the binding; a different non-null
        // listener does not.
        if (clickListener == null != (((ExpiringDocumentCardBindingModel) (previousModel)).clickListener == null))
        {
            binding.setVariable(BindingIds.clickListener, clickListener);
        }
    }

    @Override
    public void unbind(DataBindingHolder holder)
    {
        // The base unbind runs before the listener is notified.
        super.unbind(holder);
        if (unboundListener != null)
        {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public ExpiringDocumentCardBindingModel clickListener(View.OnClickListener clickListener)
    {
        // onMutation runs before the write so Epoxy can object to changes on a model it has
        // already taken.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public ExpiringDocumentCardBindingModel descriptionRes(int descriptionRes)
    {
        onMutation();
        this.descriptionRes = descriptionRes;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller)
    {
        // addWithDebugValidation must run after super.addTo; it records the state that the
        // pre-bind and post-bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public ExpiringDocumentCardBindingModel expirationInfo(String expirationInfo)
    {
        onMutation();
        this.expirationInfo = expirationInfo;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position)
    {
        if (boundListener != null)
        {
            // The listener runs before the check below, so a listener that mutates the model is
            // caught.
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
    public String toString()
    {
        // Lists every bound value, then appends the base model's text.
        return (new StringBuilder()).append("ExpiringDocumentCardBindingModel_{titleRes=").append(titleRes).append(", title=").append(title).append(", expirationInfo=").append(expirationInfo).append(", expirationInfoRes=").append(expirationInfoRes).append(", description=").append(description).append(", descriptionRes=").append(descriptionRes).append(", clickListener=").append(clickListener).append("}").append(super.toString()).toString();
    }

    @Override
    public ExpiringDocumentCardBindingModel titleRes(int titleRes)
    {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    @Override
    public ExpiringDocumentCardBindingModel id(long id)
    {
        // Returns this class so chained calls keep access to its own setters.
        super.id(id);
        return this;
    }

    @Override
    public ExpiringDocumentCardBindingModel id(CharSequence key)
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
        // The layout must declare all seven variables set by the full bind, or that bind throws.
        return LayoutIds.expiringDocumentCard;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder)
    {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public ExpiringDocumentCardBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback)
    {
        // Delegates to the base model and returns this class so chaining continues.
        super.spanSizeOverride(callback);
        return this;
    }

}
