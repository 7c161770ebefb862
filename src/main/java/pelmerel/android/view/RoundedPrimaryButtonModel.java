/*
 * Epoxy model for a rounded primary button that binds a disabled flag, a text resource id, a text
 * string and a click listener into its layout's data-binding variables. Setters pass through
 * onMutation, and the add and bind hooks check that the model keeps the state it had when it was
 * added to a controller. equals and hashCode use the flag, the resource id and the text by value,
 * and the listeners only by whether they are set. When a view is rebound from a previous model of
 * this class, only the variables that differ are sent again.
 */
package pelmerel.android.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RoundedPrimaryButtonModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, RoundedPrimaryButtonModelBuilder {

  /**
   * Both lifecycle listeners affect equals and hashCode only through whether they are null.
   */
  private com.airbnb.epoxy.OnModelBoundListener<RoundedPrimaryButtonModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<RoundedPrimaryButtonModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
  /**
   * Primitive, so it is false unless assigned; compared directly in equals and sent as the
   * disabled variable.
   */
  private boolean disabled_Boolean;
  private int textRes_Int;
  private String text_String;
  /**
   * Counted only by being null or not in equals, hashCode and the incremental rebind.
   */
  private View.OnClickListener clickListener_OnClickListener;

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    com.airbnb.epoxy.OnModelBoundListener<RoundedPrimaryButtonModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      // The listener runs first, so validation afterwards catches any change it makes to the model
      // during binding.
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Detects setter calls made between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Validation is set up only after the base class has added the model to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public RoundedPrimaryButtonModel setTextRes(int textRes) {
    // onMutation precedes the assignment so the base class can refuse the change before the field
    // is updated.
    onMutation();
    this.textRes_Int = textRes;
    return this;
  }

  @Override
  public RoundedPrimaryButtonModel setClickListener(
      View.OnClickListener clickListener) {
    // Same ordering as setTextRes. A new listener alters equals and hashCode only if it changes
    // whether the field is null.
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RoundedPrimaryButtonModel)) {
      return false;
    }
    // The base class's equality must hold before any field here is looked at.
    if (!super.equals(o)) {
      return false;
    }
    RoundedPrimaryButtonModel that = (RoundedPrimaryButtonModel) o;
    if (onBindListener_epoxyGeneratedModel == null ^ that.onBindListener_epoxyGeneratedModel == null) {
      return false;
    }
    if (onUnbindListener_epoxyGeneratedModel == null ^ that.onUnbindListener_epoxyGeneratedModel == null) {
      return false;
    }
    // Value comparisons for the flag and resource id; text is compared null-safely just below.
    if (disabled_Boolean != that.disabled_Boolean) {
      return false;
    }
    if (textRes_Int != that.textRes_Int) {
      return false;
    }
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
      return false;
    }
    // Only null-ness matters, so two buttons with different non-null listeners compare equal.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded in the same order as equals, multiplying by 31 each step with wrapping
    // overflow. With a base hash of 0, disabled true, textRes 0, null text and a click listener:
    // 1, then 31, then 961, then 961 * 31 + 1 = 29792.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    // two further slots that always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (disabled_Boolean ? 1 : 0);
    result = 31 * result + textRes_Int;
    result = 31 * result + (text_String != null ? text_String.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RoundedPrimaryButtonBindingModel_{" +
        "disabled=" + disabled_Boolean +
        ", textRes=" + textRes_Int +
        ", text=" + text_String +
        ", clickListener=" + clickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base class unbinds first; the unbound listener, if present, is called afterwards.
    super.unbind(holder);
    com.airbnb.epoxy.OnModelUnboundListener<RoundedPrimaryButtonModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // The layout here has to declare disabled, textRes, text and clickListener.
    return LayoutIds.ROUNDED_PRIMARY_BUTTON;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable reports false for a variable the layout lacks, which becomes an
    // IllegalStateException. The four are tried in order, and the first missing one stops the
    // bind.
    if (!binding.setVariable(BindingIds.disabled, disabled_Boolean)) {
      throw new IllegalStateException("The attribute disabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.textRes, textRes_Int)) {
      throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.text, text_String)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.clickListener, clickListener_OnClickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previouslyBoundModel) {
    // A previous model of a different class, or null, falls back to the full, checked bind.
    if (!(previouslyBoundModel instanceof RoundedPrimaryButtonModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RoundedPrimaryButtonModel that = (RoundedPrimaryButtonModel) previouslyBoundModel;
    // Each variable is rewritten only when it differs from the earlier model; results of
    // setVariable are not checked here.
    if (disabled_Boolean != that.disabled_Boolean) {
      binding.setVariable(BindingIds.disabled, disabled_Boolean);
    }
    if (textRes_Int != that.textRes_Int) {
      binding.setVariable(BindingIds.textRes, textRes_Int);
    }
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
      binding.setVariable(BindingIds.text, text_String);
    }
    // Only a change to or from null rebinds the listener; replacing one non-null listener with
    // another is not pushed.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      binding.setVariable(BindingIds.clickListener, clickListener_OnClickListener);
    }
  }

  @Override
  public RoundedPrimaryButtonModel id(long id) {
    // Overridden only to keep this class as the return type for chained calls.
    super.id(id);
    return this;
  }

  @Override
  public RoundedPrimaryButtonModel setKey(CharSequence value) {
    // The key is given to the base class's CharSequence id overload, which derives the model id.
    super.id(value);
    return this;
  }

  /**
   * The visibility callbacks pass straight through to the base class.
   */
  @Override
  public void onVisibilityChanged(float width, float height, int widthSpec, int heightSpec,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(width, height, widthSpec, heightSpec, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RoundedPrimaryButtonModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Returns this after the base class handles the callback, so calls can be chained.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
