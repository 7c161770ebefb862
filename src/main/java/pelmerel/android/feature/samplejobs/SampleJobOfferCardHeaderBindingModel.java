/*
 * Describes the header row of an offer card for Epoxy's data-binding adapter. It holds a title and
 * titleRes, two price strings, a background drawable id, a click listener, a decline click
 * listener and a nullable Boolean declinable, and binds them into SampleJobIds.offerCardHeader.
 * Callers fill the fields through chainable setters, each of which calls onMutation first. equals
 * and hashCode compare those fields, with listeners counted only by presence. The two-argument
 * setDataBindingVariables uses the same comparisons to rewrite only changed variables on a reused
 * row, and the bind hooks check that the model was not altered after it was added to a controller.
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

public class SampleJobOfferCardHeaderBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
    /**
     * Called from handlePostBind when it is non-null.
     */
    private OnModelBoundListener<SampleJobOfferCardHeaderBindingModel, DataBindingHolder> boundListener;
    /**
     * Called from unbind when it is non-null.
     */
    private OnModelUnboundListener<SampleJobOfferCardHeaderBindingModel, DataBindingHolder> visibilityListener;
    private int titleRes;
    private String title;
    private String totalPrice;
    private String hourPrice;
    private int backgroundDrawableRes;
    private View.OnClickListener clickListener;
    private View.OnClickListener declineClickListener;
    /**
     * A boxed Boolean, so it has three states: true, false or null. All three are compared and
     * bound as distinct values.
     */
    private Boolean declinable;

    /**
     * Fields are compared in declaration order after identity, type and base equality. Strings and
     * declinable treat two nulls as equal. clickListener and declineClickListener count only as
     * set or unset, so replacing one non-null listener with another leaves the models equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SampleJobOfferCardHeaderBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SampleJobOfferCardHeaderBindingModel that = (SampleJobOfferCardHeaderBindingModel) obj;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (this.titleRes != that.titleRes) {
            return false;
        }
        String title = this.title;
        if (title == null ? that.title != null : !title.equals(that.title)) {
            return false;
        }
        String totalPrice = this.totalPrice;
        if (totalPrice == null ? that.totalPrice != null : !totalPrice.equals(that.totalPrice)) {
            return false;
        }
        String hourPrice = this.hourPrice;
        if (hourPrice == null ? that.hourPrice != null : !hourPrice.equals(that.hourPrice)) {
            return false;
        }
        if (this.backgroundDrawableRes != that.backgroundDrawableRes) {
            return false;
        }
        if ((this.clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if ((this.declineClickListener == null) != (that.declineClickListener == null)) {
            return false;
        }
        Boolean declinable = this.declinable;
        if (declinable == null ? that.declinable != null : !declinable.equals(that.declinable)) {
            return false;
        }
        return true;
    }

    /**
     * Full bind. Each setVariable returns false when the layout has no variable with that id, and
     * the first missing one throws. Variables are bound in this order: titleRes, title,
     * totalPrice, hourPrice, backgroundDrawableRes, clickListener, declineClickListener,
     * declinable. The exception therefore names the earliest missing one, and the variables before
     * it are already set.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BindingVariables.titleRes, this.titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BindingVariables.title, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BindingVariables.totalPrice, this.totalPrice)) {
            throw new IllegalStateException("The attribute totalPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BindingVariables.hourPrice, this.hourPrice)) {
            throw new IllegalStateException("The attribute hourPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BindingVariables.backgroundDrawableRes, this.backgroundDrawableRes)) {
            throw new IllegalStateException("The attribute backgroundDrawableRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BindingVariables.clickListener, this.clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BindingVariables.declineClickListener, this.declineClickListener)) {
            throw new IllegalStateException("The attribute declineClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BindingVariables.declinable, this.declinable)) {
            throw new IllegalStateException("The attribute declinable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Mixes the fields in the same order as equals, multiplying by 31 at each step. Listeners add
     * 1 if set and 0 if null, and null strings and a null declinable add 0. declineListenerBit
     * starts at 1 and drops to 0 when there is no decline listener. Example: if declinable is
     * Boolean.TRUE, the last step adds 1231, the value Java's Boolean.hashCode gives for true.
     */
    @Override
    public int hashCode() {
        int declineListenerBit = 1;
        int result = (((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31) + 0) * 31) + 0;
        int result2 = (result * 31) + this.titleRes;
        String title = this.title;
        int hourPriceHash = 0;
        int result3 = (result2 * 31) + (title != null ? title.hashCode() : 0);
        String totalPrice = this.totalPrice;
        int result4 = (result3 * 31) + (totalPrice != null ? totalPrice.hashCode() : 0);
        String hourPrice = this.hourPrice;
        if (hourPrice != null) {
            hourPriceHash = hourPrice.hashCode();
        }
        // result5 already ends with a multiply by 31. The decline listener bit is added to it and
        // multiplied again on the next line.
        int result5 = ((((((result4 * 31) + hourPriceHash) * 31) + this.backgroundDrawableRes) * 31) + (this.clickListener != null ? 1 : 0)) * 31;
        if (this.declineClickListener == null) {
            declineListenerBit = 0;
        }
        int result6 = (result5 + declineListenerBit) * 31;
        Boolean declinable = this.declinable;
        return result6 + (declinable != null ? declinable.hashCode() : 0);
    }

    /**
     * Partial rebind for a reused row. If the previous model is a different class, it does a full
     * bind. Otherwise each variable is written only when it differs from the previous model.
     * Listeners are rewritten only when one of them goes from set to unset or back, so a new
     * non-null listener replacing an old one is not pushed. Return values are ignored, so nothing
     * here throws for a missing variable.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof SampleJobOfferCardHeaderBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        SampleJobOfferCardHeaderBindingModel that = (SampleJobOfferCardHeaderBindingModel) previousModel;
        if (this.titleRes != that.titleRes) {
            binding.setVariable(BindingVariables.titleRes, this.titleRes);
        }
        String title = this.title;
        String otherTitle = that.title;
        if (title != null ? !title.equals(otherTitle) : otherTitle != null) {
            binding.setVariable(BindingVariables.title, this.title);
        }
        String totalPrice = this.totalPrice;
        String otherTotalPrice = that.totalPrice;
        if (totalPrice != null ? !totalPrice.equals(otherTotalPrice) : otherTotalPrice != null) {
            binding.setVariable(BindingVariables.totalPrice, this.totalPrice);
        }
        String hourPrice = this.hourPrice;
        String otherHourPrice = that.hourPrice;
        if (hourPrice != null ? !hourPrice.equals(otherHourPrice) : otherHourPrice != null) {
            binding.setVariable(BindingVariables.hourPrice, this.hourPrice);
        }
        if (this.backgroundDrawableRes != that.backgroundDrawableRes) {
            binding.setVariable(BindingVariables.backgroundDrawableRes, this.backgroundDrawableRes);
        }
        if ((this.clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(BindingVariables.clickListener, this.clickListener);
        }
        if ((this.declineClickListener == null) != (that.declineClickListener == null)) {
            binding.setVariable(BindingVariables.declineClickListener, this.declineClickListener);
        }
        Boolean declinable = this.declinable;
        Boolean otherDeclinable = that.declinable;
        if (declinable != null ? !declinable.equals(otherDeclinable) : otherDeclinable != null) {
            binding.setVariable(BindingVariables.declinable, this.declinable);
        }
    }


    @Override
    public void unbind(DataBindingHolder holder) {
        // The base unbind runs before the unbound callback is told.
        super.unbind(holder);
        OnModelUnboundListener<SampleJobOfferCardHeaderBindingModel, DataBindingHolder> listener = this.visibilityListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * Each setter below calls onMutation before writing, so a model already added to a controller
     * cannot be changed silently. Each returns this for chaining.
     */
    public SampleJobOfferCardHeaderBindingModel setBackgroundDrawableRes(int backgroundDrawableRes) {
        onMutation();
        this.backgroundDrawableRes = backgroundDrawableRes;
        return this;
    }

    public SampleJobOfferCardHeaderBindingModel setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo places the model in the controller. addWithDebugValidation then records the
        // state that the bind hooks compare against later.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }


    /**
     * Passing null gives a third state, separate from true and false, that equals, hashCode and
     * binding all keep.
     */
    public SampleJobOfferCardHeaderBindingModel setDeclinable(Boolean declinable) {
        onMutation();
        this.declinable = declinable;
        return this;
    }


    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        OnModelBoundListener<SampleJobOfferCardHeaderBindingModel, DataBindingHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        // The check runs after the bound listener, so a listener that edits the model during
        // binding makes this check fail.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
        // Fails when a setter ran after addTo but before the row was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public SampleJobOfferCardHeaderBindingModel setHourPrice(String hourPrice) {
        onMutation();
        this.hourPrice = hourPrice;
        return this;
    }

    @Override
    public String toString() {
        // Listeners appear through their own toString; the base model's text is added after the
        // closing brace.
        return "SampleJobOfferCardHeaderBindingModel_{titleRes=" + this.titleRes + ", title=" + this.title + ", totalPrice=" + this.totalPrice + ", hourPrice=" + this.hourPrice + ", backgroundDrawableRes=" + this.backgroundDrawableRes + ", clickListener=" + this.clickListener + ", declineClickListener=" + this.declineClickListener + ", declinable=" + this.declinable + "}" + super.toString();
    }

    public SampleJobOfferCardHeaderBindingModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public SampleJobOfferCardHeaderBindingModel setTotalPrice(String totalPrice) {
        onMutation();
        this.totalPrice = totalPrice;
        return this;
    }


    @Override
    public SampleJobOfferCardHeaderBindingModel id(long id) {
        super.id(id);
        return this;
    }


    /**
     * Sets a CharSequence id under a separate name and returns this, so the call keeps this
     * class's type when chained.
     */
    public SampleJobOfferCardHeaderBindingModel setIdCharSequence(CharSequence key) {
        super.id(key);
        return this;
    }


    @Override
    protected int getDefaultLayout() {
        return SampleJobIds.offerCardHeader;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }


    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }



    /**
     * Narrows the return type for chaining; the span setting itself stays in the base model.
     */
    @Override
    public SampleJobOfferCardHeaderBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }
}
