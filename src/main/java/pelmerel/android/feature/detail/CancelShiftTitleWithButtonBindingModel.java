/*
 * Epoxy data-binding model that fills six variables of the layout
 * DetailLayouts.cancel_shift_title_with_button: a title as an int resource id and as a String, a
 * button-disabled flag, button text as an id and as a String, and a click listener. Callers set
 * values through the chained setters, register the model with addTo, and Epoxy then binds it to a
 * view holder through setDataBindingVariables. That method pushes every variable on a first bind,
 * or only the changed ones when the holder last showed a model of this class. equals and hashCode
 * cover the same fields, so they drive Epoxy's diffing and the pre- and post-bind checks that
 * reject changes made after addTo.
 */
package pelmerel.android.feature.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class CancelShiftTitleWithButtonBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CancelShiftTitleWithButtonModelBuilder {
  /**
   * Called from handlePostBind after each bind. Only whether it is set counts in equals and
   * hashCode.
   */
  private OnModelBoundListener<CancelShiftTitleWithButtonBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_Epoxy_GeneratedModel;
  /**
   * Called from unbind after the base class has unbound the holder. Like the bind listener, it
   * counts only as set or unset.
   */
  private OnModelUnboundListener<CancelShiftTitleWithButtonBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy_GeneratedModel;

  /**
   * The int id and the String title below are separate layout variables. A full bind pushes both
   * every time, a null title included.
   */
  private int titleRes;

  private String title;

  private boolean buttonDisabled;

  private int buttonTextRes;

  private String buttonText;

  /**
   * Compared only by null or non-null in the partial bind, equals and hashCode. Swapping one
   * non-null listener for another therefore leaves the hash unchanged and is not pushed by a
   * partial bind.
   */
  private View.OnClickListener clickListener;

  /**
   * Runs after the layout is bound. The bind listener is notified before the hash is checked
   * again, so a listener that changes the model fails with the "changed during the bind call"
   * message.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBindListener_Epoxy_GeneratedModel != null) {
      onBindListener_Epoxy_GeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding. It fails if a setter ran after addTo, because the current hash no longer
   * matches the one taken when the model was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind, which pushes every variable. ViewDataBinding.setVariable returns false when the
   * layout declares no variable with that id, so a layout missing any of the six fails at once
   * with IllegalStateException instead of leaving the view partly bound.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BindingVariables.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.buttonDisabled, buttonDisabled)) {
      throw new IllegalStateException("The attribute buttonDisabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.buttonTextRes, buttonTextRes)) {
      throw new IllegalStateException("The attribute buttonTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.buttonText, buttonText)) {
      throw new IllegalStateException("The attribute buttonText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial bind. A previous model of another class, or null (instanceof is false for null), falls
   * back to the full bind. Unlike the full bind, this path ignores the boolean that setVariable
   * returns.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof CancelShiftTitleWithButtonBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    CancelShiftTitleWithButtonBindingModel that = (CancelShiftTitleWithButtonBindingModel) previouslyBoundModel;
    // only variables that changed since the previous bind are set again
    if (titleRes != that.titleRes) {
      binding.setVariable(BindingVariables.titleRes, titleRes);
    }
    // Null-safe comparison: null against null counts as unchanged, while null against "a" or "a"
    // against "b" counts as changed and is pushed.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BindingVariables.title, title);
    }
    if (buttonDisabled != that.buttonDisabled) {
      binding.setVariable(BindingVariables.buttonDisabled, buttonDisabled);
    }
    if (buttonTextRes != that.buttonTextRes) {
      binding.setVariable(BindingVariables.buttonTextRes, buttonTextRes);
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      binding.setVariable(BindingVariables.buttonText, buttonText);
    }
    // Only a change between having a listener and having none is pushed, which matches how equals
    // treats listeners.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BindingVariables.clickListener, clickListener);
    }
  }

  /**
   * Overridden only to narrow the return type, so chained calls keep this concrete class. Epoxy
   * uses the id to match this model with its earlier instance across rebuilds.
   */
  @Override
  public CancelShiftTitleWithButtonBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CancelShiftTitleWithButtonBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CancelShiftTitleWithButtonBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Every setter calls onMutation() before writing, so Epoxy's validation can reject a change made
   * once the model is in a controller.
   */
  @Override
  public CancelShiftTitleWithButtonBindingModel titleRes(int titleRes) {
    onMutation();
    this.titleRes = titleRes;
    return this;
  }

  @Override
  public CancelShiftTitleWithButtonBindingModel buttonDisabled(boolean buttonDisabled) {
    onMutation();
    this.buttonDisabled = buttonDisabled;
    return this;
  }

  @Override
  public CancelShiftTitleWithButtonBindingModel buttonTextRes(int buttonTextRes) {
    onMutation();
    this.buttonTextRes = buttonTextRes;
    return this;
  }

  @Override
  public CancelShiftTitleWithButtonBindingModel clickListener(
      View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * The base class unbinds first, and only then does the unbind listener receive the holder.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnbindListener_Epoxy_GeneratedModel != null) {
      onUnbindListener_Epoxy_GeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * super.addTo registers the model with the controller. addWithDebugValidation then records the
   * state that the later validate calls compare against, so a setter call after this point is
   * caught at bind time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Both visibility callbacks only pass their arguments on to DataBindingEpoxyModel and add no
   * behaviour.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Layout used for this model unless a different layout is set on it.
   */
  @Override
  protected int getDefaultLayout() {
    return DetailLayouts.cancel_shift_title_with_button;
  }

  /**
   * Checks in this order: same class, base-class state through super.equals, presence of each
   * listener, then every bound field. It must cover the same fields as hashCode, because Epoxy
   * diffing relies on both.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CancelShiftTitleWithButtonBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CancelShiftTitleWithButtonBindingModel that = (CancelShiftTitleWithButtonBindingModel) o;
    if ((onBindListener_Epoxy_GeneratedModel == null) != (that.onBindListener_Epoxy_GeneratedModel 
        == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy_GeneratedModel == null) != (that.onUnbindListener_Epoxy_GeneratedModel 
        == null)) {
      return false;
    }
    if (titleRes != that.titleRes) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (buttonDisabled != that.buttonDisabled) {
      return false;
    }
    if (buttonTextRes != that.buttonTextRes) {
      return false;
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Each field is folded in with multiplier 31 in wrapping int arithmetic; booleans and listener
   * presence count as 1 or 0. For example, with buttonDisabled true and every later field 0 or
   * null, that step adds 1, which the three remaining steps multiply to 29791.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    // two fixed slots that always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (buttonDisabled ? 1 : 0);
    result = 31 * result + buttonTextRes;
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Prints the fields and then appends the base class's toString. Listeners print through their
   * own toString.
   */
  @Override
  public String toString() {
    return "CancelShiftTitleWithButtonBindingModel_{"
        + "titleRes=" + titleRes
        + ", title=" + title
        + ", buttonDisabled=" + buttonDisabled
        + ", buttonTextRes=" + buttonTextRes
        + ", buttonText=" + buttonText
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
