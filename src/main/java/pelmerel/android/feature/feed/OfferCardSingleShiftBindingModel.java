/*
 * Epoxy data-binding model for the view_holder_offer_card_single_shift layout, holding a day, a
 * time and a click listener. Values go in through chained setters, each preceded by onMutation,
 * and the model is added to an EpoxyController via addTo. Binding either sets all three layout
 * variables or, when the previous model is of the same class, only those that changed, using the
 * comparisons of equals. hashCode backs both diffing and the state check in handlePreBind and
 * handlePostBind.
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

public class OfferCardSingleShiftBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder> {
  /**
   * Invoked after bind; only its presence counts in equals and hashCode.
   */
  private OnModelBoundListener<OfferCardSingleShiftBindingModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the base cleanup; compared by presence only.
   */
  private OnModelUnboundListener<OfferCardSingleShiftBindingModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Compared by value in equals, hashCode and the partial bind, with null equal only to null.
   */
  private String day;

  private String time;

  /**
   * Only null versus non-null matters, both for equality and for rebinding.
   */
  private View.OnClickListener clickListener;

  /**
   * Equality requires base equality, matching listener presence, and equal day and time; Epoxy
   * uses it to tell whether the item changed.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OfferCardSingleShiftBindingModel)) return false;
    if (!super.equals(o)) return false;
    OfferCardSingleShiftBindingModel that = (OfferCardSingleShiftBindingModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (day != null ? !day.equals(that.day) : that.day != null) {
      return false;
    }
    if (time != null ? !time.equals(that.time) : that.time != null) {
      return false;
    }
    return (clickListener == null) == (that.clickListener == null);
  }

  /**
   * Sets day, time and clickListener in that order, and throws as soon as the layout lacks one of
   * them.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(pelmerel.android.feature.feed.BR.day, day)) {
      throw new IllegalStateException("The attribute day was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BR.time, time)) {
      throw new IllegalStateException("The attribute time was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Keeps in step with equals: strings contribute their hash, listeners only 1 or 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (day != null ? day.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Rebinds only what differs from a previous model of this class; any other previous model falls
   * back to the full bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof OfferCardSingleShiftBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    OfferCardSingleShiftBindingModel that = (OfferCardSingleShiftBindingModel) previousModel;
    if (day != null ? !day.equals(that.day) : that.day != null) {
      binding.setVariable(pelmerel.android.feature.feed.BR.day, day);
    }
    if (time != null ? !time.equals(that.time) : that.time != null) {
      binding.setVariable(pelmerel.android.feature.feed.BR.time, time);
    }
    // Example: when the old and new listeners are both non-null, nothing is rebound, so the
    // binding keeps the earlier listener.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(pelmerel.android.feature.feed.BR.clickListener, clickListener);
    }
  }

  /**
   * Calls the unbound listener after the base unbind has run.
   */
  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    OnModelUnboundListener<OfferCardSingleShiftBindingModel, DataBindingHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, holder);
    }
  }

  public OfferCardSingleShiftBindingModel setClickListener(
      View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public OfferCardSingleShiftBindingModel setDay(String day) {
    onMutation();
    this.day = day;
    return this;
  }

  /**
   * Records debug state after adding, so later bind checks can compare against it.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The bound listener runs before the check, so any state it changes is caught as a change during
   * bind.
   */
  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails when day, time or listener presence changed after addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "OfferCardSingleShiftBindingModel_{day=" + day
        + ", time=" + time
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  public OfferCardSingleShiftBindingModel setTime(String time) {
    onMutation();
    this.time = time;
    return this;
  }

  /**
   * Returns this class for typed chaining.
   */
  @Override
  public OfferCardSingleShiftBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * A text key gives the model an id; the same key always yields the same id.
   */
  public OfferCardSingleShiftBindingModel setStringId(CharSequence key) {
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
   * This layout must declare day, time and clickListener as data variables.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_offer_card_single_shift;
  }

  @Override
  public OfferCardSingleShiftBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

    /**
     * These duplicate setDay, setTime and setClickListener under shorter names, with the same
     * effect.
     */
    public OfferCardSingleShiftBindingModel day(String day) {
        onMutation();
        this.day = day;
        return this;
    }

    public OfferCardSingleShiftBindingModel time(String time) {
        onMutation();
        this.time = time;
        return this;
    }

    public OfferCardSingleShiftBindingModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Forwards to setStringId.
     */
    public OfferCardSingleShiftBindingModel stringId(CharSequence key) {
        return setStringId(key);
    }
}
