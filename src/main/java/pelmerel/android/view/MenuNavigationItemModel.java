/*
 * Holds the values shown by one menu navigation row in an Epoxy list and writes them as
 * data-binding variables into the layout returned by getDefaultLayout. Each chained setter runs
 * onMutation before it stores its value. addTo registers the model with a controller and with
 * debug validation, and handlePreBind and handlePostBind later check that the model did not change
 * before or during binding. A first bind writes every variable, while a rebind over a model of
 * this type writes only the values that differ. equals and hashCode read the same fields and count
 * listeners only by whether they are set.
 */
package pelmerel.android.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MenuNavigationItemModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, MenuNavigationItemModelBuilder {
  /**
   * Called from handlePostBind after each bind and before the change check; only whether it is set
   * counts in equals and hashCode.
   */
  private com.airbnb.epoxy.OnModelBoundListener<MenuNavigationItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
  /**
   * Holds the unbound listener, which unbind calls once super.unbind has returned.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<MenuNavigationItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * These fields start at false, 0 or null, and those starting values are written on the first
   * full bind even if no setter ran.
   */
  private boolean hideArrow_Boolean = false;
  private boolean disabled_Boolean = false;
  /**
   * The main text and the subtext each have a resource id and a literal string; both are written
   * to the layout, and setting one does not clear the other.
   */
  private int textRes_Int = 0;
  private String text_String;
  private int subTextRes_Int = 0;
  private String subText_String;
  /**
   * Listeners count in equality only by null check, so putting a different non-null listener in
   * place of another counts as no change.
   */
  private View.OnClickListener clickListener_OnClickListener;
  private View.OnLongClickListener longClickListener_OnLongClickListener;

  /**
   * Checks superclass state first, then each field in declaration order: strings by value,
   * listeners only by presence. For example, two models with text "Home" and different non-null
   * click listeners are equal.
   */
  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof MenuNavigationItemModel)) return false;
    if (!super.equals(o)) return false;
    MenuNavigationItemModel that = (MenuNavigationItemModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (hideArrow_Boolean != that.hideArrow_Boolean) {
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
    if (subTextRes_Int != that.subTextRes_Int) {
      return false;
    }
    if (subText_String != null ? !subText_String.equals(that.subText_String) : that.subText_String != null) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    if ((longClickListener_OnLongClickListener == null) != (that.longClickListener_OnLongClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Writes every variable in a fixed order. setVariable returns false when the layout has no
   * variable of that name, and the first such miss throws, so the variables after it are not
   * written.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.hideArrow, hideArrow_Boolean)) {
      throw new IllegalStateException("The attribute hideArrow was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name "
          + "was not found in the layout.");
    }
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
    // A null text_String is passed as it is, replacing whatever value the binding held for text.
    if (!binding.setVariable(BR.text, text_String)) {
      throw new IllegalStateException("The attribute text was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not "
          + "found in the layout.");
    }
    if (!binding.setVariable(BR.subTextRes, subTextRes_Int)) {
      throw new IllegalStateException("The attribute subTextRes was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name "
          + "was not found in the layout.");
    }
    if (!binding.setVariable(BR.subText, subText_String)) {
      throw new IllegalStateException("The attribute subText was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name "
          + "was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, clickListener_OnClickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name "
          + "was not found in the layout.");
    }
    if (!binding.setVariable(BR.longClickListener, longClickListener_OnLongClickListener)) {
      throw new IllegalStateException("The attribute longClickListener was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name "
          + "was not found in the layout.");
    }
  }

  /**
   * Follows equals field by field, including the null-only treatment of listeners, so equal models
   * hash alike; the int arithmetic wraps silently on overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // The two constant zeros still multiply by 31, so they shift the weight of every later field.
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Seven more steps follow this one, so flipping hideArrow moves the result by 31 to the
    // seventh power, modulo int wrap-around.
    result = 31 * result + (hideArrow_Boolean ? 1 : 0);
    result = 31 * result + (disabled_Boolean ? 1 : 0);
    result = 31 * result + textRes_Int;
    result = 31 * result + (text_String != null ? text_String.hashCode() : 0);
    result = 31 * result + subTextRes_Int;
    result = 31 * result + (subText_String != null ? subText_String.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (longClickListener_OnLongClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * A previous model of another type triggers the full setDataBindingVariables write. Otherwise only fields that differ
   * from the previous model are written, and the binding.E results are not checked, so a missing
   * variable is caught only in setDataBindingVariables.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof MenuNavigationItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    MenuNavigationItemModel that = (MenuNavigationItemModel) previouslyBoundModel;
    if (hideArrow_Boolean != that.hideArrow_Boolean) {
      binding.setVariable(BR.hideArrow, hideArrow_Boolean);
    }
    if (disabled_Boolean != that.disabled_Boolean) {
      binding.setVariable(BR.disabled, disabled_Boolean);
    }
    if (textRes_Int != that.textRes_Int) {
      binding.setVariable(BR.textRes, textRes_Int);
    }
    // Strings are compared by value: "A" followed by "A" writes nothing, while "A" followed by
    // null writes null.
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
      binding.setVariable(BR.text, text_String);
    }
    if (subTextRes_Int != that.subTextRes_Int) {
      binding.setVariable(BR.subTextRes, subTextRes_Int);
    }
    if (subText_String != null ? !subText_String.equals(that.subText_String) : that.subText_String != null) {
      binding.setVariable(BR.subText, subText_String);
    }
    // Only a switch between null and non-null is written. A non-null listener that differs from
    // the previous model's non-null listener is not written in this path.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener_OnClickListener);
    }
    if ((longClickListener_OnLongClickListener == null) != (that.longClickListener_OnLongClickListener == null)) {
      binding.setVariable(BR.longClickListener, longClickListener_OnLongClickListener);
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
   * onMutation sees the model as it was before the assignment, and the model is returned so the
   * calls can be chained.
   */
  @Override
  public MenuNavigationItemModel setClickListener(
      View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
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
   * super.addTo runs first, and addWithDebugValidation then registers the model for the
   * validateStateHasNotChangedSinceAdded checks in handlePreBind and handlePostBind, so addTo has
   * to happen before binding.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before any variables are written and reports a change made between addTo and binding,
   * together with the position.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder parentView, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MenuNavigationItemModel setHideArrow(boolean hideArrow) {
    onMutation();
    this.hideArrow_Boolean = hideArrow;
    return this;
  }

  /**
   * Lists every bound field, including the listeners through their own toString, and then appends
   * the superclass text.
   */
  @Override
  public String toString() {
    return "MenuNavigationItemBindingModel_{"
        + "hideArrow=" + hideArrow_Boolean
        + ", disabled=" + disabled_Boolean
        + ", textRes=" + textRes_Int
        + ", text=" + text_String
        + ", subTextRes=" + subTextRes_Int
        + ", subText=" + subText_String
        + ", clickListener=" + clickListener_OnClickListener
        + ", longClickListener=" + longClickListener_OnLongClickListener
        + "}"
        + super.toString();
  }

  /**
   * Delegates to the superclass and returns this model so the call can sit in a chain with the
   * setters.
   */
  @Override
  public MenuNavigationItemModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MenuNavigationItemModel setSubText(String subText) {
    onMutation();
    this.subText_String = subText;
    return this;
  }

  /**
   * Sets only the literal text; textRes is a separate field and keeps its value.
   */
  @Override
  public MenuNavigationItemModel text(String text) {
    onMutation();
    this.text_String = text;
    return this;
  }

  @Override
  public MenuNavigationItemModel setTextRes(int textRes) {
    onMutation();
    this.textRes_Int = textRes;
    return this;
  }

  /**
   * No onMutation call is made here before delegating to the superclass; this returns the model
   * for chaining.
   */
  @Override
  public MenuNavigationItemModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Passes the key to id(CharSequence) and, unlike the other setters, does not call onMutation first.
   */
  @Override
  public MenuNavigationItemModel setStableId(CharSequence stableId) {
    super.id(stableId);
    return this;
  }

  /**
   * Passes the vertical and horizontal values and sizes to the superclass in the order received.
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
   * This layout must declare every variable written above, otherwise the full write in
   * setDataBindingVariables throws IllegalStateException.
   */
  @Override
  protected int getDefaultLayout() {
    return LayoutIds.menuNavigationItem;
  }
}
