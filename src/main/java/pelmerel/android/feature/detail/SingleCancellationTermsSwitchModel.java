/*
 * Binds a checked flag and a click listener into the single cancellation terms switch layout shown
 * in an Epoxy list. Values arrive through the SingleCancellationTermsSwitchBuilder setters, which
 * must run before the model is added to a controller. equals and hashCode let diffing decide
 * whether the shown switch needs new values. The full bind pushes both variables and throws on any
 * the layout lacks. The partial bind writes only what changed since the previous model.
 */
package pelmerel.android.feature.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding model for the single cancellation terms switch layout.
 */
public class SingleCancellationTermsSwitchModel
        extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, SingleCancellationTermsSwitchBuilder {

  private com.airbnb.epoxy.OnModelBoundListener<SingleCancellationTermsSwitchModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<SingleCancellationTermsSwitchModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  /**
   * State written to the layout's checked variable.
   */
  private boolean checked;
  /**
   * Listener written to the layout's switchListener variable. Comparisons look only at whether it
   * is set.
   */
  private View.OnClickListener switchListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SingleCancellationTermsSwitchModel)) return false;
    if (!super.equals(o)) return false;
    SingleCancellationTermsSwitchModel that = (SingleCancellationTermsSwitchModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    // A flipped checked state alone is enough to make two models differ.
    if (checked != that.checked) return false;
    // Two different non-null listeners still count as equal.
    if ((switchListener == null) != (that.switchListener == null)) return false;
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Throws if the layout lacks the variable. checked is set first, so a failure here leaves
    // switchListener unset.
    if (!binding.setVariable(BindingVariables.checked, checked)) {
      throw new IllegalStateException("The attribute checked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
          + "but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.switchListener, switchListener)) {
      throw new IllegalStateException("The attribute switchListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
          + "but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    // With a base hash of 0, no listeners, checked true and a listener set, the result is 1 after
    // checked and then 31*1+1=32.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (checked ? 1 : 0);
    result = 31 * result + (switchListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // Another previous type gives no baseline, so both values go through the full bind.
    if (!(previousModel instanceof SingleCancellationTermsSwitchModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SingleCancellationTermsSwitchModel that = (SingleCancellationTermsSwitchModel) previousModel;
    // A changed checked state is pushed, and setVariable's result is not checked here.
    if (checked != that.checked) {
      binding.setVariable(BindingVariables.checked, checked);
    }
    // This fires only when the listener's presence changes; swapping one non-null listener for
    // another writes nothing on this path.
    if ((switchListener == null) != (that.switchListener == null)) {
      binding.setVariable(BindingVariables.switchListener, switchListener);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbound callback runs after the base unbind.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public SingleCancellationTermsSwitchModel setChecked(boolean checked) {
    // onMutation runs before the write so a change to a model that may no longer be altered is
    // refused first.
    onMutation();
    this.checked = checked;
    return this;
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The callback runs before the validation, so a change it makes is still detected.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // Registers the model, then lets the controller record its state for the bind-time checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder parent, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails if a setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SingleCancellationTermsSwitchModel setSwitchListener(View.OnClickListener switchListener) {
    // Same mutation guard as setChecked.
    onMutation();
    this.switchListener = switchListener;
    return this;
  }

  @Override
  public String toString() {
    return "SingleCancellationTermsSwitchBindingModel_{"
        + "checked=" + checked
        + ", switchListener=" + switchListener
        + "}" + super.toString();
  }

  @Override
  public SingleCancellationTermsSwitchModel id(long stableId) {
    // Returns this class's type for chaining.
    super.id(stableId);
    return this;
  }

  @Override
  public SingleCancellationTermsSwitchModel setId(CharSequence id) {
    // Keeps the typed return required by SingleCancellationTermsSwitchBuilder.
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // Only passes the call to the base class.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SingleCancellationTermsSwitchModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The bind methods fill this layout, so it must declare checked and switchListener.
    return DetailLayouts.single_cancellation_terms_switch;
  }
}
