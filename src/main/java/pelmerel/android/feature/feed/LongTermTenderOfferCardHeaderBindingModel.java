/*
 * Describes the header row of a long-term tender offer card in an Epoxy list, feeding four values
 * and two click listeners into a data-binding layout. Fluent setters record values through
 * onMutation before the model is added, and addTo then attaches it and records its hash. At bind
 * time handlePreBind checks that hash. setDataBindingVariables then sets all six variables, or
 * only the ones that changed against the previously bound model, and handlePostBind notifies the
 * bound listener before checking again. equals and hashCode drive both the diffing and the checks,
 * and they treat listeners by presence only.
 */
package pelmerel.android.feature.feed;

import android.view.View;

public class LongTermTenderOfferCardHeaderBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Compared and hashed only by whether they are set, so which listener object is held does not
     * affect equality.
     */
    private com.airbnb.epoxy.OnModelBoundListener<LongTermTenderOfferCardHeaderBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<LongTermTenderOfferCardHeaderBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * Both int fields are passed straight to the layout. They enter hashCode unchanged and are
     * compared with plain ==.
     */
    private int titleRes;
    private String title;
    private String hourPrice;
    private int backgroundDrawableRes;
    /**
     * The two click listeners count only by nullness in equals, hashCode and the diffing bind.
     * Swapping one non-null listener for another leaves the model equal, and the diffing overload
     * does not push the new one.
     */
    private View.OnClickListener clickListener;
    private View.OnClickListener declineClickListener;

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Must follow super.addTo, because Epoxy records the hash at this point and any later
        // setter call makes the pre-bind and post-bind checks throw.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LongTermTenderOfferCardHeaderBindingModel)) {
            return false;
        }
        if (!super.equals(o)) return false;
        LongTermTenderOfferCardHeaderBindingModel that = (LongTermTenderOfferCardHeaderBindingModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Ints are compared by value with ==, and strings are compared null-safely with equals.
        if (titleRes != that.titleRes) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (hourPrice != null ? !hourPrice.equals(that.hourPrice) : that.hourPrice != null) {
            return false;
        }
        if (backgroundDrawableRes != that.backgroundDrawableRes) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if ((declineClickListener == null) != (that.declineClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    protected void setDataBindingVariables(androidx.databinding.ViewDataBinding dataBinding) {
        // Each variable is checked in field order. If the layout lacks any of the six, binding
        // stops at the first missing one with an IllegalStateException naming it, and the
        // variables after it stay unset.
        if (!dataBinding.setVariable(pelmerel.android.feature.feed.BR.titleRes, titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(pelmerel.android.feature.feed.BR.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(pelmerel.android.feature.feed.BR.hourPrice, hourPrice)) {
            throw new IllegalStateException("The attribute hourPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(pelmerel.android.feature.feed.BR.backgroundDrawableRes, backgroundDrawableRes)) {
            throw new IllegalStateException("The attribute backgroundDrawableRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(pelmerel.android.feature.feed.BR.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(pelmerel.android.feature.feed.BR.declineClickListener, declineClickListener)) {
            throw new IllegalStateException("The attribute declineClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(androidx.databinding.ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // With no previous model of this type to diff against, every variable goes through the
        // checked full bind.
        if (!(previousModel instanceof LongTermTenderOfferCardHeaderBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        LongTermTenderOfferCardHeaderBindingModel that = (LongTermTenderOfferCardHeaderBindingModel) previousModel;
        // Example: if only hourPrice changed from "10" to "12" and both click listeners stayed
        // non-null, only BR.hourPrice is set here. The other five bindings keep their earlier
        // values.
        if (titleRes != that.titleRes) {
            dataBinding.setVariable(pelmerel.android.feature.feed.BR.titleRes, titleRes);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            dataBinding.setVariable(pelmerel.android.feature.feed.BR.title, title);
        }
        if (hourPrice != null ? !hourPrice.equals(that.hourPrice) : that.hourPrice != null) {
            dataBinding.setVariable(pelmerel.android.feature.feed.BR.hourPrice, hourPrice);
        }
        if (backgroundDrawableRes != that.backgroundDrawableRes) {
            dataBinding.setVariable(pelmerel.android.feature.feed.BR.backgroundDrawableRes, backgroundDrawableRes);
        }
        // Set only when a listener appears or disappears relative to the previous model, matching
        // how equals compares listeners.
        if ((clickListener == null) != (that.clickListener == null)) {
            dataBinding.setVariable(pelmerel.android.feature.feed.BR.clickListener, clickListener);
        }
        if ((declineClickListener == null) != (that.declineClickListener == null)) {
            dataBinding.setVariable(pelmerel.android.feature.feed.BR.declineClickListener, declineClickListener);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_long_term_tender_offer_card_header;
    }

    @Override
    public int hashCode() {
        // Each term multiplies the running total by 31. Ints are added as they are, strings by
        // their own hash, and listeners as 1 or 0. Example: with backgroundDrawableRes 5 and both
        // click listeners null, that field contributes 5*31^2 = 4805 after the last two terms.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (0);
        result = 31 * result + titleRes;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (hourPrice != null ? hourPrice.hashCode() : 0);
        result = 31 * result + backgroundDrawableRes;
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (declineClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        // Runs after the base class unbinds, giving the listener the same holder.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * Each setter calls onMutation first, so Epoxy can reject changes made after the model was
     * added to a controller. Set everything before addTo.
     */
    public LongTermTenderOfferCardHeaderBindingModel setBackgroundDrawableRes(int value) {
        onMutation();
        this.backgroundDrawableRes = value;
        return this;
    }

    /**
     * Stored as given. Its identity is never compared, only whether it is null.
     */
    public LongTermTenderOfferCardHeaderBindingModel setClickListener(View.OnClickListener value) {
        onMutation();
        this.clickListener = value;
        return this;
    }

    public LongTermTenderOfferCardHeaderBindingModel setDeclineClickListener(View.OnClickListener value) {
        onMutation();
        this.declineClickListener = value;
        return this;
    }

    public LongTermTenderOfferCardHeaderBindingModel setHourPrice(String value) {
        onMutation();
        this.hourPrice = value;
        return this;
    }

    public LongTermTenderOfferCardHeaderBindingModel setTitle(String value) {
        onMutation();
        this.title = value;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The listener runs before the post-bind check, so changing the model inside it makes that
        // check throw.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Throws when hashCode no longer matches the value recorded in addTo, which means a setter
        // ran between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Listener fields print through their own toString, so the output shows the listener
        // objects as well as the values.
        return "LongTermTenderOfferCardHeaderBindingModel_{" +
                "titleRes=" + titleRes +
                ", title=" + title +
                ", hourPrice=" + hourPrice +
                ", backgroundDrawableRes=" + backgroundDrawableRes +
                ", clickListener=" + clickListener +
                ", declineClickListener=" + declineClickListener +
                "}" + super.toString();
    }

    @Override
    public LongTermTenderOfferCardHeaderBindingModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Forwards the CharSequence to super.id, which turns the key into the numeric id.
     */
    public LongTermTenderOfferCardHeaderBindingModel setIdString(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LongTermTenderOfferCardHeaderBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Only forwards to the base class and narrows the return type for chaining.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
