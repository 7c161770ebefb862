/*
 * Binds one shift's day, date, background, two text colours and time-shift text into the wide
 * shift layout as an Epoxy list item, and implements SampleJobDetailShiftBuilder. Setters guard
 * with onMutation, write one field and return this model, so the builder's calls chain on the
 * concrete type. addTo registers the model with a controller for debug validation, and
 * handlePreBind and handlePostBind then verify that its hash is unchanged. The full bind sets
 * every variable and throws on a missing one. The diff bind, used when the previous model is of
 * this class, sets only the fields that differ.
 */
package pelmerel.android.feature.samplejobs;

import android.graphics.drawable.Drawable;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class SampleJobDetailShiftWideItemModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, SampleJobDetailShiftBuilder {
  private String day;

  private String date;

  /**
   * Taken into account only through whether it is null, in equals, hashCode and the diff bind
   * alike.
   */
  private Drawable shiftBackground;

  /**
   * Int colour compared with != and folded directly into hashCode; it defaults to 0.
   */
  private int timeShiftTextColor;

  private int dateShiftTextColor;

  private String timeShiftText;

  /**
   * Invoked in handlePostBind when set; only its presence, not its identity, enters equals and
   * hashCode.
   */
  private OnModelBoundListener<SampleJobDetailShiftWideItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;

  /**
   * Invoked at the end of unbind when set; only its presence enters equals and hashCode.
   */
  private OnModelUnboundListener<SampleJobDetailShiftWideItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  // Called after binding: notifies the bound listener and verifies the model was not changed.
  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener is called before validation, so the check that follows sees the model as the
    // listener left it.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  // Called before binding: verifies the model was not changed since it was added.
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyController,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails if the hash now differs from the one recorded when addTo ran.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Requires matching base state, the same presence of each listener, equal strings with null
   * matching only null, equal colours, and the same null-ness of the background. Two models whose
   * only difference is which non-null Drawable they hold are therefore equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SampleJobDetailShiftWideItemModel)) return false;
    // The base model's state is compared before any field of this class.
    if (!super.equals(o)) return false;
    SampleJobDetailShiftWideItemModel that = (SampleJobDetailShiftWideItemModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (day != null ? !day.equals(that.day) : that.day != null) return false;
    if (date != null ? !date.equals(that.date) : that.date != null) return false;
    if ((shiftBackground == null) != (that.shiftBackground == null)) return false;
    if (timeShiftTextColor != that.timeShiftTextColor) return false;
    if (dateShiftTextColor != that.dateShiftTextColor) return false;
    if (timeShiftText != null ? !timeShiftText.equals(that.timeShiftText) : that.timeShiftText != null) return false;
    return true;
  }

  // Sets every binding variable and fails if the layout does not declare one of them.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The order is day, date, background, then the two colours and the text; a missing variable
    // throws at that step, so the variables after it stay unset.
    if (!binding.setVariable(BindingVariables.day, day)) {
      throw new IllegalStateException("The attribute day was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.date, date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.shiftBackground, shiftBackground)) {
      throw new IllegalStateException("The attribute shiftBackground was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.timeShiftTextColor, timeShiftTextColor)) {
      throw new IllegalStateException("The attribute timeShiftTextColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.dateShiftTextColor, dateShiftTextColor)) {
      throw new IllegalStateException("The attribute dateShiftTextColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.timeShiftText, timeShiftText)) {
      throw new IllegalStateException("The attribute timeShiftText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Default layout of this model.
  @Override
  protected int getDefaultLayout() {
    // The named layout must declare every variable set in the full bind, or that bind throws.
    return SampleJobLayouts.sampleJobDetailShiftWideItem;
  }

  /**
   * Folds each part as result = 31 * result + part, with int overflow wrapping, and counts
   * listeners and background as 1 when set and 0 when null, matching equals. This is the value the
   * debug checks compare, so only changes that alter it are detected.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    // These constant zero terms each add nothing but still multiply the running result by 31.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (day != null ? day.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (shiftBackground != null ? 1 : 0);
    result = 31 * result + timeShiftTextColor;
    result = 31 * result + dateShiftTextColor;
    result = 31 * result + (timeShiftText != null ? timeShiftText.hashCode() : 0);
    return result;
  }

  // Sets only the binding variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // If there is no previous model, or it is of another class, the full bind runs, including its
    // check that each variable exists.
    if (!(previousModel instanceof SampleJobDetailShiftWideItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SampleJobDetailShiftWideItemModel that = (SampleJobDetailShiftWideItemModel) previousModel;
    // A field equal to the previous model's under the equals rule is skipped, so the binding keeps
    // what it already holds; setVariable's return value is not checked here.
    if (day != null ? !day.equals(that.day) : that.day != null) {
      binding.setVariable(BindingVariables.day, day);
    }
    if (date != null ? !date.equals(that.date) : that.date != null) {
      binding.setVariable(BindingVariables.date, date);
    }
    // Runs only when the background changes between null and non-null; swapping one non-null
    // drawable for another sets nothing.
    if ((shiftBackground == null) != (that.shiftBackground == null)) {
      binding.setVariable(BindingVariables.shiftBackground, shiftBackground);
    }
    if (timeShiftTextColor != that.timeShiftTextColor) {
      binding.setVariable(BindingVariables.timeShiftTextColor, timeShiftTextColor);
    }
    if (dateShiftTextColor != that.dateShiftTextColor) {
      binding.setVariable(BindingVariables.dateShiftTextColor, dateShiftTextColor);
    }
    if (timeShiftText != null ? !timeShiftText.equals(that.timeShiftText) : that.timeShiftText != null) {
      binding.setVariable(BindingVariables.timeShiftText, timeShiftText);
    }
  }

  // Unbinds and then notifies the unbound listener.
  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener is called only after the base class has unbound the holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * super.addTo attaches the model, then addWithDebugValidation registers it so the bind hooks can
   * detect later changes.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController r) {
    super.addTo(r);
    addWithDebugValidation(r);
  }

  /**
   * Implements the builder's setDate; onMutation precedes the write, so Epoxy's guard against
   * changing an added model fires before the field changes.
   */
  @Override
  public SampleJobDetailShiftWideItemModel setDate(String date) {
    onMutation();
    this.date = date;
    return this;
  }

  @Override
  public SampleJobDetailShiftWideItemModel setDateShiftTextColor(int dateShiftTextColor) {
    onMutation();
    this.dateShiftTextColor = dateShiftTextColor;
    return this;
  }

  @Override
  public SampleJobDetailShiftWideItemModel setDay(String day) {
    onMutation();
    this.day = day;
    return this;
  }

  @Override
  public String toString() {
    // Prints the six bound fields, then the base model's text; listeners are not printed.
    return "SampleJobDetailShiftWideItemBindingModel_{"
        + "day=" + day
        + ", date=" + date
        + ", shiftBackground=" + shiftBackground
        + ", timeShiftTextColor=" + timeShiftTextColor
        + ", dateShiftTextColor=" + dateShiftTextColor
        + ", timeShiftText=" + timeShiftText
        + "}"
        + super.toString();
  }

  /**
   * Stores the reference as given; equals, hashCode and the diff bind see only whether it is null.
   */
  @Override
  public SampleJobDetailShiftWideItemModel setShiftBackground(Drawable shiftBackground) {
    onMutation();
    this.shiftBackground = shiftBackground;
    return this;
  }

  @Override
  public SampleJobDetailShiftWideItemModel setTimeShiftText(String timeShiftText) {
    onMutation();
    this.timeShiftText = timeShiftText;
    return this;
  }

  @Override
  public SampleJobDetailShiftWideItemModel setTimeShiftTextColor(int timeShiftTextColor) {
    onMutation();
    this.timeShiftTextColor = timeShiftTextColor;
    return this;
  }

  /**
   * Forwards to the base id and returns this model so the chain stays typed.
   */
  @Override
  public SampleJobDetailShiftWideItemModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Satisfies the builder's id(CharSequence) by forwarding key to the base id and returning this
   * model.
   */
  @Override
  public SampleJobDetailShiftWideItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Forwards the visibility values to the base class without change.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Returns this model so chaining continues; the base class handles the callback.
   */
  @Override
  public SampleJobDetailShiftWideItemModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
