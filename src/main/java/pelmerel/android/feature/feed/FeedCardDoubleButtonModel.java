/*
 * Describes one feed card with two buttons for an Epoxy list that uses Android data binding. For
 * each button, chained setters record a text resource, a String, a disabled flag and a click
 * listener. The binding methods then copy those values into the layout's binding variables. Every
 * setter calls onMutation before writing, so Epoxy can catch changes made after the model joins a
 * controller, and handlePreBind and handlePostBind repeat that check around a bind. equals and
 * hashCode decide whether Epoxy rebinds, and the two-argument setDataBindingVariables uses the
 * same field tests to write only the variables that changed.
 */
package pelmerel.android.feature.feed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Each field below goes to the binding variable with the same name in BindingVariables, inside the
 * layout that getDefaultLayout returns.
 */
public class FeedCardDoubleButtonModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Optional hooks that run after a bind and after an unbind. equals and hashCode look only at
   * whether each hook is set, never at which object it is.
   */
  private com.airbnb.epoxy.OnModelBoundListener<FeedCardDoubleButtonModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<FeedCardDoubleButtonModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;
  /**
   * Each button keeps both a resource id and a String, and both go to the layout. Nothing in this
   * class chooses between them.
   */
  private boolean buttonDisabled ;
  private int buttonTextRes;
  private String buttonText;
  /**
   * Listeners count only as set or unset, so replacing one non-null listener with another keeps
   * two models equal.
   */
  private View.OnClickListener clickListener;
  private boolean actionButtonDisabled ;
  private int actionButtonTextRes;
  private String actionButtonText;
  private View.OnClickListener actionClickListener;

  @Override
  public boolean equals(Object o) {
    // The same-object and type checks come first so the cast below cannot fail. super.equals then
    // covers the base model state before the fields are compared.
    if (o == this) return true;
    if (!(o instanceof FeedCardDoubleButtonModel)) return false;
    if (!super.equals(o)) return false;
    FeedCardDoubleButtonModel that = (FeedCardDoubleButtonModel) o;
    // Listeners compare by null versus non-null only. A model with a listener never equals one
    // without.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if (buttonDisabled != that.buttonDisabled) {
      return false;
    }
    if (buttonTextRes != that.buttonTextRes) {
      return false;
    }
    // The String test treats null safely. Two nulls are equal, but null and "" are not, because
    // "".equals(null) is false and null is checked explicitly.
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (actionButtonDisabled != that.actionButtonDisabled) {
      return false;
    }
    if (actionButtonTextRes != that.actionButtonTextRes) {
      return false;
    }
    if (actionButtonText != null ? !actionButtonText.equals(that.actionButtonText) : that.actionButtonText != null) {
      return false;
    }
    if ((actionClickListener == null) != (that.actionClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A full bind checks every setVariable result. A false result means the layout has no variable
    // with that id, and the method throws IllegalStateException. So a layout missing any of the
    // eight variables fails on its first bind instead of leaving a view unset.
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.buttonDisabled, buttonDisabled)) {
      throw new IllegalStateException("The attribute buttonDisabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.buttonTextRes, buttonTextRes)) {
      throw new IllegalStateException("The attribute buttonTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.buttonText, buttonText)) {
      throw new IllegalStateException("The attribute buttonText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.actionButtonDisabled, actionButtonDisabled)) {
      throw new IllegalStateException("The attribute actionButtonDisabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.actionButtonTextRes, actionButtonTextRes)) {
      throw new IllegalStateException("The attribute actionButtonTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.actionButtonText, actionButtonText)) {
      throw new IllegalStateException("The attribute actionButtonText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.actionClickListener, actionClickListener)) {
      throw new IllegalStateException("The attribute actionClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so equal models hash alike. A listener adds 1 or 0, a flag adds 1 or 0, an
    // int adds its value, and a String adds its hash. The total wraps on int overflow, which does
    // no harm for a hash.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (buttonDisabled ? 1 : 0);
    result = 31 * result + buttonTextRes;
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (actionButtonDisabled ? 1 : 0);
    result = 31 * result + actionButtonTextRes;
    result = 31 * result + (actionButtonText != null ? actionButtonText.hashCode() : 0);
    result = 31 * result + (actionClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // instanceof is false for null or for another model type, so those cases fall back to the full
    // bind with its missing-variable checks.
    if (!(previousModel instanceof FeedCardDoubleButtonModel)) {
      setDataBindingVariables(binding);
      return;
    }
    FeedCardDoubleButtonModel that = (FeedCardDoubleButtonModel) previousModel;
    // From here on only the variables that differ from the previous model are written, and their
    // setVariable results are not checked. Example: if only buttonText changes from "Save" to
    // "Saved", exactly one variable is set.
    if (buttonDisabled != that.buttonDisabled) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.buttonDisabled, buttonDisabled);
    }
    if (buttonTextRes != that.buttonTextRes) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.buttonTextRes, buttonTextRes);
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.buttonText, buttonText);
    }
    // A listener is written only when its nullness changes. A new non-null listener replacing an
    // old non-null one is not pushed here, and the binding keeps the one it already holds.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.clickListener, clickListener);
    }
    if (actionButtonDisabled != that.actionButtonDisabled) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.actionButtonDisabled, actionButtonDisabled);
    }
    if (actionButtonTextRes != that.actionButtonTextRes) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.actionButtonTextRes, actionButtonTextRes);
    }
    if (actionButtonText != null ? !actionButtonText.equals(that.actionButtonText) : that.actionButtonText != null) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.actionButtonText, actionButtonText);
    }
    if ((actionClickListener == null) != (that.actionClickListener == null)) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.actionClickListener, actionClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the optional unbind hook, so the hook sees a holder that has
    // already been unbound.
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Does the same as actionButtonDisabled further down. Both names exist for callers and write the
   * same field.
   */
  public FeedCardDoubleButtonModel setActionButtonDisabled(boolean actionButtonDisabled
  ) {
    // onMutation runs before the write so Epoxy can reject the change if this model was already
    // added to a controller.
    super.onMutation();
    this.actionButtonDisabled = actionButtonDisabled;
    return this;
  }

  public FeedCardDoubleButtonModel setActionButtonTextRes(
      int actionButtonTextRes) {
    super.onMutation();
    this.actionButtonTextRes = actionButtonTextRes;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first. addWithDebugValidation then records its state so that the later
    // validateStateHasNotChangedSinceAdded calls can detect a setter used afterward.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public FeedCardDoubleButtonModel setActionClickListener(View.OnClickListener actionClickListener) {
    super.onMutation();
    this.actionClickListener = actionClickListener;
    return this;
  }

  public FeedCardDoubleButtonModel setButtonTextRes(
      int buttonTextRes) {
    super.onMutation();
    this.buttonTextRes = buttonTextRes;
    return this;
  }

  public FeedCardDoubleButtonModel setClickListener(View.OnClickListener clickListener) {
    super.onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound hook runs before validation, so a hook that changes the model is caught by the
    // check on the next line.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder parent,
      DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Runs before the bind and catches changes made between addTo and binding, passing the adapter
    // position for the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    // Lists this model's fields, then appends the base description. Listeners print through their
    // own toString.
    return "FeedCardDoubleButtonBindingModel_{"
        + "buttonDisabled=" + buttonDisabled
        + ", buttonTextRes=" + buttonTextRes
        + ", buttonText=" + buttonText
        + ", clickListener=" + clickListener
        + ", actionButtonDisabled=" + actionButtonDisabled
        + ", actionButtonTextRes=" + actionButtonTextRes
        + ", actionButtonText=" + actionButtonText
        + ", actionClickListener=" + actionClickListener
        + "}"
        + super.toString();
  }

  @Override
  public FeedCardDoubleButtonModel id(long id) {
    // Overridden only to return this model's type so calls can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout whose binding must declare all eight variables written above.
    return R.layout.view_holder_feed_card_double_button;
  }

  /**
   * Passes the text to the base id method, which turns it into the numeric model id. Identical
   * text therefore gives identical ids.
   */
  public FeedCardDoubleButtonModel setIdFromString(CharSequence text) {
    super.id(text);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // These overrides only forward to the base class and change no behaviour.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public FeedCardDoubleButtonModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    // Returns this model's type so span configuration can be chained.
    super.spanSizeOverride(arg0);
    return this;
  }



    /**
     * Chainable setters that follow the same pattern as the set-prefixed ones: mark a mutation,
     * write one field, return this.
     */
    public FeedCardDoubleButtonModel buttonDisabled(boolean buttonDisabled) {
        onMutation();
        this.buttonDisabled = buttonDisabled;
        return this;
    }

    public FeedCardDoubleButtonModel buttonTextRes(int buttonTextRes) {
        onMutation();
        this.buttonTextRes = buttonTextRes;
        return this;
    }

    public FeedCardDoubleButtonModel buttonText(String buttonText) {
        onMutation();
        this.buttonText = buttonText;
        return this;
    }

    public FeedCardDoubleButtonModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public FeedCardDoubleButtonModel actionButtonDisabled(boolean actionButtonDisabled) {
        onMutation();
        this.actionButtonDisabled = actionButtonDisabled;
        return this;
    }

    public FeedCardDoubleButtonModel actionButtonTextRes(int actionButtonTextRes) {
        onMutation();
        this.actionButtonTextRes = actionButtonTextRes;
        return this;
    }

    public FeedCardDoubleButtonModel actionButtonText(String actionButtonText) {
        onMutation();
        this.actionButtonText = actionButtonText;
        return this;
    }

    public FeedCardDoubleButtonModel actionClickListener(View.OnClickListener actionClickListener) {
        onMutation();
        this.actionClickListener = actionClickListener;
        return this;
    }

    /**
     * Delegates to setIdFromString, so both names set the id the same way.
     */
    public FeedCardDoubleButtonModel idFromString(CharSequence text) {
        return setIdFromString(text);
    }
}
