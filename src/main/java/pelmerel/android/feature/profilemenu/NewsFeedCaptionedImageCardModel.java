/*
 * Holds a CaptionedImageCard and a click listener and pushes both into the news-feed card layout's
 * data-binding variables. Chained setters store each value after calling onMutation. addTo
 * registers the model with an EpoxyController, and the pre- and post-bind hooks check that the
 * hashCode-based state is unchanged since then. A first bind sets both variables and throws if the
 * layout lacks one; a rebind against an earlier model of this class sets only what differs. equals
 * and hashCode decide when the controller rebinds, so the card object's own equals and hashCode
 * drive that decision.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.appboy.models.cards.CaptionedImageCard;

public class NewsFeedCaptionedImageCardModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NewsFeedCaptionedImageCardModelBuilder {
  private OnModelBoundListener<NewsFeedCaptionedImageCardModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NewsFeedCaptionedImageCardModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Compared and hashed through CaptionedImageCard's own equals and hashCode, so rebinding follows
   * that class's notion of equality.
   */
  private CaptionedImageCard infoModelCaptioned_CaptionedImageCard = null;
  /**
   * Only whether this is set takes part in equals, hashCode and the partial rebind.
   */
  private View.OnClickListener clickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo, so later validate calls compare against the values set before
    // adding.
    addWithDebugValidation(controller);
  }

  @Override
  public NewsFeedCaptionedImageCardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewsFeedCaptionedImageCardModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewsFeedCaptionedImageCardModel infoModelCaptioned(
      CaptionedImageCard infoModelCaptioned) {
    // onMutation runs before the assignment, so a change to an already added model is seen first.
    onMutation();
    this.infoModelCaptioned_CaptionedImageCard = infoModelCaptioned;
    return this;
  }

  @Override
  public NewsFeedCaptionedImageCardModel clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  @Override
  public NewsFeedCaptionedImageCardModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout inflated for this model unless another is set.
    return LayoutIds.newsFeedCaptionedImageCard;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder dataBindingModel_dataBindingHolder,
      DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // A setter called between addTo and binding changes hashCode, and this check fails with the
    // given message.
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
    // A false result means the layout declares no such variable; the full bind throws
    // IllegalStateException, so a layout missing either variable fails on first bind.
    if (!binding.setVariable(BindingVariables.infoModelCaptioned, infoModelCaptioned_CaptionedImageCard)) {
      throw new IllegalStateException("The attribute infoModelCaptioned was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.clickListener, clickListener_OnClickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
    // instanceof is false for null and other model classes, so both fall back to the checked full
    // bind.
    if (!(previouslyBoundModel instanceof NewsFeedCaptionedImageCardModel)) {
      setDataBindingVariables(binding);
      return;
    }
    NewsFeedCaptionedImageCardModel that = (NewsFeedCaptionedImageCardModel) previouslyBoundModel;
    // Rebinds the card only when it is not equal to the previous one, null included; two nulls
    // skip the call, and this path ignores setVariable's result.
    if ((infoModelCaptioned_CaptionedImageCard == null ? that.infoModelCaptioned_CaptionedImageCard != null : !infoModelCaptioned_CaptionedImageCard.equals(that.infoModelCaptioned_CaptionedImageCard))) {
      binding.setVariable(BindingVariables.infoModelCaptioned, infoModelCaptioned_CaptionedImageCard);
    }
    // Only a change between no listener and some listener reaches the binding.
    if (((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))) {
      binding.setVariable(BindingVariables.clickListener, clickListener_OnClickListener);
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
    return "NewsFeedCaptionedImageCardBindingModel_{"
        + "infoModelCaptioned=" + infoModelCaptioned_CaptionedImageCard
        + ", clickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NewsFeedCaptionedImageCardModel)) return false;
    // The base-class state is compared before the card and the listener.
    if (!super.equals(o)) return false;
    NewsFeedCaptionedImageCardModel that = (NewsFeedCaptionedImageCardModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (infoModelCaptioned_CaptionedImageCard != null ? !infoModelCaptioned_CaptionedImageCard.equals(that.infoModelCaptioned_CaptionedImageCard) : that.infoModelCaptioned_CaptionedImageCard != null) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded in as 31 * result + value with wrapping overflow; the validate calls rely
    // on this value, so the card's hashCode must stay stable while the model is added.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // two always-empty slots
    result = 31 * result + 0;
    result = 31 * result + 0;
    // A null card contributes 0.
    result = 31 * result + (infoModelCaptioned_CaptionedImageCard != null ? infoModelCaptioned_CaptionedImageCard.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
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
