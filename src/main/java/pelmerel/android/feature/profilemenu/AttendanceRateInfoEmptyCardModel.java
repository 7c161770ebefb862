/*
 * Holds the three values shown by the empty attendance-rate card and pushes them into the layout's
 * data-binding variables. Chained setters store each value after calling onMutation. addTo
 * registers the model with an EpoxyController. The pre- and post-bind hooks then check that the
 * model's state, as captured by hashCode, has not changed since it was added. A first bind sets
 * every variable and throws if the layout lacks one, while a rebind against an earlier model of
 * this class sets only the values that differ. equals and hashCode cover the same values, so the
 * controller can tell when the card must be rebound.
 */
package pelmerel.android.feature.profilemenu;

import android.text.Spannable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class AttendanceRateInfoEmptyCardModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AttendanceRateInfoEmptyCardModelBuilder {
  private OnModelBoundListener<AttendanceRateInfoEmptyCardModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AttendanceRateInfoEmptyCardModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Starts null; a null text is still handed to the binding, and equals and hashCode treat null as
   * equal to null and hash it as 0.
   */
  private String evaluationPeriodText_String = null;
  /**
   * Compared with Spannable.equals, so the rebind and equality checks depend on how the supplied
   * Spannable implements equality.
   */
  private Spannable minimumShiftsText_Spannable = null;
  /**
   * Only whether this is set takes part in equals, hashCode and the partial rebind, so swapping
   * one non-null listener for another changes none of them.
   */
  private View.OnClickListener infoButtonCallback_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo, so the state snapshot that the later validate calls compare
    // against includes every value set before adding.
    addWithDebugValidation(controller);
  }

  @Override
  public AttendanceRateInfoEmptyCardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AttendanceRateInfoEmptyCardModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AttendanceRateInfoEmptyCardModel evaluationPeriodText(String evaluationPeriodText) {
    // onMutation runs before the field changes, so a setter called on a model that is already
    // added is seen before the new value lands.
    onMutation();
    this.evaluationPeriodText_String = evaluationPeriodText;
    return this;
  }

  @Override
  public AttendanceRateInfoEmptyCardModel minimumShiftsText(Spannable minimumShiftsText) {
    onMutation();
    this.minimumShiftsText_Spannable = minimumShiftsText;
    return this;
  }

  @Override
  public AttendanceRateInfoEmptyCardModel infoButtonCallback(
      View.OnClickListener infoButtonCallback) {
    onMutation();
    this.infoButtonCallback_OnClickListener = infoButtonCallback;
    return this;
  }

  @Override
  public AttendanceRateInfoEmptyCardModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout Epoxy inflates for this model unless another layout is set on it.
    return LayoutIds.attendanceRateInfoEmptyCard;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder dataBindingModel_dataBindingHolder,
      DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs before any variable is bound; a setter called between addTo and binding changes
    // hashCode, and this check then fails with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs first and the state is checked afterwards, so a listener that
    // changes the model during bind is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id; the full bind
    // turns this into an IllegalStateException, so a layout missing any of the three variables
    // fails on its first bind.
    if (!binding.setVariable(BindingVariables.evaluationPeriodText, evaluationPeriodText_String)) {
      throw new IllegalStateException("The attribute evaluationPeriodText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.minimumShiftsText, minimumShiftsText_Spannable)) {
      throw new IllegalStateException("The attribute minimumShiftsText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.infoButtonCallback, infoButtonCallback_OnClickListener)) {
      throw new IllegalStateException("The attribute infoButtonCallback was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
    // instanceof is false for null and for any other model class, so in both cases every variable
    // is set through the checked full bind.
    if (!(previouslyBoundModel instanceof AttendanceRateInfoEmptyCardModel)) {
      setDataBindingVariables(binding);
      return;
    }
    AttendanceRateInfoEmptyCardModel that = (AttendanceRateInfoEmptyCardModel) previouslyBoundModel;
    // Rebinds only when the text differs from the previous model's text, null included: a previous
    // "A" and a current null rebinds null, while two nulls skip the call.
    if ((evaluationPeriodText_String == null ? that.evaluationPeriodText_String != null : !evaluationPeriodText_String.equals(that.evaluationPeriodText_String))) {
      binding.setVariable(BindingVariables.evaluationPeriodText, evaluationPeriodText_String);
    }
    if ((minimumShiftsText_Spannable == null ? that.minimumShiftsText_Spannable != null : !minimumShiftsText_Spannable.equals(that.minimumShiftsText_Spannable))) {
      binding.setVariable(BindingVariables.minimumShiftsText, minimumShiftsText_Spannable);
    }
    // Listeners are compared only by nullness here, so the binding is updated only when one side
    // has a listener and the other does not.
    if (((infoButtonCallback_OnClickListener == null) != (that.infoButtonCallback_OnClickListener == null))) {
      binding.setVariable(BindingVariables.infoButtonCallback, infoButtonCallback_OnClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Runs after the base unbind has finished, so the listener sees the holder already unbound.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    return "AttendanceRateInfoEmptyCardBindingModel_{"
        + "evaluationPeriodText=" + evaluationPeriodText_String
        + ", minimumShiftsText=" + minimumShiftsText_Spannable
        + ", infoButtonCallback=" + infoButtonCallback_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AttendanceRateInfoEmptyCardModel)) return false;
    // The base-class state is compared before this class's fields, so models that differ there are
    // unequal regardless of text.
    if (!super.equals(o)) return false;
    AttendanceRateInfoEmptyCardModel that = (AttendanceRateInfoEmptyCardModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (evaluationPeriodText_String != null ? !evaluationPeriodText_String.equals(that.evaluationPeriodText_String) : that.evaluationPeriodText_String != null) {
      return false;
    }
    if (minimumShiftsText_Spannable != null ? !minimumShiftsText_Spannable.equals(that.minimumShiftsText_Spannable) : that.minimumShiftsText_Spannable != null) {
      return false;
    }
    if ((infoButtonCallback_OnClickListener == null) != (that.infoButtonCallback_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as 31 * result + value in a fixed order, with int overflow wrapping
    // silently; the validate calls compare this value, so every bound field must take part in it.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // two always-empty slots
    result = 31 * result + 0;
    result = 31 * result + 0;
    // A null text contributes 0, the same as the fixed slots above, so the order of fields is what
    // separates them.
    result = 31 * result + (evaluationPeriodText_String != null ? evaluationPeriodText_String.hashCode() : 0);
    result = 31 * result + (minimumShiftsText_Spannable != null ? minimumShiftsText_Spannable.hashCode() : 0);
    result = 31 * result + (infoButtonCallback_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // Only delegates to the base class; it is kept so that the override exists on this class.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
