/*
 * Binds a disabled flag, a text resource, a literal text and a click listener into the rounded
 * secondary button layout for an Epoxy list. Setters run onMutation and then store their value,
 * and addTo registers the model for the debug checks that handlePreBind and handlePostBind
 * perform. A bind after nothing or after a model of another type writes all four variables and
 * throws if the layout lacks one, while a rebind over a model of this type writes only the changed
 * values. equals and hashCode read the same fields and count listeners by presence alone.
 */
package pelmerel.android.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding model for the rounded secondary button. Each setter returns this so calls can be
 * chained, and its values reach the layout only through both setDataBindingVariables overloads.
 */
public class SecondaryButtonRoundedModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ButtonWithDisabledModelBuilder {
  /**
   * Called from handlePostBind after binding, before the change check runs.
   */
  private com.airbnb.epoxy.OnModelBoundListener<SecondaryButtonRoundedModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
  /**
   * Holds the unbound listener, which unbind calls after the superclass has finished.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<SecondaryButtonRoundedModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * These fields start at false, 0 or null, and those starting values are written on the first
   * full bind.
   */
  private boolean disabled_Boolean = false;
  private int textRes_Int = 0;
  private String text_String;
  /**
   * Compared only by null check, so putting in a different non-null listener does not make models
   * unequal.
   */
  private View.OnClickListener clickListener_OnClickListener;

  /**
   * Superclass state is compared first. For example, two models that differ only in which non-null
   * click listener they hold are equal, while disabled true against false makes them unequal.
   */
  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof SecondaryButtonRoundedModel)) return false;
    if (!super.equals(o)) return false;
    SecondaryButtonRoundedModel that = (SecondaryButtonRoundedModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (disabled_Boolean != that.disabled_Boolean) {
      return false;
    }
    if (textRes_Int != that.textRes_Int) {
      return false;
    }
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Writes the variables in a fixed order, and the first one the layout does not declare throws,
   * so the variables after it stay unwritten.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.disabled, disabled_Boolean)) {
      throw new IllegalStateException("The attribute disabled was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name "
          + "was not found in the layout.");
    }
    if (!binding.setVariable(BR.textRes, textRes_Int)) {
      throw new IllegalStateException("The attribute textRes was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name "
          + "was not found in the layout.");
    }
    if (!binding.setVariable(BR.text, text_String)) {
      throw new IllegalStateException("The attribute text was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not "
          + "found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, clickListener_OnClickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name "
          + "was not found in the layout.");
    }
  }

  /**
   * Three more steps follow disabled, so flipping disabled moves the result by 31 cubed, which is
   * 29791, before any int wrap-around.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (disabled_Boolean ? 1 : 0);
    result = 31 * result + textRes_Int;
    result = 31 * result + (text_String != null ? text_String.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * If the previous model is of another type, every variable is written through setDataBindingVariables. Otherwise only
   * values that differ from the previous model are written, and the binding.E results are not
   * checked.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof SecondaryButtonRoundedModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SecondaryButtonRoundedModel that = (SecondaryButtonRoundedModel) previouslyBoundModel;
    if (disabled_Boolean != that.disabled_Boolean) {
      binding.setVariable(BR.disabled, disabled_Boolean);
    }
    if (textRes_Int != that.textRes_Int) {
      binding.setVariable(BR.textRes, textRes_Int);
    }
    // Compared by value: "Save" followed by "Save" writes nothing, while "Save" followed by null
    // writes null.
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
      binding.setVariable(BR.text, text_String);
    }
    // Only a switch between null and non-null is written here; going from one non-null listener to
    // another writes nothing.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener_OnClickListener);
    }
  }

  /**
   * The model-bound listener, if one is set, runs only after super.unbind has returned.
   */
  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * onMutation sees the model before the new listener is stored.
   */
  @Override
  public SecondaryButtonRoundedModel setClickListener(
      View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  /**
   * super.addTo must run before addWithDebugValidation so the model is registered with the
   * controller first; the validate calls in both bind hooks depend on that registration.
   */
  @Override
  public void addTo(final com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The bind listener runs before the validateStateHasNotChangedSinceAdded call, so anything it changes on this model happens before
   * that call.
   */
  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Reports a change made between addTo and binding before any variable is written, together with
   * the position.
   */
  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder parentView, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Prints the four bound fields, the listener through its own toString, and then the superclass
   * text.
   */
  @Override
  public String toString() {
    return "SecondaryButtonRoundedBindingModel_{"
        + "disabled=" + disabled_Boolean
        + ", textRes=" + textRes_Int
        + ", text=" + text_String
        + ", clickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public SecondaryButtonRoundedModel setTextRes(int textRes) {
    onMutation();
    this.textRes_Int = textRes;
    return this;
  }

  /**
   * A changed flag changes equals and hashCode, so a rebind over a model of this type writes it.
   */
  @Override
  public SecondaryButtonRoundedModel setDisabled(boolean disabled) {
    onMutation();
    this.disabled_Boolean = disabled;
    return this;
  }

  @Override
  public SecondaryButtonRoundedModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Delegates to the superclass with no onMutation call here and returns the model for chaining.
   */
  @Override
  public SecondaryButtonRoundedModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Unlike the other setters, this one does not call onMutation before changing state.
   */
  @Override
  public SecondaryButtonRoundedModel setKey(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Passes all arguments to the superclass unchanged and in the same order.
   */
  @Override
  public void onVisibilityChanged(float y, float x, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(y, x, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int position, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(position, holder);
  }

  /**
   * This layout has to declare disabled, textRes, text and clickListener, or the full write throws
   * IllegalStateException.
   */
  @Override
  protected int getDefaultLayout() {
    return LayoutIds.secondaryButtonRounded;
  }
}
