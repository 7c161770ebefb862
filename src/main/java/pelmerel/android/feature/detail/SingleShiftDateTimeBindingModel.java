/*
 * Epoxy data-binding model for a shift's date-and-time row in single_shift_date_time. Four strings
 * and a nullable Boolean icon flag are set through the chainable builder methods and written to
 * matching layout variables. equals and hashCode compare those five values plus listener presence,
 * which lets the diff skip a row or rebind it partially. The hash recorded in addTo is compared
 * again in handlePreBind and handlePostBind, so the setters must run before the model is added.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;

public class SingleShiftDateTimeBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SingleShiftDateTimeBindingModelBuilder {

  /**
   * Date text bound to shiftDate; null until setShiftDate runs.
   */
  private String shiftDate_String;
  /**
   * Countdown text bound to shiftDateCountdown; null until set.
   */
  private String shiftDateCountdown_String;
  /**
   * Time text bound to shiftTime; null until set.
   */
  private String shiftTime_String;
  /**
   * Bound to timeOfTheDay; null until set.
   */
  private String timeOfTheDay_String;
  /**
   * A boxed Boolean, so it can be null as well as true or false; null reaches the layout
   * unchanged, and equals treats it as distinct from false.
   */
  private Boolean showIcon_Boolean;
  /**
   * Only its presence is compared and hashed; when set, handlePostBind calls it.
   */
  private OnModelBoundListener<SingleShiftDateTimeBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  /**
   * Notified by unbind after the superclass has unbound the holder.
   */
  private OnModelUnboundListener<SingleShiftDateTimeBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * Checks the superclass, listener presence, then shiftDate, showIcon, countdown, time and time
   * of day, each null-safe; the first mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SingleShiftDateTimeBindingModel)) return false;
    if (!super.equals(o)) return false;
    SingleShiftDateTimeBindingModel that = (SingleShiftDateTimeBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (shiftDate_String != null ? !shiftDate_String.equals(that.shiftDate_String) : that.shiftDate_String != null)
      return false;
    // Boolean.equals compares values, so two true flags match, while a null flag never matches
    // false.
    if (showIcon_Boolean != null ? !showIcon_Boolean.equals(that.showIcon_Boolean) : that.showIcon_Boolean != null)
      return false;
    if (shiftDateCountdown_String != null ? !shiftDateCountdown_String.equals(that.shiftDateCountdown_String) : that.shiftDateCountdown_String != null)
      return false;
    if (shiftTime_String != null ? !shiftTime_String.equals(that.shiftTime_String) : that.shiftTime_String != null)
      return false;
    if (timeOfTheDay_String != null ? !timeOfTheDay_String.equals(that.timeOfTheDay_String) : that.timeOfTheDay_String != null)
      return false;
    return true;
  }

  /**
   * Folds the fields in the same order as equals with the 31 multiplier. For example, a null
   * showIcon contributes 0, Boolean.TRUE contributes its hashCode 1231, and FALSE contributes
   * 1237.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    final int shiftDateHashCode;
    shiftDateHashCode = shiftDate_String != null ? shiftDate_String.hashCode() : 0;
    result = 31 * result + shiftDateHashCode;
    final int iconHashCode;
    iconHashCode = showIcon_Boolean != null ? showIcon_Boolean.hashCode() : 0;
    result = 31 * result + iconHashCode;
    final int shiftDateCountdownHashCode;
    shiftDateCountdownHashCode = shiftDateCountdown_String != null ? shiftDateCountdown_String.hashCode() : 0;
    result = 31 * result + shiftDateCountdownHashCode;
    final int shiftTimeHashCode;
    shiftTimeHashCode = shiftTime_String != null ? shiftTime_String.hashCode() : 0;
    result = 31 * result + shiftTimeHashCode;
    final int timeOfTheDayHashCode;
    timeOfTheDayHashCode = timeOfTheDay_String != null ? timeOfTheDay_String.hashCode() : 0;
    result = 31 * result + timeOfTheDayHashCode;
    return result;
  }

  /**
   * Writes all five variables in the same order as equals. Any variable the layout lacks makes
   * setVariable return false and throws an IllegalStateException naming it, leaving the later
   * variables unwritten.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BindingVariables.shiftDate, shiftDate_String)) {
      throw new IllegalStateException("The attribute shiftDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.showIcon, showIcon_Boolean)) {
      throw new IllegalStateException("The attribute showIcon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.shiftDateCountdown, shiftDateCountdown_String)) {
      throw new IllegalStateException("The attribute shiftDateCountdown was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.shiftTime, shiftTime_String)) {
      throw new IllegalStateException("The attribute shiftTime was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.timeOfTheDay, timeOfTheDay_String)) {
      throw new IllegalStateException("The attribute timeOfTheDay was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previouslyBoundModel) {
    // A null or foreign previous model gets the full bind, which also confirms that every variable
    // exists.
    if(!(previouslyBoundModel instanceof SingleShiftDateTimeBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SingleShiftDateTimeBindingModel that = (SingleShiftDateTimeBindingModel) previouslyBoundModel;
    // Each of the five values is rewritten only when it differs. For example, changing only
    // shiftTime from "9:00" to "10:00" sets just that variable.
    if((shiftDate_String != null ? !shiftDate_String.equals(that.shiftDate_String) : that.shiftDate_String != null)) {
      binding.setVariable(BindingVariables.shiftDate, shiftDate_String);
    }
    if((showIcon_Boolean != null ? !showIcon_Boolean.equals(that.showIcon_Boolean) : that.showIcon_Boolean != null)) {
      binding.setVariable(BindingVariables.showIcon, showIcon_Boolean);
    }
    if((shiftDateCountdown_String != null ? !shiftDateCountdown_String.equals(that.shiftDateCountdown_String) : that.shiftDateCountdown_String != null)) {
      binding.setVariable(BindingVariables.shiftDateCountdown, shiftDateCountdown_String);
    }
    if((shiftTime_String != null ? !shiftTime_String.equals(that.shiftTime_String) : that.shiftTime_String != null)) {
      binding.setVariable(BindingVariables.shiftTime, shiftTime_String);
    }
    if((timeOfTheDay_String != null ? !timeOfTheDay_String.equals(that.timeOfTheDay_String) : that.timeOfTheDay_String != null)) {
      binding.setVariable(BindingVariables.timeOfTheDay, timeOfTheDay_String);
    }
  }

  /**
   * Layout for this row; it must declare all five variables for the full bind to succeed.
   */
  @Override
  protected int getDefaultLayout() {
    return DetailLayouts.single_shift_date_time;
  }

  /**
   * The superclass unbinds first, then the listener is told which holder was released.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);

    if (visibilityListener != null) {
      visibilityListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener runs before the check, so where debug validation is on, a listener that mutates
   * this model fails as a change during the bind call.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails if any hashed field changed between addTo and this bind.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder state, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * After super.addTo, addWithDebugValidation records the hash baseline used by both bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Every setter calls onMutation() before assigning and returns this. New setters should follow the same
   * order.
   */
  @Override
  public SingleShiftDateTimeBindingModel setShiftDate(String shiftDate_String) {
    onMutation();
    this.shiftDate_String = shiftDate_String;
    return this;
  }

  /**
   * Stored as is, null included; because onMutation runs first, a rejected change keeps the old
   * value.
   */
  @Override
  public SingleShiftDateTimeBindingModel setShiftDateCountdown(String shiftDateCountdown_String) {
    onMutation();
    this.shiftDateCountdown_String = shiftDateCountdown_String;
    return this;
  }

  /**
   * Stored as is, with the same onMutation-then-assign order.
   */
  @Override
  public SingleShiftDateTimeBindingModel setShiftTime(String shiftTime_String) {
    onMutation();
    this.shiftTime_String = shiftTime_String;
    return this;
  }

  /**
   * Lists the five fields in equals order, for example shiftDate=null and showIcon=null until set,
   * then appends the superclass text.
   */
  @Override
  public String toString() {
    return "SingleShiftDateTimeBindingModel_{" +
        "shiftDate=" + shiftDate_String +
        ", showIcon=" + showIcon_Boolean +
        ", shiftDateCountdown=" + shiftDateCountdown_String +
        ", shiftTime=" + shiftTime_String +
        ", timeOfTheDay=" + timeOfTheDay_String +
        "}" + super.toString();
  }

  /**
   * Accepts null, true or false; null reaches the layout as null rather than false.
   */
  @Override
  public SingleShiftDateTimeBindingModel setShowIcon(Boolean showIcon_Boolean) {
    onMutation();
    this.showIcon_Boolean = showIcon_Boolean;
    return this;
  }

  /**
   * Same onMutation-then-assign order; null is stored and bound as is.
   */
  @Override
  public SingleShiftDateTimeBindingModel setTimeOfTheDay(String timeOfTheDay_String) {
    onMutation();
    this.timeOfTheDay_String = timeOfTheDay_String;
    return this;
  }

  /**
   * Returns this after the superclass stores the span callback.
   */
  @Override
  public SingleShiftDateTimeBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Returns this typed as this class for chaining.
   */
  @Override
  public SingleShiftDateTimeBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Implements the builder's setIdCharSequence by passing the key to super.id.
   */
  @Override
  public SingleShiftDateTimeBindingModel setIdCharSequence(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Forwards visibility updates to the superclass unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalVisibleHeight, int totalVisibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth, holder);
  }

  /**
   * Forwards visibility state changes to the superclass unchanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }
}
