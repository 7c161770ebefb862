/*
 * Epoxy data-binding model for the onboarding security message row: a text resource, a text
 * string, an icon resource and a click listener bound into
 * view_holder_onboarding_overview_security_message. Setters run onMutation before writing so a
 * model already added to a controller cannot change. Binding sets all four variables on a first
 * bind or against a model of another type, and otherwise only those that differ from the previous
 * model. equals and hashCode cover the same fields in the same order, counting listeners only by
 * presence.
 */
package pelmerel.android.feature.onboarding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;

public class OverviewSecurityMessageItemModel extends com.airbnb.epoxy.DataBindingEpoxyModel   implements SecurityMessageItemBuilder, GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  private OnModelBoundListener<OverviewSecurityMessageItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<OverviewSecurityMessageItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> detachListener;

  private int textRes;

  private String text;

  private int iconRes;

  private View.OnClickListener clickListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OverviewSecurityMessageItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OverviewSecurityMessageItemModel that = (OverviewSecurityMessageItemModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((detachListener == null) != (that.detachListener == null)) {
      return false;
    }
    // An unset resource id stays 0, so two models that never set it compare equal on it.
    if (textRes != that.textRes) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (iconRes != that.iconRes) {
      return false;
    }
    // Only null versus non-null is compared; two different non-null listeners count as equal here.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_onboarding_overview_security_message;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Every variable is required: the first one the layout lacks throws IllegalStateException, and
    // the variables after it are not set.
    if (!binding.setVariable(BR.textRes, textRes)) {
      throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.iconRes, iconRes)) {
      throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (detachListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Ints enter the hash directly and the text by its hashCode, in the same field order as
    // equals.
    result = 31 * result + textRes;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + iconRes;
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,
      com.airbnb.epoxy.EpoxyModel previousModel) {
    // Without a same-type previous model there is nothing to compare, so all four variables are
    // set with their existence checks.
    if (!(previousModel instanceof OverviewSecurityMessageItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    OverviewSecurityMessageItemModel that = (OverviewSecurityMessageItemModel) previousModel;
    // Unlike the full bind, these calls ignore setVariable's result, so a missing variable is not
    // reported on a diffed rebind.
    if (textRes != that.textRes) {
      binding.setVariable(BR.textRes, textRes);
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      binding.setVariable(BR.text, text);
    }
    if (iconRes != that.iconRes) {
      binding.setVariable(BR.iconRes, iconRes);
    }
    // Rebound only when the listener appears or disappears; a swap between two non-null listeners
    // is not pushed to the binding.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (detachListener != null) {
      detachListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public OverviewSecurityMessageItemModel clickListener(View.OnClickListener clickListener) {
    // onMutation runs first so a model already added to a controller fails before the listener
    // changes.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // The bound listener runs before this check, so a listener that changes the model makes it
    // fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the Epoxy debug checks used by handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyController,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Catches changes made after addTo but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OverviewSecurityMessageItemModel iconRes(int iconRes) {
    onMutation();
    this.iconRes = iconRes;
    return this;
  }

  @Override
  public String toString() {
    return "OnboardingOverviewSecurityMessageBindingModel_{"
        + "textRes=" + textRes
        + ", text=" + text
        + ", iconRes=" + iconRes
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
  @Override
  public OverviewSecurityMessageItemModel id(long id) {
    super.id(id);
    return this;
  }


  @Override
  public OverviewSecurityMessageItemModel textRes(int textRes) {
    // Same mutation guard as the other setters; the new value reaches the view only at the next
    // bind.
    onMutation();
    this.textRes = textRes;
    return this;
  }

  @Override
  public OverviewSecurityMessageItemModel idString(CharSequence text) {
    // Epoxy derives the model id from this text, so rows with equal texts share an id.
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
  public OverviewSecurityMessageItemModel spanSizeOverride( EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }


}
