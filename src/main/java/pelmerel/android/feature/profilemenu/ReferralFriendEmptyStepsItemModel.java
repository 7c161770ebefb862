/*
 * Holds a step description and a flag for whether another step follows, and pushes both into the
 * referral step layout's data-binding variables. Chained setters store each value after calling
 * onMutation. addTo registers the model with an EpoxyController, and the pre- and post-bind hooks
 * check that the hashCode-based state is unchanged since then. A first bind sets both variables
 * and throws if the layout lacks one; a rebind against an earlier model of this class sets only
 * what differs. equals and hashCode cover both values.
 */
package pelmerel.android.feature.profilemenu;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class ReferralFriendEmptyStepsItemModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ReferralFriendEmptyStepsItemModelBuilder {
  private OnModelBoundListener<ReferralFriendEmptyStepsItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReferralFriendEmptyStepsItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Defaults to false when hasNextStep is never called, and a full bind then passes false.
   */
  private boolean hasNextStep_Boolean;
  private String description_String = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo, so the later validate calls compare against the values set before
    // adding.
    addWithDebugValidation(controller);
  }

  @Override
  public ReferralFriendEmptyStepsItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReferralFriendEmptyStepsItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReferralFriendEmptyStepsItemModel hasNextStep(boolean hasNextStep) {
    // onMutation runs before the assignment, so a change to an already added model is seen first.
    onMutation();
    this.hasNextStep_Boolean = hasNextStep;
    return this;
  }

  @Override
  public ReferralFriendEmptyStepsItemModel description(String description) {
    onMutation();
    this.description_String = description;
    return this;
  }

  @Override
  public ReferralFriendEmptyStepsItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout inflated for this model unless another is set.
    return LayoutIds.referralFriendEmptyStepsItem;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder dataBindingModel_dataBindingHolder,
      DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // A setter called between addTo and binding changes hashCode, and this check then fails.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs before the second check, so a change it makes during bind is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false result means the layout has no such variable; the full bind throws
    // IllegalStateException for either missing variable.
    if (!binding.setVariable(BindingVariables.hasNextStep, hasNextStep_Boolean)) {
      throw new IllegalStateException("The attribute hasNextStep was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.description, description_String)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
    // instanceof is false for null and other model classes, so both take the checked full bind.
    if (!(previouslyBoundModel instanceof ReferralFriendEmptyStepsItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ReferralFriendEmptyStepsItemModel that = (ReferralFriendEmptyStepsItemModel) previouslyBoundModel;
    // The flag is rebound only when it flips, e.g. from false to true.
    if (hasNextStep_Boolean != that.hasNextStep_Boolean) {
      binding.setVariable(BindingVariables.hasNextStep, hasNextStep_Boolean);
    }
    // Null-safe: a previous description and a current null rebinds null, while two nulls skip the
    // call; this path ignores setVariable's result.
    if ((description_String == null ? that.description_String != null : !description_String.equals(that.description_String))) {
      binding.setVariable(BindingVariables.description, description_String);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    // Runs after the base unbind, and only when a listener is present.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    return "ReferralFriendEmptyStepsItemBindingModel_{"
        + "hasNextStep=" + hasNextStep_Boolean
        + ", description=" + description_String
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ReferralFriendEmptyStepsItemModel)) return false;
    // The base-class state is compared before the flag and the description.
    if (!super.equals(o)) return false;
    ReferralFriendEmptyStepsItemModel that = (ReferralFriendEmptyStepsItemModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (hasNextStep_Boolean != that.hasNextStep_Boolean) {
      return false;
    }
    if (description_String != null ? !description_String.equals(that.description_String) : that.description_String != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With a base hash of 1, no listeners, hasNextStep true and a null description, this yields
    // 31^4 = 923521, then 28629151 + 1 = 28629152, then 887503712 + 0 = 887503712.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // two always-empty slots
    result = 31 * result + 0;
    result = 31 * result + 0;
    // true adds 1 and false adds 0.
    result = 31 * result + (hasNextStep_Boolean ? 1 : 0);
    result = 31 * result + (description_String != null ? description_String.hashCode() : 0);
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
