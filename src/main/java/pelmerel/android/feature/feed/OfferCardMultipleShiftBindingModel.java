/*
 * Describes one Epoxy list item bound through Android data binding to the
 * view_holder_offer_card_multiple_shift layout. It carries begin and end day and time strings, a
 * text about further shifts, and a click listener. Callers fill it through chained setters, each
 * calling onMutation before it writes, and then add it to an EpoxyController with addTo. On bind,
 * Epoxy either pushes every variable into the layout or, when the previous model is of the same
 * class, only the variables whose values differ, using the same comparisons as equals. hashCode
 * backs both diffing and the add-time state check in handlePreBind and handlePostBind.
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

public class OfferCardMultipleShiftBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder> {
  /**
   * Optional callback run from handlePostBind after binding; equals and hashCode count only
   * whether it is set.
   */
  private OnModelBoundListener<OfferCardMultipleShiftBindingModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run from unbind after the base unbind; like the bound listener, it is
   * compared only by whether it is null.
   */
  private OnModelUnboundListener<OfferCardMultipleShiftBindingModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * The five text fields are compared by value in equals, hashCode and the partial bind, so null
   * equals only null and an empty string counts as a different value.
   */
  private String beginDay;

  private String beginTime;

  private String endDay;

  private String endTime;

  private String moreShiftsInfo;

  /**
   * Compared only by whether it is null, so swapping one non-null listener for another leaves
   * equals true and hashCode unchanged.
   */
  private View.OnClickListener clickListener;

  /**
   * Two models are equal when the base model calls them equal, the same listeners are set or
   * unset, and all five strings match or are both null; this decides whether Epoxy treats the item
   * as changed.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OfferCardMultipleShiftBindingModel)) return false;
    if (!super.equals(o)) return false;
    OfferCardMultipleShiftBindingModel that = (OfferCardMultipleShiftBindingModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (beginDay != null ? !beginDay.equals(that.beginDay) : that.beginDay != null) {
      return false;
    }
    if (beginTime != null ? !beginTime.equals(that.beginTime) : that.beginTime != null) {
      return false;
    }
    if (endDay != null ? !endDay.equals(that.endDay) : that.endDay != null) {
      return false;
    }
    if (endTime != null ? !endTime.equals(that.endTime) : that.endTime != null) {
      return false;
    }
    if (moreShiftsInfo != null ? !moreShiftsInfo.equals(that.moreShiftsInfo) : that.moreShiftsInfo != null) {
      return false;
    }
    // Example: an old listener A and a new listener B, both non-null, give true here, so the item
    // is not seen as changed.
    return (clickListener == null) == (that.clickListener == null);
  }

  /**
   * Full bind, used on the first bind or when the previous model is another class. setVariable
   * returns false when the layout declares no variable with that BR id, and that is turned into an
   * IllegalStateException.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Variables are set in declaration order, so a missing one stops the bind with the earlier
    // variables already set.
    if (!binding.setVariable(pelmerel.android.feature.feed.BR.beginDay, beginDay)) {
      throw new IllegalStateException("The attribute beginDay was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BR.beginTime, beginTime)) {
      throw new IllegalStateException("The attribute beginTime was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BR.endDay, endDay)) {
      throw new IllegalStateException("The attribute endDay was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BR.endTime, endTime)) {
      throw new IllegalStateException("The attribute endTime was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BR.moreShiftsInfo, moreShiftsInfo)) {
      throw new IllegalStateException("The attribute moreShiftsInfo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Mirrors equals so that equal models hash alike: listeners add 1 or 0, strings add their own
   * hash, and each step multiplies the running value by 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (beginDay != null ? beginDay.hashCode() : 0);
    result = 31 * result + (beginTime != null ? beginTime.hashCode() : 0);
    result = 31 * result + (endDay != null ? endDay.hashCode() : 0);
    result = 31 * result + (endTime != null ? endTime.hashCode() : 0);
    result = 31 * result + (moreShiftsInfo != null ? moreShiftsInfo.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Partial bind against the model previously shown in this view: only variables whose values
   * differ are set again, and the setVariable result is not checked here.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another type says nothing about the view's current values, so everything
    // is rebound.
    if (!(previousModel instanceof OfferCardMultipleShiftBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    OfferCardMultipleShiftBindingModel that = (OfferCardMultipleShiftBindingModel) previousModel;
    // Example: if only endTime moved from one string to another, just that variable is set and the
    // other five keep their bound values.
    if (beginDay != null ? !beginDay.equals(that.beginDay) : that.beginDay != null) {
      binding.setVariable(pelmerel.android.feature.feed.BR.beginDay, beginDay);
    }
    if (beginTime != null ? !beginTime.equals(that.beginTime) : that.beginTime != null) {
      binding.setVariable(pelmerel.android.feature.feed.BR.beginTime, beginTime);
    }
    if (endDay != null ? !endDay.equals(that.endDay) : that.endDay != null) {
      binding.setVariable(pelmerel.android.feature.feed.BR.endDay, endDay);
    }
    if (endTime != null ? !endTime.equals(that.endTime) : that.endTime != null) {
      binding.setVariable(pelmerel.android.feature.feed.BR.endTime, endTime);
    }
    if (moreShiftsInfo != null ? !moreShiftsInfo.equals(that.moreShiftsInfo) : that.moreShiftsInfo != null) {
      binding.setVariable(pelmerel.android.feature.feed.BR.moreShiftsInfo, moreShiftsInfo);
    }
    // The listener is rebound only when it goes from null to non-null or back; a different
    // non-null listener leaves the one already in the binding.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(pelmerel.android.feature.feed.BR.clickListener, clickListener);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, then the unbound listener if one is set.
    super.unbind(holder);
    OnModelUnboundListener<OfferCardMultipleShiftBindingModel, DataBindingHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, holder);
    }
  }

  /**
   * onMutation runs before the write, as in every setter here, so the base model sees the change
   * before the field holds it.
   */
  public OfferCardMultipleShiftBindingModel setBeginDay(String beginDay) {
    onMutation();
    this.beginDay = beginDay;
    return this;
  }

  public OfferCardMultipleShiftBindingModel setBeginTime(String beginTime) {
    onMutation();
    this.beginTime = beginTime;
    return this;
  }

  /**
   * Registers the model with the controller, then records it for debug validation, which the later
   * pre-bind and post-bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public OfferCardMultipleShiftBindingModel setClickListener(
      View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public OfferCardMultipleShiftBindingModel setEndDay(String endDay) {
    onMutation();
    this.endDay = endDay;
    return this;
  }

  public OfferCardMultipleShiftBindingModel setEndTime(String endTime) {
    onMutation();
    this.endTime = endTime;
    return this;
  }

  /**
   * The bound listener runs before validation, so a listener that changes the model's state fails
   * the check with this message.
   */
  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails if the model's state, as hashCode sees it, changed between addTo and this bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The subclass fields come first, followed by the base model's own text.
   */
  @Override
  public String toString() {
    return "OfferCardMultipleShiftBindingModel_{beginDay=" + beginDay
        + ", beginTime=" + beginTime
        + ", endDay=" + endDay
        + ", endTime=" + endTime
        + ", moreShiftsInfo=" + moreShiftsInfo
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  public OfferCardMultipleShiftBindingModel setMoreShiftsInfo(String moreShiftsInfo) {
    onMutation();
    this.moreShiftsInfo = moreShiftsInfo;
    return this;
  }

  /**
   * Overridden only to return this class, which keeps setter chains typed.
   */
  @Override
  public OfferCardMultipleShiftBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Layout inflated for this model; it must declare all six data variables, or the full bind
   * throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_offer_card_multiple_shift;
  }

  /**
   * Sets the Epoxy id from text instead of a number; models built with the same key get the same
   * id, which Epoxy uses to match items across updates.
   */
  public OfferCardMultipleShiftBindingModel setStringId(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The visibility callbacks only forward to the base model.
   */
  @Override
  public void onVisibilityChanged(float x, float y, int w, int h, DataBindingHolder holder) {
    super.onVisibilityChanged(x, y, w, h, holder);
  }

  @Override
  public void onVisibilityStateChanged(int position, DataBindingHolder holder) {
    super.onVisibilityStateChanged(position, holder);
  }

  /**
   * Returns this class for chaining.
   */
  @Override
  public OfferCardMultipleShiftBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

    /**
     * The unprefixed setters below write the same fields as the set-prefixed ones, with the same
     * onMutation call first.
     */
    public OfferCardMultipleShiftBindingModel beginDay(String beginDay) {
        onMutation();
        this.beginDay = beginDay;
        return this;
    }

    public OfferCardMultipleShiftBindingModel beginTime(String beginTime) {
        onMutation();
        this.beginTime = beginTime;
        return this;
    }

    public OfferCardMultipleShiftBindingModel endDay(String endDay) {
        onMutation();
        this.endDay = endDay;
        return this;
    }

    public OfferCardMultipleShiftBindingModel endTime(String endTime) {
        onMutation();
        this.endTime = endTime;
        return this;
    }

    public OfferCardMultipleShiftBindingModel moreShiftsInfo(String moreShiftsInfo) {
        onMutation();
        this.moreShiftsInfo = moreShiftsInfo;
        return this;
    }

    public OfferCardMultipleShiftBindingModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Delegates to setStringId.
     */
    public OfferCardMultipleShiftBindingModel stringId(CharSequence key) {
        return setStringId(key);
    }
}
