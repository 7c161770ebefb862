/*
 * Epoxy model for a menu header row that binds four layout variables: a text resource id, a text
 * string, a click listener and a nullable multiple-lines flag. Setters go through onMutation, and
 * the add and bind hooks check that the state does not change after the model is handed to a
 * controller. equals and hashCode compare values, except for listeners, which count only by
 * presence. The incremental setDataBindingVariables reuses those comparisons, so what counts as a
 * change for equality is also what triggers a rebind of that variable.
 */
package pelmerel.android.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MenuHeaderItemModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, MenuHeaderItemModelBuilder {

  /**
   * Compared only by being null or not, both in equals and in hashCode.
   */
  private com.airbnb.epoxy.OnModelBoundListener<MenuHeaderItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<MenuHeaderItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private int textRes_Int;
  private String text_String;
  /**
   * Also compared only by null-ness in equals, hashCode and the incremental rebind, so swapping
   * one non-null listener for another changes none of them.
   */
  private View.OnClickListener clickListener_OnClickListener;
  /**
   * Boxed and nullable. A null is passed to the layout as it is and equals only another null.
   */
  private Boolean multipleLines_Boolean;

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    com.airbnb.epoxy.OnModelBoundListener<MenuHeaderItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onBindListener_epoxyGeneratedModel;
    // The bound listener is called before validation, so any change it makes to the model is
    // reported by the check that follows.
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Runs before binding and catches setter calls made after the model was added to a controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // The validation state is recorded only after the base class has added the model.
    addWithDebugValidation(controller);
  }

  @Override
  public MenuHeaderItemModel setMultipleLines(Boolean multipleLines) {
    // onMutation runs first so the base class can object before multipleLines_Boolean changes;
    // this and the other setters return this for chaining.
    onMutation();
    this.multipleLines_Boolean = multipleLines;
    return this;
  }

  @Override
  public MenuHeaderItemModel setTextRes(int textRes) {
    onMutation();
    this.textRes_Int = textRes;
    return this;
  }

  @Override
  public MenuHeaderItemModel text(String text) {
    onMutation();
    this.text_String = text;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MenuHeaderItemModel)) {
      return false;
    }
    // Base-class equality goes first; the field checks below only refine it.
    if (!super.equals(o)) {
      return false;
    }
    MenuHeaderItemModel that = (MenuHeaderItemModel) o;
    if (onBindListener_epoxyGeneratedModel == null ^ that.onBindListener_epoxyGeneratedModel == null) {
      return false;
    }
    if (onUnbindListener_epoxyGeneratedModel == null ^ that.onUnbindListener_epoxyGeneratedModel == null) {
      return false;
    }
    if (textRes_Int != that.textRes_Int) {
      return false;
    }
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
      return false;
    }
    // Only null-ness is compared, so a model given a fresh listener object on each build still
    // equals its predecessor as long as both have one.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    // Null-safe Boolean comparison: null equals only null, and TRUE differs from FALSE.
    if (multipleLines_Boolean != null ? !multipleLines_Boolean.equals(that.multipleLines_Boolean) : that.multipleLines_Boolean != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Slots follow the order of the equals checks. With a base hash of 0, no listeners, textRes 0,
    // null text, a click listener and multipleLines TRUE, the click listener slot gives 1, then 1
    // * 31 + Boolean.TRUE.hashCode() (1231) = 1262.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    // two further slots that always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + textRes_Int;
    result = 31 * result + (text_String != null ? text_String.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (multipleLines_Boolean != null ? multipleLines_Boolean.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MenuHeaderItemBindingModel_{" +
        "textRes=" + textRes_Int +
        ", text=" + text_String +
        ", clickListener=" + clickListener_OnClickListener +
        ", multipleLines=" + multipleLines_Boolean +
        "}" + super.toString();
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind happens before the unbound listener, if any, is notified.
    super.unbind(holder);
    com.airbnb.epoxy.OnModelUnboundListener<MenuHeaderItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // This layout has to declare all four variables: textRes, text, clickListener and
    // multipleLines.
    return LayoutIds.MENU_HEADER_ITEM;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Variables are set in the order textRes, text, clickListener, multipleLines. The first one
    // the layout lacks makes setVariable return false and raises IllegalStateException, so later
    // ones are not set.
    if (!binding.setVariable(BindingIds.textRes, textRes_Int)) {
      throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.text, text_String)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.clickListener, clickListener_OnClickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.multipleLines, multipleLines_Boolean)) {
      throw new IllegalStateException("The attribute multipleLines was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previouslyBoundModel) {
    // With no previous model, or one of another class, every variable is bound and checked.
    if (!(previouslyBoundModel instanceof MenuHeaderItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    MenuHeaderItemModel that = (MenuHeaderItemModel) previouslyBoundModel;
    // Each variable is pushed only if it differs from the earlier model, using the same tests as
    // equals; setVariable results are ignored here.
    if (textRes_Int != that.textRes_Int) {
      binding.setVariable(BindingIds.textRes, textRes_Int);
    }
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
      binding.setVariable(BindingIds.text, text_String);
    }
    // The listener is rebound only when it changes to or from null; a different non-null listener
    // is not pushed on this path.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      binding.setVariable(BindingIds.clickListener, clickListener_OnClickListener);
    }
    if (multipleLines_Boolean != null ? !multipleLines_Boolean.equals(that.multipleLines_Boolean) : that.multipleLines_Boolean != null) {
      binding.setVariable(BindingIds.multipleLines, multipleLines_Boolean);
    }
  }

  @Override
  public MenuHeaderItemModel id(long id) {
    // Returns this class so chained calls keep its setters.
    super.id(id);
    return this;
  }

  @Override
  public MenuHeaderItemModel setKey(CharSequence value) {
    // The CharSequence key is handed to the base class's id overload, which turns it into the
    // model id.
    super.id(value);
    return this;
  }

  /**
   * Both visibility callbacks only delegate to the base class.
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
  public MenuHeaderItemModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Lets the base class handle the callback, then returns this for chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
