/*
 * Describes the location row of an offer card for Epoxy's data-binding adapter. It holds a city, a
 * district and a click listener and binds them into SampleJobIds.offerCardLocation. The city,
 * district and id setters come from SampleJobOfferCardLocationBuilder and return this class for
 * chaining. Setters call onMutation before writing, and equals and hashCode cover the same fields,
 * so a change after the model is added to a controller is caught by the pre- and post-bind checks.
 * The two-argument setDataBindingVariables compares against the previous model and rewrites only
 * what changed.
 */
package pelmerel.android.feature.samplejobs;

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

public class SampleJobOfferCardLocationBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, SampleJobOfferCardLocationBuilder {
    /**
     * Called from handlePostBind when it is non-null.
     */
    private OnModelBoundListener<SampleJobOfferCardLocationBindingModel, DataBindingHolder> boundListener;
    /**
     * Called from unbind when it is non-null.
     */
    private OnModelUnboundListener<SampleJobOfferCardLocationBindingModel, DataBindingHolder> visibilityListener;
    private String city;
    private String district;
    private View.OnClickListener clickListener;

    /**
     * After identity, type and base equality, it compares listener presence, then city and
     * district by value, where two nulls match, then clickListener by presence only. Two models
     * with different non-null click listeners are therefore equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SampleJobOfferCardLocationBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SampleJobOfferCardLocationBindingModel that = (SampleJobOfferCardLocationBindingModel) obj;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        String city = this.city;
        if (city == null ? that.city != null : !city.equals(that.city)) {
            return false;
        }
        String district = this.district;
        if (district == null ? that.district != null : !district.equals(that.district)) {
            return false;
        }
        if ((this.clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Full bind in the order city, district, clickListener. setVariable returns false when the
     * layout has no variable with that id, so the first missing one throws and names itself. Any
     * variables before it have already been written.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BindingVariables.city, this.city)) {
            throw new IllegalStateException("The attribute city was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BindingVariables.district, this.district)) {
            throw new IllegalStateException("The attribute district was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BindingVariables.clickListener, this.clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * The fields go in the same order as equals, multiplying by 31 at each step. Null strings add
     * 0, and the click listener adds 1 only when set. Example: with city and district null and no
     * click listener, the result is 31 times result2, and result2 is 31 times result.
     */
    @Override
    public int hashCode() {
        int result = (((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31) + 0) * 31) + 0;
        String city = this.city;
        int listenerBit = 0;
        int result2 = (result * 31) + (city != null ? city.hashCode() : 0);
        String district = this.district;
        int result3 = (result2 * 31) + (district != null ? district.hashCode() : 0);
        if (this.clickListener != null) {
            listenerBit = 1;
        }
        return (result3 * 31) + listenerBit;
    }

    /**
     * Partial rebind for a reused row. If the previous model is a different class, it falls back
     * to the full bind. Otherwise city and district are written when their values differ, and
     * clickListener only when it changes between set and unset. setVariable results are ignored
     * here.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof SampleJobOfferCardLocationBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        SampleJobOfferCardLocationBindingModel that = (SampleJobOfferCardLocationBindingModel) previousModel;
        String city = this.city;
        String otherCity = that.city;
        if (city != null ? !city.equals(otherCity) : otherCity != null) {
            binding.setVariable(BindingVariables.city, this.city);
        }
        String district = this.district;
        String otherDistrict = that.district;
        if (district != null ? !district.equals(otherDistrict) : otherDistrict != null) {
            binding.setVariable(BindingVariables.district, this.district);
        }
        if ((this.clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(BindingVariables.clickListener, this.clickListener);
        }
    }


    @Override
    public void unbind(DataBindingHolder holder) {
        // The base unbind runs before the unbound callback is told.
        super.unbind(holder);
        OnModelUnboundListener<SampleJobOfferCardLocationBindingModel, DataBindingHolder> listener = this.visibilityListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * Builder setter. onMutation runs before the write, so a model already added to a controller
     * is not changed silently.
     */
    @Override
    public SampleJobOfferCardLocationBindingModel city(String city) {
        onMutation();
        this.city = city;
        return this;
    }

    /**
     * Not part of SampleJobOfferCardLocationBuilder, so it is reachable only through this class's
     * own type. It calls onMutation like the other setters.
     */
    public SampleJobOfferCardLocationBindingModel setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public SampleJobOfferCardLocationBindingModel district(String district) {
        onMutation();
        this.district = district;
        return this;
    }


    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        OnModelBoundListener<SampleJobOfferCardLocationBindingModel, DataBindingHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        // Runs after the bound listener, so edits made by that listener during binding make this
        // check fail.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
        // Fails when a setter ran between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "SampleJobOfferCardLocationBindingModel_{city=" + this.city + ", district=" + this.district + ", clickListener=" + this.clickListener + "}" + super.toString();
    }


    @Override
    public SampleJobOfferCardLocationBindingModel id(long id) {
        super.id(id);
        return this;
    }


    /**
     * Satisfies the builder's id method and narrows the return type to this class.
     */
    @Override
    public SampleJobOfferCardLocationBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }


    @Override
    protected int getDefaultLayout() {
        return SampleJobIds.offerCardLocation;
    }


    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }



    /**
     * Narrows the return type for chaining; the base model stores the callback.
     */
    @Override
    public SampleJobOfferCardLocationBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }
}
