/*
 * Epoxy data-binding model with a single String variable, shiftsCount, bound into the layout
 * DetailLayouts.single_shift_date_time_title. The setter stores the value after onMutation(), and
 * addTo registers the model with a controller. Each bind then pushes shiftsCount either
 * unconditionally or only when it differs from the previous model of this class. equals, hashCode
 * and toString rest on shiftsCount, base-class state and listener presence. The hash is what the
 * pre- and post-bind checks compare to catch changes made after addTo.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class SingleShiftDateTimeTitleBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SingleShiftDateTimeTitleModelBuilder {
  /**
   * Called after each bind by handlePostBind. Equality and hashing use only its presence.
   */
  private OnModelBoundListener<SingleShiftDateTimeTitleBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_Epoxy_GeneratedModel;
  /**
   * Called by unbind once the base class has unbound the holder. Equality and hashing use only its
   * presence.
   */
  private OnModelUnboundListener<SingleShiftDateTimeTitleBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy_GeneratedModel;

  /**
   * Kept as a String and passed to the layout unchanged; null is allowed and is bound as null.
   */
  private String shiftsCount;

  /**
   * Notifies the bind listener before the hash check, so a listener that mutates the model fails
   * with "changed during the bind call".
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBindListener_Epoxy_GeneratedModel != null) {
      onBindListener_Epoxy_GeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails before binding if shiftsCount was set after addTo, because the hash then differs from
   * the one taken at add time.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * setVariable returns false when the layout has no shiftsCount variable, and that is turned into
   * IllegalStateException.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BindingVariables.shiftsCount, shiftsCount)) {
      throw new IllegalStateException("The attribute shiftsCount was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Falls back to the full bind for a previous model of another class or for null. Otherwise it
   * pushes shiftsCount only when it changed, without checking setVariable's result.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof SingleShiftDateTimeTitleBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SingleShiftDateTimeTitleBindingModel that = (SingleShiftDateTimeTitleBindingModel) previouslyBoundModel;
    // only set again when the value changed since the previous bind
    if (shiftsCount != null ? !shiftsCount.equals(that.shiftsCount) : that.shiftsCount != null) {
      binding.setVariable(BindingVariables.shiftsCount, shiftsCount);
    }
  }

  @Override
  public SingleShiftDateTimeTitleBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SingleShiftDateTimeTitleBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SingleShiftDateTimeTitleBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * onMutation() runs before the write, so Epoxy can reject the change if the model is already in
   * a controller.
   */
  @Override
  public SingleShiftDateTimeTitleBindingModel shiftsCount(String shiftsCount) {
    onMutation();
    this.shiftsCount = shiftsCount;
    return this;
  }

  /**
   * The base class unbinds first, then the unbind listener is notified with the same holder.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnbindListener_Epoxy_GeneratedModel != null) {
      onUnbindListener_Epoxy_GeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * super.addTo adds the model, and addWithDebugValidation records the state that the pre- and
   * post-bind checks compare.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Visibility callbacks only delegate to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Layout used unless another layout is set on this model.
   */
  @Override
  protected int getDefaultLayout() {
    return DetailLayouts.single_shift_date_time_title;
  }

  /**
   * Same class, base-class state, listener presence, then a null-safe shiftsCount comparison in
   * which two nulls count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SingleShiftDateTimeTitleBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SingleShiftDateTimeTitleBindingModel that = (SingleShiftDateTimeTitleBindingModel) o;
    if ((onBindListener_Epoxy_GeneratedModel == null) != (that.onBindListener_Epoxy_GeneratedModel 
        == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy_GeneratedModel == null) != (that.onUnbindListener_Epoxy_GeneratedModel 
        == null)) {
      return false;
    }
    if (shiftsCount != null ? !shiftsCount.equals(that.shiftsCount) : that.shiftsCount != null) {
      return false;
    }
    return true;
  }

  /**
   * Multiplier 31 with wrapping int arithmetic. For example, with super.hashCode() = 0, no
   * listeners and shiftsCount "3" (whose String hash is 51), every step up to the last yields 0
   * and the result is 31*0+51 = 51.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    // two fixed slots that always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (shiftsCount != null ? shiftsCount.hashCode() : 0);
    return result;
  }

  /**
   * Prints shiftsCount and then appends the base class's toString.
   */
  @Override
  public String toString() {
    return "SingleShiftDateTimeTitleBindingModel_{"
        + "shiftsCount=" + shiftsCount
        + "}"
        + super.toString();
  }
}
