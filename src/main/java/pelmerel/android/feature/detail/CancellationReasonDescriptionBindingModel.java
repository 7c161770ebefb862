/*
 * Describes one Epoxy list item whose view is a data-binding layout showing a title and a
 * description, each held both as a resource id and as a string. The chainable setters call
 * onMutation before storing a field. When Epoxy binds the item, setDataBindingVariables copies the
 * fields into the layout's binding variables: all of them, or only the changed ones when a
 * previous model of this class is given. handlePreBind and handlePostBind run Epoxy's check that
 * the model has not changed since it was added to a controller. equals and hashCode define the
 * state that this check and Epoxy's diffing compare.
 */
package pelmerel.android.feature.detail;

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

public class CancellationReasonDescriptionBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, ResourceTextModelBuilder {
    private int descriptionRes;
    private int colorRes;
    private String description;
    private int titleRes;
    private String title;
    /**
     * Called from handlePostBind after binding, before the post-bind mutation check.
     */
    private OnModelBoundListener<CancellationReasonDescriptionBindingModel, DataBindingHolder> onBoundListener;
    /**
     * Despite its name, this listener is called from unbind, after the superclass has unbound the
     * holder.
     */
    private OnModelUnboundListener<CancellationReasonDescriptionBindingModel, DataBindingHolder> onVisibilityListener;

    @Override
    public CancellationReasonDescriptionBindingModel titleRes(int titleRes) {
        // onMutation comes before the write so Epoxy's debug validation can reject a change made
        // after the model was added to a controller.
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    public CancellationReasonDescriptionBindingModel descriptionRes(int descriptionRes) {
        onMutation();
        this.descriptionRes = descriptionRes;
        return this;
    }

    @Override
    public CancellationReasonDescriptionBindingModel colorRes(int descriptionRes) {
        onMutation();
        this.colorRes = descriptionRes;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout this id points to must declare data variables for titleRes, title,
        // descriptionRes and description, or the full bind below throws.
        return DetailLayouts.cancellationReasonDescription;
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
        // setVariable returns false when the layout has no variable with the given id. The
        // variables are set in this order, and the first missing one stops the bind with the
        // earlier ones already set.
        if (!binding.setVariable(BindingVariables.titleRes, titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.descriptionRes, descriptionRes)) {
            throw new IllegalStateException("The attribute descriptionRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.description, description)) {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // Also taken when previousModel is null, since instanceof is false for null, so that case
        // gets the full bind with its missing-variable checks.
        if (!(previousModel instanceof CancellationReasonDescriptionBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        // Only variables that differ from the previously bound model are set again.
        CancellationReasonDescriptionBindingModel previous = (CancellationReasonDescriptionBindingModel) previousModel;
        if (titleRes != previous.titleRes) {
            binding.setVariable(BindingVariables.titleRes, titleRes);
        }
        // Null-aware comparison: previous "Late" and current "Late" sets nothing; previous "Late"
        // and current null sets the variable to null; both null sets nothing.
        if (title != null ? !title.equals(previous.title) : previous.title != null) {
            binding.setVariable(BindingVariables.title, title);
        }
        if (descriptionRes != previous.descriptionRes) {
            binding.setVariable(BindingVariables.descriptionRes, descriptionRes);
        }
        if (description != null ? !description.equals(previous.description) : previous.description != null) {
            binding.setVariable(BindingVariables.description, description);
        }
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        // The listener runs before the check, so a listener that changes a field covered by
        // hashCode makes the check report a change during the bind call.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
        // Runs before any variable is set, so a setter called between addTo and binding is
        // reported here rather than inside the bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public CancellationReasonDescriptionBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CancellationReasonDescriptionBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CancellationReasonDescriptionBindingModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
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
    public String toString() {
        // Lists the bound fields, then appends the superclass text.
        return "CancellationReasonDescriptionBindingModel_{"
                + "titleRes=" + titleRes
                + ", title=" + title
                + ", descriptionRes=" + descriptionRes
                + ", description=" + description
                + "}"
                + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The debug-validation step runs after the superclass has added the model, with the same
        // controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CancellationReasonDescriptionBindingModel)) {
            return false;
        }
        // The superclass comparison covers the base model state, such as the id, before the fields
        // of this class are checked.
        if (!super.equals(o)) {
            return false;
        }
        CancellationReasonDescriptionBindingModel that = (CancellationReasonDescriptionBindingModel) o;
        // Listeners only count by whether they are set.
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onVisibilityListener == null) != (that.onVisibilityListener == null)) {
            return false;
        }
        // Resource ids compare as plain ints and the strings with null-aware equals, matching how
        // the partial bind decides what to set again.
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
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models hash the same; int multiplication by 31
        // wraps on overflow, which only spreads the bits. The mutation checks compare hash codes,
        // so they detect a change after addTo to any field hashed here.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityListener != null ? 1 : 0);
        // two slots that always add 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + titleRes;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + descriptionRes;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }
}
