/*
 * Epoxy data-binding model for one onboarding message row showing a Spannable. Setters call
 * onMutation before writing, which lets Epoxy reject changes once the model is added to a
 * controller. On bind the text goes into the view_holder_onboarding_overview_message_item binding,
 * either outright or only when it differs from the previously bound model. equals and hashCode
 * drive Epoxy's diffing, so the fields they include decide whether a row is rebound.
 */
package pelmerel.android.feature.onboarding;

import android.text.Spannable;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;

public class OverviewMessageItemModel extends com.airbnb.epoxy.DataBindingEpoxyModel   implements OnboardingMessageItemBuilder, GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Compared only by presence in equals and hashCode, never by identity.
   */
  private OnModelBoundListener<OverviewMessageItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<OverviewMessageItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> detachListener;

  private Spannable spannableText;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OverviewMessageItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OverviewMessageItemModel that = (OverviewMessageItemModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((detachListener == null) != (that.detachListener == null)) {
      return false;
    }
    // Two null texts count as equal; otherwise the Spannable's own equals decides.
    if (spannableText != null ? !spannableText.equals(that.spannableText) : that.spannableText != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_onboarding_overview_message_item;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no spannableText variable, and that is
    // raised as IllegalStateException rather than ignored.
    if (!binding.setVariable(BR.spannableText, spannableText)) {
      throw new IllegalStateException("The attribute spannableText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0, mirroring equals, so models equal under equals also hash
    // equal.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (detachListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (spannableText != null ? spannableText.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,
      com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the full bind runs
    // with its existence check.
    if (!(previousModel instanceof OverviewMessageItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    OverviewMessageItemModel that = (OverviewMessageItemModel) previousModel;
    // Same comparison as equals; unchanged text skips setVariable, leaving the binding as it was.
    if (spannableText != null ? !spannableText.equals(that.spannableText) : that.spannableText != null) {
      binding.setVariable(BR.spannableText, spannableText);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbind listener is told only after the superclass has unbound the holder.
    super.unbind(holder);
    if (detachListener != null) {
      detachListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a listener that changes this model makes the check fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyController,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Records the model for the Epoxy debug checks that handlePreBind and handlePostBind rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public OverviewMessageItemModel spannableText(Spannable spannableText) {
    // Called before the assignment so a model already added to a controller is rejected before it
    // changes.
    onMutation();
    this.spannableText = spannableText;
    return this;
  }

  @Override
  public String toString() {
    return "OnboardingOverviewMessageItemBindingModel_{"
        + "spannableText=" + spannableText
        + "}"
        + super.toString();
  }
  @Override
  public OverviewMessageItemModel id(long id) {
    super.id(id);
    return this;
  }


  @Override
  public OverviewMessageItemModel idString(CharSequence text) {
    // Epoxy derives the model id from this text, so rows built from equal texts share an id.
    super.id(text);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public OverviewMessageItemModel spanSizeOverride( EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }


}
