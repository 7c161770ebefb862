/*
 * Epoxy RecyclerView model that binds five values into the
 * view_holder_attendance_rate_feedback_card data binding layout. Builder setters store each value
 * in a field and return this for chaining. Every write is preceded by onMutation(), so an already
 * added model cannot be changed. When a row is bound, setDataBindingVariables pushes the fields
 * into the layout: all of them, or only the ones that changed when the previous model has the same
 * class. equals and hashCode cover the same fields, which lets Epoxy decide whether to rebind and
 * lets handlePreBind and handlePostBind detect changes made after the model was added.
 */
package pelmerel.android.feature.profilemenu;

import android.text.Spannable;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class AttendanceRateFeedbackCardBindingModel 
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AttendanceRateFeedbackCardBindingModelBuilder {
  /**
   * Optional callbacks that run after bind and after unbind; equals and hashCode look only at
   * whether each one is set, not at which instance it is.
   */
  private OnModelBoundListener<AttendanceRateFeedbackCardBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_Epoxy_BindingModel;
  private OnModelUnboundListener<AttendanceRateFeedbackCardBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_Epoxy_BindingModel;
  /**
   * All binding values start as null, and an unset value reaches the layout as null.
   */
  private String evaluationPeriodText_String = null;
  private Integer feedbackText_Integer = null;
  private Spannable descriptionText_Spannable = null;
  private Integer feedbackImage_Integer = null;
  private Integer feedbackColor_Integer = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the model has been added to the controller, to record it for the debug checks
    // that handlePreBind and handlePostBind later run.
    addWithDebugValidation(controller);
  }

  /**
   * Each setter below feeds one layout variable: text feeds evaluationPeriodText, iconRes feeds
   * feedbackText, spannableText feeds descriptionText, infoRes feeds feedbackImage and titleRes
   * feeds feedbackColor; go by this mapping, not by the setter names.
   */
  @Override
  public AttendanceRateFeedbackCardBindingModel text(String text) {
    // onMutation runs before the field write, so a change to a model that is already added is
    // rejected before any field changes.
    onMutation();
    this.evaluationPeriodText_String = text;
    return this;
  }

  @Override
  public AttendanceRateFeedbackCardBindingModel iconRes(Integer value) {
    onMutation();
    this.feedbackText_Integer = value;
    return this;
  }

  @Override
  public AttendanceRateFeedbackCardBindingModel spannableText(Spannable value) {
    onMutation();
    this.descriptionText_Spannable = value;
    return this;
  }

  @Override
  public AttendanceRateFeedbackCardBindingModel infoRes(Integer value) {
    onMutation();
    this.feedbackImage_Integer = value;
    return this;
  }

  @Override
  public AttendanceRateFeedbackCardBindingModel titleRes(Integer value) {
    onMutation();
    this.feedbackColor_Integer = value;
    return this;
  }

  @Override
  public AttendanceRateFeedbackCardBindingModel idString(CharSequence id) {
    // Hands the CharSequence to the base id(CharSequence), which turns it into the model's numeric
    // id; returning this keeps the chain typed as this class.
    super.id(id);
    return this;
  }

  @Override
  public AttendanceRateFeedbackCardBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback value) {
    super.spanSizeOverride(value);
    return this;
  }
  
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Compares the current hashCode with the one recorded when the model was added, so a field
    // left out of hashCode would escape this check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the post-bind check, so a listener that mutates the model
    // triggers the "changed during the bind call" error.
    if (onModelBoundListener_Epoxy_BindingModel != null) {
      onModelBoundListener_Epoxy_BindingModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, and the unbound listener is then told which holder was released.
    super.unbind(object);
    if (onModelUnboundListener_Epoxy_BindingModel != null) {
      onModelUnboundListener_Epoxy_BindingModel.onModelUnbound(this, object);
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id. The first
    // missing variable throws, and any variables set before it stay set.
    if (!binding.setVariable(BR.evaluationPeriodText, evaluationPeriodText_String)) {
      throw new IllegalStateException("The attribute evaluationPeriodText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.feedbackText, feedbackText_Integer)) {
      throw new IllegalStateException("The attribute feedbackText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.descriptionText, descriptionText_Spannable)) {
      throw new IllegalStateException("The attribute descriptionText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.feedbackImage, feedbackImage_Integer)) {
      throw new IllegalStateException("The attribute feedbackImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.feedbackColor, feedbackColor_Integer)) {
      throw new IllegalStateException("The attribute feedbackColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A null previous model or one of another class fails instanceof, so every variable is bound
    // in full.
    if (!(previousModel instanceof AttendanceRateFeedbackCardBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    AttendanceRateFeedbackCardBindingModel that = (AttendanceRateFeedbackCardBindingModel) previousModel;

    // only variables that differ from the previously bound model are set again
    if (evaluationPeriodText_String != null ? !evaluationPeriodText_String.equals(that.evaluationPeriodText_String) : that.evaluationPeriodText_String != null) {
      // Reached when exactly one side is null, or when both are set and unequal; for example, a
      // previous "Q1" with a current null sets the variable to null. Unlike the full bind, the
      // setVariable result is not checked on this path.
      binding.setVariable(BR.evaluationPeriodText, evaluationPeriodText_String);
    }
    if (feedbackText_Integer != null ? !feedbackText_Integer.equals(that.feedbackText_Integer) : that.feedbackText_Integer != null) {
      binding.setVariable(BR.feedbackText, feedbackText_Integer);
    }
    if (descriptionText_Spannable != null ? !descriptionText_Spannable.equals(that.descriptionText_Spannable) : that.descriptionText_Spannable != null) {
      binding.setVariable(BR.descriptionText, descriptionText_Spannable);
    }
    if (feedbackImage_Integer != null ? !feedbackImage_Integer.equals(that.feedbackImage_Integer) : that.feedbackImage_Integer != null) {
      binding.setVariable(BR.feedbackImage, feedbackImage_Integer);
    }
    if (feedbackColor_Integer != null ? !feedbackColor_Integer.equals(that.feedbackColor_Integer) : that.feedbackColor_Integer != null) {
      binding.setVariable(BR.feedbackColor, feedbackColor_Integer);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // The inflated layout must declare all five variables, or the full bind throws on the first
    // one that is missing.
    return R.layout.view_holder_attendance_rate_feedback_card;
  }
  @Override
  public AttendanceRateFeedbackCardBindingModel id(long id) {
    super.id(id);
    return this;
  }
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // Visibility events pass straight through to the base model with nothing added.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }
  @Override 
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AttendanceRateFeedbackCardBindingModel)) return false;
    // The base model's own state must match before the fields here are compared.
    if (!super.equals(o)) return false;
    AttendanceRateFeedbackCardBindingModel that = (AttendanceRateFeedbackCardBindingModel) o;

    // Listeners compare by presence only, so two models with different non-null listeners can
    // still be equal.
    if ((onModelBoundListener_Epoxy_BindingModel == null) != (that.onModelBoundListener_Epoxy_BindingModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_Epoxy_BindingModel == null) != (that.onModelUnboundListener_Epoxy_BindingModel == null)) {
      return false;
    }
    if (evaluationPeriodText_String != null ? !evaluationPeriodText_String.equals(that.evaluationPeriodText_String) : that.evaluationPeriodText_String != null) {
      return false;
    }
    if (feedbackText_Integer != null ? !feedbackText_Integer.equals(that.feedbackText_Integer) : that.feedbackText_Integer != null) {
      return false;
    }
    if (descriptionText_Spannable != null ? !descriptionText_Spannable.equals(that.descriptionText_Spannable) : that.descriptionText_Spannable != null) {
      return false;
    }
    if (feedbackImage_Integer != null ? !feedbackImage_Integer.equals(that.feedbackImage_Integer) : that.feedbackImage_Integer != null) {
      return false;
    }
    if (feedbackColor_Integer != null ? !feedbackColor_Integer.equals(that.feedbackColor_Integer) : that.feedbackColor_Integer != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in with the multiplier 31, using the same null rules as equals, so equal
    // models hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_Epoxy_BindingModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy_BindingModel != null ? 1 : 0);
    // two fixed zero terms
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (evaluationPeriodText_String != null ? evaluationPeriodText_String.hashCode() : 0);
    // An Integer hashes to its own value, so a feedbackText of 5 adds 5 at this step after the
    // running total is multiplied by 31.
    result = 31 * result + (feedbackText_Integer != null ? feedbackText_Integer.hashCode() : 0);
    result = 31 * result + (descriptionText_Spannable != null ? descriptionText_Spannable.hashCode() : 0);
    result = 31 * result + (feedbackImage_Integer != null ? feedbackImage_Integer.hashCode() : 0);
    result = 31 * result + (feedbackColor_Integer != null ? feedbackColor_Integer.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the five binding values in the order they are bound, then appends the base model's
    // description.
    return "AttendanceRateFeedbackCardBindingModel_{" +
        "evaluationPeriodText=" + evaluationPeriodText_String +
        ", feedbackText=" + feedbackText_Integer +
        ", descriptionText=" + descriptionText_Spannable +
        ", feedbackImage=" + feedbackImage_Integer +
        ", feedbackColor=" + feedbackColor_Integer +
        "}" + super.toString();
  }
}
