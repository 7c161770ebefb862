/*
 * An Epoxy data-binding model for a single-shift offer card, carrying day, time and a click
 * listener. A first bind sets all three layout variables and throws IllegalStateException if one
 * is missing. A rebind over a previous model of the same type sets only what changed. Strings are
 * compared by value, but the listener is compared only by whether it is set. setDay and
 * setClickListener call onMutation before writing, and every setter returns this for chaining.
 */
package pelmerel.android.feature.samplejobs;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class SampleJobOfferCardSingleShiftBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>
{

  private OnModelBoundListener<SampleJobOfferCardSingleShiftBindingModel, DataBindingHolder> boundListener;
  private OnModelUnboundListener<SampleJobOfferCardSingleShiftBindingModel, DataBindingHolder> visibilityListener;

  // attribute fields

  private String day;

  private String time;

  /**
   * Only its presence counts in equals, hashCode and the diff binder.
   */
  private View.OnClickListener clickListener;


  // methods implementation

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SampleJobOfferCardSingleShiftBindingModel)) return false;
    if (!super.equals(o)) return false;

    SampleJobOfferCardSingleShiftBindingModel that = (SampleJobOfferCardSingleShiftBindingModel) o;

    // ensure all used epoxyModelListeners are still valid
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (day != null ? !day.equals(that.day) : that.day != null) {
      return false;
    }
    if (time != null ? !time.equals(that.time) : that.time != null) {
      return false;
    }
        // Two different non-null listeners count as equal here, so swapping one listener for
        // another does not by itself make Epoxy rebind.
        if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // A false return means the layout lacks that variable. Throwing makes the mismatch fail on the
    // first bind.
    if (!binding.setVariable(BR.day, this.day)) {
      throw new IllegalStateException("The attribute day was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.time, this.time)) {
      throw new IllegalStateException("The attribute time was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, this.clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (day != null ? day.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
        // Matches equals: a listener adds 1 if set, 0 if not, whatever its identity.
        result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null or different-typed previous model gives nothing to diff against, so every variable is
    // set.
    if (!(previousModel instanceof SampleJobOfferCardSingleShiftBindingModel)) {
      // Loading or first time binding. Set them all
      setDataBindingVariables(binding);
      return;
    }

    SampleJobOfferCardSingleShiftBindingModel that = (SampleJobOfferCardSingleShiftBindingModel) previousModel;

    // Example: the previous model had day "Mon" and this one has "Tue", so only BR.day is set, and
    // time and clickListener are left as bound.
    if (day != null ? !day.equals(that.day) : that.day != null) {
      binding.setVariable(BR.day, this.day);
    }
    if (time != null ? !time.equals(that.time) : that.time != null) {
      binding.setVariable(BR.time, this.time);
    }
        // A listener is rebound only when it goes from null to non-null or back. A replaced
        // non-null listener keeps the old one on the view.
        if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, this.clickListener);
    }
  }

  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    if (visibilityListener != null) {
      visibilityListener.onModelUnbound(this, object);
    }
  }

  public SampleJobOfferCardSingleShiftBindingModel setClickListener(
          View.OnClickListener clickListener) {
    // onMutation runs before the write so that the base class can reject changes to a model
    // already added to a controller.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }


  public SampleJobOfferCardSingleShiftBindingModel setDay(String day) {
    // Same order as setClickListener: check first, then write.
    onMutation();
    this.day = day;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Ties the model to the controller used by the checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(
      DataBindingHolder dataBindingHolder,
      int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBindingHolder, position);
    }
    // Runs after the bound listener, so changes made by that listener are reported too.
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(
      EpoxyViewHolder holder,
      DataBindingHolder object,
      int position) {
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "SampleJobOfferCardSingleShiftBindingModel_{"
         + "day=" + day
       + ", " + "time=" + time
       + ", " + "clickListener=" + clickListener
       + "}" + super.toString();
  }

  @Override
  public SampleJobOfferCardSingleShiftBindingModel id(long id) {
    super.id(id);
    return this;
  }

  public SampleJobOfferCardSingleShiftBindingModel setTime(CharSequence time) {
    super.id(time);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int position, DataBindingHolder object) {
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public SampleJobOfferCardSingleShiftBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The same layout constant is keyed in DataBinderMapperImpl to
    // ViewHolderSampleJobOfferCardSingleShiftBindingImpl.
    return SampleJobViewHolderLayouts.view_holder_sample_job_offer_card_single_shift;
  }
}
