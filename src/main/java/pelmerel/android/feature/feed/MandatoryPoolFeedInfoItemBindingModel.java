/*
 * Epoxy list model that binds a description resource, a description string and an info click
 * listener into the view_holder_mandatory_pool_feed_info_item layout. It also implements
 * MandatoryPoolFeedInfoItemBindingModelBuilder. Through that builder, setIconRes writes
 * descriptionRes, setClickListener writes infoClickListener, and setText sets the model id.
 * Setters go through onMutation; addTo records the model with its controller, and handlePreBind
 * and handlePostBind then check that its hashCode is unchanged. Rebinds against an earlier model
 * of this class set only the variables that changed, comparing the listener by nullness as equals
 * and hashCode do.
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

public class MandatoryPoolFeedInfoItemBindingModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, MandatoryPoolFeedInfoItemBindingModelBuilder {
    /**
     * Called after each bind when set; equals and hashCode look only at whether it is null.
     */
    private OnModelBoundListener<MandatoryPoolFeedInfoItemBindingModel, DataBindingHolder> boundListener;
    /**
     * Called from unbind when set, once the base class has unbound the holder.
     */
    private OnModelUnboundListener<MandatoryPoolFeedInfoItemBindingModel, DataBindingHolder> visibilityListener;
    /**
     * Written by descriptionRes and setIconRes; it stays 0 until set.
     */
    private int descriptionRes;
    private String description;
    /**
     * Written by infoClickListener and setClickListener, and handed to the layout as is.
     */
    private View.OnClickListener infoClickListener;

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof MandatoryPoolFeedInfoItemBindingModel)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            MandatoryPoolFeedInfoItemBindingModel that = (MandatoryPoolFeedInfoItemBindingModel)o;
            // Compares in field order and stops at the first mismatch. description uses
            // String.equals, with two nulls equal. infoClickListener counts only by whether it is
            // null, so two models with different non-null listeners are equal.
            return (this.boundListener == null) == (that.boundListener == null)?
                    ((this.visibilityListener == null) == (that.visibilityListener == null))?
                            (this.descriptionRes == that.descriptionRes)?
                                    (this.description != null?
                                            this.description.equals(that.description):
                                            that.description == null)?
                                            (this.infoClickListener == null) == (that.infoClickListener == null):
                                            false:
                                    false:
                            false:
                    false;
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A false from setVariable means the layout lacks that variable; the checks stop and throw
        // at the first missing one.
        if(!binding.setVariable(BindingVariables.descriptionRes, this.descriptionRes)) {
            throw new IllegalStateException("The attribute descriptionRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if(!binding.setVariable(BindingVariables.description, this.description)) {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if(!binding.setVariable(BindingVariables.infoClickListener, this.infoClickListener)) {
            throw new IllegalStateException("The attribute infoClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        // Follows equals field by field, with 31 as the multiplier. Example: base hash 0, no
        // listeners, descriptionRes 4, a null description and a click listener give 4, then 31*4 =
        // 124, and 31*124+1 = 3845 is returned.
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
        result1 = 31 * result1 + this.descriptionRes;
        result1 = 31 * result1 + (this.description != null?
                this.description.hashCode():
                0);
        return 31 * result1 + (this.infoClickListener == null?
                0:
                1);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
        // Another model class, or none, means a full bind in which every variable is checked.
        if(!(previouslyBoundModel instanceof MandatoryPoolFeedInfoItemBindingModel)) {
            this.setDataBindingVariables(binding);
        } else {
            MandatoryPoolFeedInfoItemBindingModel that = (MandatoryPoolFeedInfoItemBindingModel)previouslyBoundModel;
            // Each variable is pushed only when it differs from the earlier model, and the
            // setVariable result is not checked here.
            if(this.descriptionRes != that.descriptionRes) {
                binding.setVariable(BindingVariables.descriptionRes, this.descriptionRes);
            }

            if(this.description != null?
                    !this.description.equals(that.description):
                    that.description != null) {
                binding.setVariable(BindingVariables.description, this.description);
            }

            // This is true only when exactly one of the two listeners is null. A different
            // non-null listener is therefore not pushed, and the view keeps the earlier one.
            if(!(this.infoClickListener == null) != !(that.infoClickListener == null)) {
                binding.setVariable(BindingVariables.infoClickListener, this.infoClickListener);
            }

        }
    }

    @Override
    public void unbind(DataBindingHolder viewHolder) {
        // The base unbind comes first, then the listener.
        super.unbind(viewHolder);
        if(this.visibilityListener != null) {
            this.visibilityListener.onModelUnbound(this, viewHolder);
        }

    }

    @Override
    public MandatoryPoolFeedInfoItemBindingModel setIconRes(int descriptionRes) {
        // Writes descriptionRes, the same field descriptionRes() writes; iconRes forwards here.
        onMutation();
        this.descriptionRes = descriptionRes;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingHolder viewHolder, int position) {
        // The listener runs before the check, so a model changed by the listener makes the check
        // throw.
        if(this.boundListener != null) {
            this.boundListener.onModelBound(this, viewHolder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Lets Epoxy record the controller and current hashCode for the bind-time checks.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder modelC, DataBindingHolder holder, int position) {
        // Throws if a setter changed the model between being added and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public MandatoryPoolFeedInfoItemBindingModel setClickListener(View.OnClickListener infoClickListener) {
        // Writes infoClickListener; clickListener forwards here.
        onMutation();
        this.infoClickListener = infoClickListener;
        return this;
    }

    @Override
    public String toString() {
        // Only the three bound values are listed; the bound and unbound listeners are left out.
        return "MandatoryPoolFeedInfoItemBindingModel_{descriptionRes=" + this.descriptionRes +
                ", description=" + this.description + ", infoClickListener=" + this.infoClickListener +
                "}" + super.toString();
    }

    @Override
    public MandatoryPoolFeedInfoItemBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MandatoryPoolFeedInfoItemBindingModel setText(CharSequence description) {
        // Uses the text as the model id through id(CharSequence); no field of this class is
        // written.
        super.id(description);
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
        // The layout must declare descriptionRes, description and infoClickListener, or the full
        // bind throws.
        return R.layout.view_holder_mandatory_pool_feed_info_item;
    }

    @Override
    public MandatoryPoolFeedInfoItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Same field and onMutation check as setIconRes.
     */
    public MandatoryPoolFeedInfoItemBindingModel descriptionRes(int descriptionRes) {
        onMutation();
        this.descriptionRes = descriptionRes;
        return this;
    }

    public MandatoryPoolFeedInfoItemBindingModel description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    /**
     * Same field as setClickListener.
     */
    public MandatoryPoolFeedInfoItemBindingModel infoClickListener(View.OnClickListener infoClickListener) {
        onMutation();
        this.infoClickListener = infoClickListener;
        return this;
    }

    public MandatoryPoolFeedInfoItemBindingModel iconRes(int descriptionRes) {
        return setIconRes(descriptionRes);
    }

    public MandatoryPoolFeedInfoItemBindingModel clickListener(View.OnClickListener infoClickListener) {
        return setClickListener(infoClickListener);
    }

    /**
     * Forwards to setText, so the value becomes the model id.
     */
    public MandatoryPoolFeedInfoItemBindingModel text(CharSequence description) {
        return setText(description);
    }
}
