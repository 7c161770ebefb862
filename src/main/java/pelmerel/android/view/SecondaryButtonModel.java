/*
 * Epoxy model for a secondary button that binds the same four variables as the rounded primary
 * button model (disabled, textRes, text and clickListener) into a different layout. Setters call
 * onMutation before writing, and the add and bind hooks check that nothing changed after the model
 * joined a controller. equals and hashCode use values for the flag, resource id and text, and
 * null-ness alone for each listener. The two-argument setDataBindingVariables compares against the
 * previously bound model of this class and resends only differing variables; otherwise it does a
 * full bind that fails if the layout lacks a variable.
 */
package pelmerel.android.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SecondaryButtonModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, SecondaryButtonModelBuilder {

  /**
   * Only whether these listeners are null enters equals and hashCode.
   */
  private com.airbnb.epoxy.OnModelBoundListener<SecondaryButtonModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<SecondaryButtonModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
  /**
   * False unless assigned, because the field is primitive; compared by value and sent as the
   * disabled variable.
   */
  private boolean disabled_Boolean;
  private int textRes_Int;
  private String text_String;
  /**
   * Only null-ness counts in equality, hashing and the incremental rebind.
   */
  private View.OnClickListener clickListener_OnClickListener;

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    com.airbnb.epoxy.OnModelBoundListener<SecondaryButtonModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      // The bound listener is notified before validation, so changes it makes during binding are
      // caught by the following check.
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Catches setter calls made after the model was added but before it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // The debug validation is set up after the base class has added the model.
    addWithDebugValidation(controller);
  }

  @Override
  public SecondaryButtonModel setTextRes(int textRes) {
    // onMutation runs before the write so the base class can stop the change while the field still
    // holds its old value.
    onMutation();
    this.textRes_Int = textRes;
    return this;
  }

  @Override
  public SecondaryButtonModel setClickListener(
      View.OnClickListener clickListener) {
    // Same order as setTextRes. Swapping in another non-null listener leaves equals and hashCode
    // unchanged.
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SecondaryButtonModel)) {
      return false;
    }
    // The base class must consider the models equal before any field here is compared.
    if (!super.equals(o)) {
      return false;
    }
    SecondaryButtonModel that = (SecondaryButtonModel) o;
    if (onBindListener_epoxyGeneratedModel == null ^ that.onBindListener_epoxyGeneratedModel == null) {
      return false;
    }
    if (onUnbindListener_epoxyGeneratedModel == null ^ that.onUnbindListener_epoxyGeneratedModel == null) {
      return false;
    }
    if (disabled_Boolean != that.disabled_Boolean) {
      return false;
    }
    if (textRes_Int != that.textRes_Int) {
      return false;
    }
    // Null-safe text comparison: null matches only null.
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
      return false;
    }
    // Listeners are compared by presence only, not by identity.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Slots follow the equals order, each multiplied by 31 with wrapping overflow. With a base
    // hash of 0, no listeners, disabled false, textRes 3, null text and no click listener: 3, then
    // 93, then 93 * 31 + 0 = 2883.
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
    return "SecondaryButtonBindingModel_{" +
        "disabled=" + disabled_Boolean +
        ", textRes=" + textRes_Int +
        ", text=" + text_String +
        ", clickListener=" + clickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbound listener, if any, hears about the unbind only after the base class has done it.
    super.unbind(holder);
    com.airbnb.epoxy.OnModelUnboundListener<SecondaryButtonModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used by default; it must declare disabled, textRes, text and clickListener.
    return LayoutIds.SECONDARY_BUTTON;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Each missing variable makes setVariable return false, which is raised as
    // IllegalStateException. They are tried in order, so the first missing one aborts the rest.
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
    // Null or a model of another class gets the full, checked bind.
    if (!(previouslyBoundModel instanceof SecondaryButtonModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SecondaryButtonModel that = (SecondaryButtonModel) previouslyBoundModel;
    // Only variables that differ from the earlier model are resent; setVariable results go
    // unchecked on this path.
    if (disabled_Boolean != that.disabled_Boolean) {
      binding.setVariable(BindingIds.disabled, disabled_Boolean);
    }
    if (textRes_Int != that.textRes_Int) {
      binding.setVariable(BindingIds.textRes, textRes_Int);
    }
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
      binding.setVariable(BindingIds.text, text_String);
    }
    // The listener is resent only when it switches to or from null.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      binding.setVariable(BindingIds.clickListener, clickListener_OnClickListener);
    }
  }

  @Override
  public SecondaryButtonModel id(long id) {
    // Overridden only so the chain keeps this class's type.
    super.id(id);
    return this;
  }

  @Override
  public SecondaryButtonModel setKey(CharSequence value) {
    // The key goes to the base class's CharSequence id overload, which derives the model id.
    super.id(value);
    return this;
  }

  /**
   * Forwards unchanged to the base class, as does onVisibilityStateChanged.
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
  public SecondaryButtonModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Returns this after the base class takes the callback, for chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
