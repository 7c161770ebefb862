/*
 * Binds a disabled flag, a text resource, a literal text and a click listener into the small
 * secondary button layout for an Epoxy list. The set-prefixed setters call onMutation and store a
 * value, and the short-named methods at the end forward to them, so both styles take the same
 * path. addTo registers the model for the debug checks in handlePreBind and handlePostBind. A
 * first bind writes all variables and a rebind over a model of this type writes only the changed
 * ones. equals and hashCode cover the same fields and count listeners by presence.
 */
package pelmerel.android.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SecondaryButtonSmallModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Called from handlePostBind after binding and before the change check.
   */
  private com.airbnb.epoxy.OnModelBoundListener<SecondaryButtonSmallModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
  /**
   * Holds the unbound listener, which unbind calls once super.unbind has returned.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<SecondaryButtonSmallModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private boolean disabled_Boolean = false;
  private int textRes_Int = 0;
  private String text_String;
  /**
   * Counted only as set or unset in equals, hashCode and the diff bind.
   */
  private View.OnClickListener clickListener_OnClickListener;

  /**
   * Compares superclass state, then the fields in order. Two models that differ only in which
   * non-null click listener they hold compare equal.
   */
  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof SecondaryButtonSmallModel)) return false;
    if (!super.equals(o)) return false;
    SecondaryButtonSmallModel that = (SecondaryButtonSmallModel) o;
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
   * The first variable the layout does not declare throws IllegalStateException, and the variables
   * after it are not written.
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
   * textRes is added directly with two steps after it, so textRes 5 against 0 moves the result by
   * 5 times 31 squared, which is 4805, before any wrap-around.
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
   * A previous model of another type gets the full setDataBindingVariables write. A previous model of the same type
   * gets only the differing values, and binding.E results are ignored.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof SecondaryButtonSmallModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SecondaryButtonSmallModel that = (SecondaryButtonSmallModel) previouslyBoundModel;
    if (disabled_Boolean != that.disabled_Boolean) {
      binding.setVariable(BR.disabled, disabled_Boolean);
    }
    if (textRes_Int != that.textRes_Int) {
      binding.setVariable(BR.textRes, textRes_Int);
    }
    // Compared by value, so a null text following a non-null text writes null into the binding.
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
      binding.setVariable(BR.text, text_String);
    }
    // Only a switch between null and non-null triggers a write; a different non-null listener is
    // not written here.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener_OnClickListener);
    }
  }

  /**
   * The unbound listener runs only after the superclass has finished unbinding.
   */
  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * onMutation runs before the store, and the model is returned so clickListener and other calls
   * can chain.
   */
  public SecondaryButtonSmallModel setClickListener(
      View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  /**
   * The bind listener runs before the validateStateHasNotChangedSinceAdded call, so changes it makes to this model happen before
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
   * Registration comes first, then addWithDebugValidation, which the validate calls in both bind
   * hooks depend on.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Catches a change made between addTo and binding before any variable is written.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder parentView, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Sets the text resource after onMutation; textRes forwards here.
   */
  public SecondaryButtonSmallModel setTextRes(int textRes) {
    onMutation();
    this.textRes_Int = textRes;
    return this;
  }

  /**
   * Prints the four bound fields, the listener through its own toString, and then the superclass
   * text.
   */
  @Override
  public String toString() {
    return "SecondaryButtonSmallBindingModel_{"
        + "disabled=" + disabled_Boolean
        + ", textRes=" + textRes_Int
        + ", text=" + text_String
        + ", clickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }

  /**
   * Delegates to the superclass and returns the model for chaining.
   */
  @Override
  public SecondaryButtonSmallModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Delegates with no onMutation call here and returns the model.
   */
  @Override
  public SecondaryButtonSmallModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Passes the key to id(CharSequence) and, unlike the other setters, does not call onMutation first.
   */
  public SecondaryButtonSmallModel setStableId(CharSequence stableId) {
    super.id(stableId);
    return this;
  }

  /**
   * Passes all arguments to the superclass unchanged.
   */
  @Override
  public void onVisibilityChanged(float y, float x, int visibleHeight, int visibleWidth,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(y, x, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int position, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(position, holder);
  }

  /**
   * This layout must declare every variable written in setDataBindingVariables, or the full write
   * throws.
   */
  @Override
  protected int getDefaultLayout() {
    return LayoutIds.secondaryButtonSmall;
  }

    /**
     * Forwards to setClickListener, so onMutation runs exactly as it does there.
     */
    public SecondaryButtonSmallModel clickListener(View.OnClickListener clickListener) {
        return setClickListener(clickListener);
    }

    public SecondaryButtonSmallModel textRes(int textRes) {
        return setTextRes(textRes);
    }

    /**
     * Reaches super.id through setStableId, so this path also skips onMutation.
     */
    public SecondaryButtonSmallModel stableId(CharSequence stableId) {
        return setStableId(stableId);
    }
}
