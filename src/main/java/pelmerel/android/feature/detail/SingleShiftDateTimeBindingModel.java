package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.l;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.w;
import com.airbnb.epoxy.y0;
import com.airbnb.epoxy.z;

/**
 * Data binding model for the single_shift_date_time layout. It binds shiftDate, showIcon,
 * shiftDateCountdown, shiftTime and timeOfTheDay.
 */
public class SingleShiftDateTimeBindingModel
    extends l
    implements c0<l.a>, SingleShiftDateTimeBindingModelBuilder {

  private String shiftDate_String;
  private String shiftDateCountdown_String;
  private String shiftTime_String;
  private String timeOfTheDay_String;
  /**
   * showIcon_Boolean may be null. equals, hashCode and binding all treat null as its own value,
   * separate from false.
   */
  private Boolean showIcon_Boolean;
  private u0<SingleShiftDateTimeBindingModel, l.a> boundListener;
  private y0<SingleShiftDateTimeBindingModel, l.a> visibilityListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SingleShiftDateTimeBindingModel)) return false;
    if (!super.equals(o)) return false;
    SingleShiftDateTimeBindingModel that = (SingleShiftDateTimeBindingModel) o;
    // Listeners are compared only by whether they are null, so different non-null listeners still
    // compare equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // equals, hashCode, h4 and i4 all use the order shiftDate, showIcon, shiftDateCountdown,
    // shiftTime, timeOfTheDay rather than declaration order. The hash value depends on that order.
    if (shiftDate_String != null ? !shiftDate_String.equals(that.shiftDate_String) : that.shiftDate_String != null)
      return false;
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

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // Each zero term still multiplies the result by 31, so removing one changes every hash. For
    // example, 2 becomes 62 and then 1922.
    result = 31 * result + 0;
    result = 31 * result + 0;
    final int shiftDateHashCode;
    shiftDateHashCode = shiftDate_String != null ? shiftDate_String.hashCode() : 0;
    result = 31 * result + shiftDateHashCode;
    final int iconHashCode;
    // A null showIcon hashes as 0. Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237.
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

  @Override
  protected void h4(ViewDataBinding binding) {
    // Variables are set in this order, and the first false result from binding.E throws
    // IllegalStateException. The variables after it are then left unset.
    if (!binding.E(BindingVariables.shiftDate, shiftDate_String)) {
      throw new IllegalStateException("The attribute shiftDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The boxed value is passed as it is, including null.
    if (!binding.E(BindingVariables.showIcon, showIcon_Boolean)) {
      throw new IllegalStateException("The attribute showIcon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.E(BindingVariables.shiftDateCountdown, shiftDateCountdown_String)) {
      throw new IllegalStateException("The attribute shiftDateCountdown was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.E(BindingVariables.shiftTime, shiftTime_String)) {
      throw new IllegalStateException("The attribute shiftTime was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.E(BindingVariables.timeOfTheDay, timeOfTheDay_String)) {
      throw new IllegalStateException("The attribute timeOfTheDay was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void i4(ViewDataBinding binding, w previouslyBoundModel) {
    // A previous model of another type cannot be diffed, so all five variables are bound in full.
    if(!(previouslyBoundModel instanceof SingleShiftDateTimeBindingModel)) {
      h4(binding);
      return;
    }
    SingleShiftDateTimeBindingModel that = (SingleShiftDateTimeBindingModel) previouslyBoundModel;
    // Each variable is set again only when it differs from the previous model. Two nulls count as
    // unchanged.
    if((shiftDate_String != null ? !shiftDate_String.equals(that.shiftDate_String) : that.shiftDate_String != null)) {
      binding.E(BindingVariables.shiftDate, shiftDate_String);
    }
    if((showIcon_Boolean != null ? !showIcon_Boolean.equals(that.showIcon_Boolean) : that.showIcon_Boolean != null)) {
      binding.E(BindingVariables.showIcon, showIcon_Boolean);
    }
    if((shiftDateCountdown_String != null ? !shiftDateCountdown_String.equals(that.shiftDateCountdown_String) : that.shiftDateCountdown_String != null)) {
      binding.E(BindingVariables.shiftDateCountdown, shiftDateCountdown_String);
    }
    if((shiftTime_String != null ? !shiftTime_String.equals(that.shiftTime_String) : that.shiftTime_String != null)) {
      binding.E(BindingVariables.shiftTime, shiftTime_String);
    }
    if((timeOfTheDay_String != null ? !timeOfTheDay_String.equals(that.timeOfTheDay_String) : that.timeOfTheDay_String != null)) {
      binding.E(BindingVariables.timeOfTheDay, timeOfTheDay_String);
    }
  }

  @Override
  protected int t3() {
    return DetailLayouts.single_shift_date_time;
  }

  /**
   * The superclass handling runs before the visibility listener, and the listener is skipped when
   * it is null.
   */
  @Override
  public void R3(l.a holder) {
    super.R3(holder);

    if (visibilityListener != null) {
      visibilityListener.a(this, holder);
    }
  }

  /**
   * The bound listener runs before S3, whose message covers changes made during the bind call.
   */
  @Override
  public void o0(l.a holder, int position) {
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    S3("The model was changed during the bind call.", position);
  }

  @Override
  public void e3(z state, l.a holder, int position) {
    S3("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void n3(r controller) {
    super.n3(controller);
    o3(controller);
  }

  /**
   * Every setter calls I3() before assigning and returns this. New setters should follow the same
   * order.
   */
  @Override
  public SingleShiftDateTimeBindingModel setShiftDate(String shiftDate_String) {
    I3();
    this.shiftDate_String = shiftDate_String;
    return this;
  }

  @Override
  public SingleShiftDateTimeBindingModel setShiftDateCountdown(String shiftDateCountdown_String) {
    I3();
    this.shiftDateCountdown_String = shiftDateCountdown_String;
    return this;
  }

  @Override
  public SingleShiftDateTimeBindingModel setShiftTime(String shiftTime_String) {
    I3();
    this.shiftTime_String = shiftTime_String;
    return this;
  }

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
   * Null is stored as given and later bound to the layout as null, not as false.
   */
  @Override
  public SingleShiftDateTimeBindingModel setShowIcon(Boolean showIcon_Boolean) {
    I3();
    this.showIcon_Boolean = showIcon_Boolean;
    return this;
  }

  @Override
  public SingleShiftDateTimeBindingModel setTimeOfTheDay(String timeOfTheDay_String) {
    I3();
    this.timeOfTheDay_String = timeOfTheDay_String;
    return this;
  }

  @Override
  public SingleShiftDateTimeBindingModel Q3(w.b spanSizeCallback) {
    super.Q3(spanSizeCallback);
    return this;
  }

  @Override
  public SingleShiftDateTimeBindingModel A3(long id) {
    super.A3(id);
    return this;
  }

  /**
   * Sets the id from a CharSequence through B3 and returns this as the concrete type for chaining.
   */
  @Override
  public SingleShiftDateTimeBindingModel setIdCharSequence(CharSequence key) {
    super.B3(key);
    return this;
  }

  @Override
  public void L3(float percentVisibleHeight, float percentVisibleWidth, int totalVisibleHeight, int totalVisibleWidth, l.a holder) {
    super.L3(percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth, holder);
  }

  @Override
  public void M3(int visibilityState, l.a holder) {
    super.M3(visibilityState, holder);
  }
}
