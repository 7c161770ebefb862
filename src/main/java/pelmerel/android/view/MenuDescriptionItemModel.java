/*
 * Epoxy model for a menu description row that pushes a text resource id and a text string into its
 * layout's data-binding variables. Setters go through onMutation. addTo and the pre- and post-bind
 * hooks check that the model's state has not changed between being added to a controller and the
 * end of binding. equals and hashCode cover both values and whether bind or unbind listeners are
 * present. The two-argument setDataBindingVariables uses the same comparisons to rewrite only the
 * variables that changed when a view is rebound from an earlier model of this class.
 */
package pelmerel.android.view;

import androidx.databinding.ViewDataBinding;

public class MenuDescriptionItemModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, MenuDescriptionItemModelBuilder {

  /**
   * Both listeners are compared in equals and hashCode only by whether they are null, so two
   * models holding different non-null listeners still count as equal.
   */
  private com.airbnb.epoxy.OnModelBoundListener<MenuDescriptionItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<MenuDescriptionItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
  /**
   * Zero until setTextRes is called; sent to the layout as the textRes variable on every full
   * bind.
   */
  private int textRes_Int;
  private String text_String;

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The field is read into a local once, so the null check and the call use the same listener.
    com.airbnb.epoxy.OnModelBoundListener<MenuDescriptionItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // The bound listener runs before this check, so a listener that changes the model while it is
    // being bound is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Compares the current state with what was recorded when the model was added, catching setter
    // calls made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the state that later validate calls compare against belongs to a
    // model that is already in the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public MenuDescriptionItemModel setTextRes(int textRes) {
    // onMutation comes before the assignment so the base class gets the chance to refuse a change
    // to a model that is already in use, before the field is touched.
    onMutation();
    this.textRes_Int = textRes;
    return this;
  }

  @Override
  public MenuDescriptionItemModel text(String text) {
    onMutation();
    this.text_String = text;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MenuDescriptionItemModel)) {
      return false;
    }
    // Base-class equality is checked first, so the fields below only decide between models the
    // base class already treats as equal.
    if (!super.equals(o)) {
      return false;
    }
    MenuDescriptionItemModel that = (MenuDescriptionItemModel) o;
    // XOR is true when exactly one side has a listener; which listener it is never matters.
    if (onBindListener_epoxyGeneratedModel == null ^ that.onBindListener_epoxyGeneratedModel == null) {
      return false;
    }
    if (onUnbindListener_epoxyGeneratedModel == null ^ that.onUnbindListener_epoxyGeneratedModel == null) {
      return false;
    }
    if (textRes_Int != that.textRes_Int) {
      return false;
    }
    // Null-safe comparison: two null texts are equal, and a null text never equals a non-null one.
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds one slot, and int overflow wraps. With a base hash of 0,
    // no listeners, textRes 5 and null text, the zero slots leave 0, textRes gives 5, and text
    // gives 5 * 31 + 0 = 155.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    // two further slots that always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + textRes_Int;
    result = 31 * result + (text_String != null ? text_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MenuDescriptionItemBindingModel_{" +
        "textRes=" + textRes_Int +
        ", text=" + text_String +
        "}" + super.toString();
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base class unbinds the holder first; only then is the unbound listener, if any, called
    // with the same holder.
    super.unbind(holder);
    com.airbnb.epoxy.OnModelUnboundListener<MenuDescriptionItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when no other is set. It must declare both the textRes and text variables, or
    // the full bind below throws.
    return LayoutIds.MENU_DESCRIPTION_ITEM;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id, and that becomes an
    // IllegalStateException. textRes is set before text, so a layout missing both fails on
    // textRes.
    if (!binding.setVariable(BindingIds.textRes, textRes_Int)) {
      throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.text, text_String)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previouslyBoundModel) {
    // Any previous model that is not of this class, including null, gets the full, checked bind.
    if (!(previouslyBoundModel instanceof MenuDescriptionItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    MenuDescriptionItemModel that = (MenuDescriptionItemModel) previouslyBoundModel;
    // Only values that differ from the previously bound model are pushed, and setVariable's result
    // is not checked on this path. If only text went from null to a string, textRes keeps the
    // value bound earlier.
    if (textRes_Int != that.textRes_Int) {
      binding.setVariable(BindingIds.textRes, textRes_Int);
    }
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
      binding.setVariable(BindingIds.text, text_String);
    }
  }

  @Override
  public MenuDescriptionItemModel id(long id) {
    // Overridden only to return this class, so a chain of calls can keep using its setters.
    super.id(id);
    return this;
  }

  @Override
  public MenuDescriptionItemModel setKey(CharSequence value) {
    // The key goes to the base class's CharSequence id overload, which derives the model id from
    // it.
    super.id(value);
    return this;
  }

  /**
   * Both visibility callbacks forward their arguments unchanged to the base class.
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
  public MenuDescriptionItemModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Returns this for chaining after the base class handles the callback.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
