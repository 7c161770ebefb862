/*
 * Describes one Epoxy list row whose height comes from two ints, a resource and a value, both
 * bound as layout variables. setHeightRes and setKey come from SpaceDividerBuilder, and
 * setSpanSizeBuilder forwards to spanSizeOverride. The bind hooks check that the model was not
 * changed after addTo. setDataBindingVariables binds both ints with missing-variable checks, or
 * only a changed one when the previous model is of this class.
 */
package pelmerel.android.view;

import androidx.databinding.ViewDataBinding;

/**
 * Epoxy data-binding model for li_divider. heightRes and heightVal are bound as layout variables,
 * and setDataBindingVariables throws if either is missing there.
 */
public class SpaceDividerBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, SpaceDividerBuilder {
  /**
   * Called from handlePostBind when it is non-null; only its null-ness counts in equals and
   * hashCode.
   */
  private com.airbnb.epoxy.OnModelBoundListener<SpaceDividerBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> bindCallback;
  private com.airbnb.epoxy.OnModelUnboundListener<SpaceDividerBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityCallback;
  /**
   * Set by setHeightRes and bound to BR.heightRes; it is 0 until set.
   */
  private int heightRes;
  /**
   * Bound to BR.heightVal and compared by value; it starts at 0.
   */
  private int heightVal;

  /**
   * Both heights compare by value and the callbacks by null-ness, so two dividers agree here
   * exactly when their heights match and super.equals holds.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpaceDividerBindingModel)) return false;
    if (!super.equals(o)) return false;
    SpaceDividerBindingModel that = (SpaceDividerBindingModel) o;
    if ((bindCallback == null) != (that.bindCallback == null)) return false;
    if ((visibilityCallback == null) != (that.visibilityCallback == null)) return false;
    if (heightRes != that.heightRes) return false;
    if (heightVal != that.heightVal) return false;
    return true;
  }

  /**
   * Sets both heights; a false from setVariable means the layout lacks that variable and becomes
   * an IllegalStateException.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(BR.heightRes, heightRes)) {
      throw new IllegalStateException("The attribute heightRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.heightVal, heightVal)) {
      throw new IllegalStateException("The attribute heightVal was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Follows equals; heightRes is multiplied by 31 once more after it is added, so heightRes 2
   * versus 3, all else equal, changes the result by 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindCallback != null ? 1 : 0);
    result = 31 * result + (visibilityCallback != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + heightRes;
    result = 31 * result + heightVal;
    return result;
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type gives no baseline, so everything is bound through setDataBindingVariables.
    if (!(previousModel instanceof SpaceDividerBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SpaceDividerBindingModel that = (SpaceDividerBindingModel) previousModel;
    // Only a height that differs from the previous model is rebound, and setVariable's result is
    // not checked.
    if (heightRes != that.heightRes) {
      binding.setVariable(BR.heightRes, heightRes);
    }
    if (heightVal != that.heightVal) {
      binding.setVariable(BR.heightVal, heightVal);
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
   * The bind callback runs before the check, so a change it makes is reported.
   */
  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (bindCallback != null) {
      bindCallback.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder boundModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Registers debug validation after adding the model, giving the bind hooks a state to compare
   * with.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Implements the interface's height setter and returns this class, so chains keep the concrete
   * type.
   */
  @Override
  public SpaceDividerBindingModel setHeightRes(int heightRes) {
    onMutation();
    this.heightRes = heightRes;
    return this;
  }

  @Override
  public String toString() {
    return "SpaceDividerBindingModel_{"
        + "heightRes=" + heightRes
        + ", heightVal=" + heightVal
        + "}"
        + super.toString();
  }

  /**
   * Implements the builder's span setter by forwarding to spanSizeOverride and returns this model
   * typed as SpaceDividerBuilder.
   */
  @Override
  public SpaceDividerBuilder setSpanSizeBuilder(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeBuilder) { return spanSizeOverride(spanSizeBuilder); }

  /**
   * Uses a covariant return so chained calls stay typed as this class.
   */
  @Override
  public SpaceDividerBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceDividerBindingModel setKey(CharSequence key) {
    // The key goes to id(CharSequence); heightRes is the only height this class's setters store.
    super.id(key);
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

  @Override
  public SpaceDividerBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback params) {
    super.spanSizeOverride(params);
    return this;
  }

  /**
   * Default layout for the binding; it must declare heightRes and heightVal.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_space_divider;
  }
}
