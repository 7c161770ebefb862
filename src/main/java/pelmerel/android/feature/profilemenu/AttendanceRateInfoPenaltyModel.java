/*
 * Holds the icon, colour, text and click values for one attendance-rate penalty row and pushes
 * them into the layout's data-binding variables. Chained setters store each value after calling
 * onMutation. addTo registers the model with an EpoxyController, and the pre- and post-bind hooks
 * check that the hashCode-based state is unchanged since then. A first bind sets all five
 * variables and throws if the layout lacks one; a rebind against an earlier model of this class
 * sets only the values that differ. equals and hashCode cover the same values, so the controller
 * can decide when to rebind.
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

public class AttendanceRateInfoPenaltyModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AttendanceRateInfoPenaltyModelBuilder {
  private OnModelBoundListener<AttendanceRateInfoPenaltyModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AttendanceRateInfoPenaltyModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Only whether this is set takes part in equals, hashCode and the partial rebind; replacing one
   * non-null listener with another changes none of them.
   */
  private View.OnClickListener clickListener_OnClickListener = null;
  /**
   * This and the next two int fields default to 0 when their setters are never called, and a full
   * bind then passes 0 to the layout.
   */
  private int iconRes_Int;
  private int iconColorRes_Int;
  private int backgroundColorRes_Int;
  /**
   * Compared with Spannable.equals, so rebinding and equality depend on the supplied Spannable's
   * equals.
   */
  private Spannable spannableText_Spannable = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo, so the snapshot used by the later validate calls reflects the
    // values set before adding.
    addWithDebugValidation(controller);
  }

  @Override
  public AttendanceRateInfoPenaltyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AttendanceRateInfoPenaltyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AttendanceRateInfoPenaltyModel clickListener(View.OnClickListener clickListener) {
    // onMutation comes before each assignment, so a change to an already added model is seen
    // before the value lands.
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  @Override
  public AttendanceRateInfoPenaltyModel iconRes(int iconRes) {
    onMutation();
    this.iconRes_Int = iconRes;
    return this;
  }

  @Override
  public AttendanceRateInfoPenaltyModel iconColorRes(int iconColorRes) {
    onMutation();
    this.iconColorRes_Int = iconColorRes;
    return this;
  }

  @Override
  public AttendanceRateInfoPenaltyModel backgroundColorRes(int backgroundColorRes) {
    onMutation();
    this.backgroundColorRes_Int = backgroundColorRes;
    return this;
  }

  @Override
  public AttendanceRateInfoPenaltyModel spannableText(Spannable spannableText) {
    onMutation();
    this.spannableText_Spannable = spannableText;
    return this;
  }

  @Override
  public AttendanceRateInfoPenaltyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout inflated for this model unless another is set on it.
    return LayoutIds.attendanceRateInfoPenalty;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder dataBindingModel_dataBindingHolder,
      DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // A setter called between addTo and binding changes hashCode, and this check then fails with
    // the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs before the second check, so a change it makes to the model during bind is
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id; the full bind turns
    // each false into an IllegalStateException, so a layout missing any of the five variables
    // fails on first bind.
    if (!binding.setVariable(BindingVariables.iconRes, iconRes_Int)) {
      throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.iconColorRes, iconColorRes_Int)) {
      throw new IllegalStateException("The attribute iconColorRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.backgroundColorRes, backgroundColorRes_Int)) {
      throw new IllegalStateException("The attribute backgroundColorRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.clickListener, clickListener_OnClickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.spannableText, spannableText_Spannable)) {
      throw new IllegalStateException("The attribute spannableText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
    // instanceof is false for null and for other model classes, so both cases fall back to the
    // checked full bind.
    if (!(previouslyBoundModel instanceof AttendanceRateInfoPenaltyModel)) {
      setDataBindingVariables(binding);
      return;
    }
    AttendanceRateInfoPenaltyModel that = (AttendanceRateInfoPenaltyModel) previouslyBoundModel;
    // Each int is rebound only when it differs: a previous iconRes of 5 and a current 7 sets
    // iconRes, while equal colour values skip their calls.
    if (iconRes_Int != that.iconRes_Int) {
      binding.setVariable(BindingVariables.iconRes, iconRes_Int);
    }
    if (iconColorRes_Int != that.iconColorRes_Int) {
      binding.setVariable(BindingVariables.iconColorRes, iconColorRes_Int);
    }
    if (backgroundColorRes_Int != that.backgroundColorRes_Int) {
      binding.setVariable(BindingVariables.backgroundColorRes, backgroundColorRes_Int);
    }
    // Only a change between no listener and some listener reaches the binding.
    if (((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))) {
      binding.setVariable(BindingVariables.clickListener, clickListener_OnClickListener);
    }
    // Null-safe: a previous text and a current null rebinds null, while two nulls skip the call;
    // this path ignores setVariable's result.
    if ((spannableText_Spannable == null ? that.spannableText_Spannable != null : !spannableText_Spannable.equals(that.spannableText_Spannable))) {
      binding.setVariable(BindingVariables.spannableText, spannableText_Spannable);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Called after the base unbind, and only when a listener is present.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    return "AttendanceRateInfoPenaltyBindingModel_{"
        + "iconRes=" + iconRes_Int
        + ", iconColorRes=" + iconColorRes_Int
        + ", backgroundColorRes=" + backgroundColorRes_Int
        + ", clickListener=" + clickListener_OnClickListener
        + ", spannableText=" + spannableText_Spannable
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AttendanceRateInfoPenaltyModel)) return false;
    // The base-class state is compared first; only then are this class's five values checked in
    // turn.
    if (!super.equals(o)) return false;
    AttendanceRateInfoPenaltyModel that = (AttendanceRateInfoPenaltyModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (iconRes_Int != that.iconRes_Int) {
      return false;
    }
    if (iconColorRes_Int != that.iconColorRes_Int) {
      return false;
    }
    if (backgroundColorRes_Int != that.backgroundColorRes_Int) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    if (spannableText_Spannable != null ? !spannableText_Spannable.equals(that.spannableText_Spannable) : that.spannableText_Spannable != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded in as 31 * result + value with wrapping int overflow; two models differing
    // only in iconRes by 1 differ here by 31^4 = 923521, because four more fields follow it.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // two always-empty slots
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The int fields are added directly, so their default of 0 hashes the same as an explicit 0.
    result = 31 * result + iconRes_Int;
    result = 31 * result + iconColorRes_Int;
    result = 31 * result + backgroundColorRes_Int;
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (spannableText_Spannable != null ? spannableText_Spannable.hashCode() : 0);
    return result;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // Only delegates to the base class.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
