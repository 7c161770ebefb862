/*
 * Describes one Epoxy list row with a title resource and text, a value resource and text, and a
 * click listener. Setters store fields, and addTo adds the model with debug validation. The
 * pre-bind and post-bind hooks check that the model was not changed after that.
 * setDataBindingVariables pushes the fields into the binding: all of them with missing-variable
 * checks, or, after a previous model of this class, only those that differ. equals and hashCode
 * use the same fields and compare the listener and callbacks only by null-ness.
 */
package pelmerel.android.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MenuTitleValueItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements ButtonModelBuilder, com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Called from handlePostBind when it is non-null; equals and hashCode only see whether it is
   * set.
   */
  private com.airbnb.epoxy.OnModelBoundListener<MenuTitleValueItemBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> bindCallback;
  /**
   * Holds an unbind listener; unbind calls it after the superclass unbinds.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<MenuTitleValueItemBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityCallback;
  /**
   * Stored by setIconRes and bound to BR.titleRes; it is 0 until set.
   */
  private int titleRes;
  private String title;
  /**
   * Stored by setTextRes and bound to BR.valueRes; it is 0 until set.
   */
  private int valueRes;
  private String value;
  private View.OnClickListener clickListener;

  /**
   * Ints and strings are compared by value, with a null string matching only null. The click
   * listener and callbacks match whenever both are null or both are set.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MenuTitleValueItemBindingModel)) return false;
    if (!super.equals(o)) return false;
    MenuTitleValueItemBindingModel that = (MenuTitleValueItemBindingModel) o;
    if ((bindCallback == null) != (that.bindCallback == null)) return false;
    if ((visibilityCallback == null) != (that.visibilityCallback == null)) return false;
    if (titleRes != that.titleRes) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (valueRes != that.valueRes) return false;
    if (value != null ? !value.equals(that.value) : that.value != null) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  /**
   * Binds all five variables; any false from setVariable means the layout lacks that variable, and
   * it becomes an IllegalStateException naming the variable.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(BR.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.valueRes, valueRes)) {
      throw new IllegalStateException("The attribute valueRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.value, value)) {
      throw new IllegalStateException("The attribute value was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Follows equals: each step is 31 times the running value plus the field's share, with the
   * resource ints added as they are and the listener as 1 or 0. A model with titleRes 5 and one
   * with titleRes 6, otherwise alike, differ by 31 to the fourth power, 923521, because four steps
   * follow titleRes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindCallback != null ? 1 : 0);
    result = 31 * result + (visibilityCallback != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + valueRes;
    result = 31 * result + (value != null ? value.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type means a full bind, with the checks in setDataBindingVariables.
    if (!(previousModel instanceof MenuTitleValueItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    MenuTitleValueItemBindingModel that = (MenuTitleValueItemBindingModel) previousModel;
    // Each variable is set only when it differs from the previous model, and setVariable's result
    // is not checked here.
    if (titleRes != that.titleRes) {
      binding.setVariable(BR.titleRes, titleRes);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BR.title, this.title);
    }
    if (valueRes != that.valueRes) {
      binding.setVariable(BR.valueRes, valueRes);
    }
    if (value != null ? !value.equals(that.value) : that.value != null) {
      binding.setVariable(BR.value, this.value);
    }
    // A listener swapped for another non-null one is not rebound; only a change between null and
    // non-null rebinds it.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
  }

  /**
   * The superclass unbind runs first, then the optional unbind listener.
   */
  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (visibilityCallback != null) {
      visibilityCallback.onModelUnbound(this, holder);
    }
  }

  /**
   * Stores the listener that is bound to BR.clickListener.
   */
  @Override
  public MenuTitleValueItemBindingModel setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (bindCallback != null) {
      bindCallback.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Registers debug validation after adding the model, so the bind hooks can compare against the
   * state at this point.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Throws before binding if a setter changed the model after addTo.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder boundModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Stores the given resource in titleRes, so it reaches the layout as BR.titleRes.
   */
  @Override
  public MenuTitleValueItemBindingModel setIconRes(int iconRes) {
    onMutation();
    this.titleRes = iconRes;
    return this;
  }

  /**
   * Leaves out the callbacks and appends the superclass's text.
   */
  @Override
  public String toString() {
    return "MenuTitleValueItemBindingModel_{"
        + "titleRes=" + titleRes
        + ", title=" + title
        + ", valueRes=" + valueRes
        + ", value=" + value
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  /**
   * Stores the given resource in valueRes, which is bound as BR.valueRes.
   */
  @Override
  public MenuTitleValueItemBindingModel setTextRes(int textRes) {
    onMutation();
    this.valueRes = textRes;
    return this;
  }

  /**
   * Uses a covariant return so chained calls stay typed as this class.
   */
  @Override
  public MenuTitleValueItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuTitleValueItemBindingModel setText(CharSequence text) {
    // The text goes to id(CharSequence), not to title or value.
    super.id(text);
    return this;
  }

  @Override
  public void onVisibilityChanged(float screenWidth, float screenHeight, int column, int spanCount, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(screenWidth, screenHeight, column, spanCount, holder);
  }

  @Override
  public void onVisibilityStateChanged(int position, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(position, holder);
  }

  /**
   * Uses the same covariant return as id(long).
   */
  @Override
  public MenuTitleValueItemBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback params) {
    super.spanSizeOverride(params);
    return this;
  }

  /**
   * Default layout for the binding; it must declare the five variables that
   * setDataBindingVariables sets.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_menu_title_value_item;
  }
}
