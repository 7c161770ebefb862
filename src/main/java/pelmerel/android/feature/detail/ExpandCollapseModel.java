/*
 * Epoxy data-binding model for the single_shift_date_time_expand_collapse row. It carries a count
 * text, a nullable Boolean showOtherShiftsCount and a click listener, and it implements
 * SingleShiftDateTimeExpandCollapseBuilder so callers can configure it through that interface.
 * Setters run onMutation before writing, addTo records the model's state, and handlePreBind and
 * handlePostBind verify that state is unchanged around binding. The three values reach the layout
 * through setDataBindingVariables, which sets all of them or, against a previous
 * ExpandCollapseModel, only those that differ. The listener counts only by presence in equals,
 * hashCode and the partial rebind.
 */
package pelmerel.android.feature.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ExpandCollapseModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, SingleShiftDateTimeExpandCollapseBuilder {
  private com.airbnb.epoxy.OnModelBoundListener<ExpandCollapseModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_Epoxy;
  private com.airbnb.epoxy.OnModelUnboundListener<ExpandCollapseModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy;

  private String shiftsCountText;
  /**
   * Boxed Boolean, so it can be null. equals and the partial rebind treat null as a value distinct
   * from false.
   */
  private Boolean showOtherShiftsCount;
  /**
   * Holds the View.OnClickListener handed to the layout. setOnClickListener either wraps the
   * model-level listener into it or stores null.
   */
  private View.OnClickListener onClickListener_Clicklistener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ExpandCollapseModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ExpandCollapseModel that = (ExpandCollapseModel) o;
    if ((onBindListener_Epoxy == null) != (that.onBindListener_Epoxy == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy == null) != (that.onUnbindListener_Epoxy == null)) {
      return false;
    }
    if (shiftsCountText != null ? !shiftsCountText.equals(that.shiftsCountText) : that.shiftsCountText != null) {
      return false;
    }
    if (showOtherShiftsCount != null ? !showOtherShiftsCount.equals(that.showOtherShiftsCount) : that.showOtherShiftsCount != null) {
      return false;
    }
    // Only presence is compared. Two models with different non-null listeners are equal, so
    // replacing one listener with another does not show up as a change in the diff.
    if ((onClickListener_Clicklistener == null) != (that.onClickListener_Clicklistener == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(BindingVariables.shiftsCountText, shiftsCountText)) {
      throw new IllegalStateException("The attribute shiftsCountText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // setVariable takes an Object, so the Boolean is passed as it is, null included.
    if (!dataBinding.setVariable(BindingVariables.showOtherShiftsCount, showOtherShiftsCount)) {
      throw new IllegalStateException("The attribute showOtherShiftsCount was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The layout variable is named onClickListener while the field carries a suffix.
    // BindingVariables.onClickListener is the id the layout must declare.
    if (!dataBinding.setVariable(BindingVariables.onClickListener, onClickListener_Clicklistener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener_Epoxy != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_Epoxy != null ? 1 : 0);
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + (shiftsCountText != null ? shiftsCountText.hashCode() : 0);
    _result = 31 * _result + (showOtherShiftsCount != null ? showOtherShiftsCount.hashCode() : 0);
    // Example: with no bound or unbound listeners, text null, showOtherShiftsCount true and a
    // click listener set, the last three rounds add 0, Boolean.TRUE.hashCode() and 1.
    _result = 31 * _result + (onClickListener_Clicklistener != null ? 1 : 0);
    return _result;
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof ExpandCollapseModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ExpandCollapseModel that = (ExpandCollapseModel) previousModel;
    if (shiftsCountText != null ? !shiftsCountText.equals(that.shiftsCountText) : that.shiftsCountText != null) {
      dataBinding.setVariable(BindingVariables.shiftsCountText, shiftsCountText);
    }
    if (showOtherShiftsCount != null ? !showOtherShiftsCount.equals(that.showOtherShiftsCount) : that.showOtherShiftsCount != null) {
      dataBinding.setVariable(BindingVariables.showOtherShiftsCount, showOtherShiftsCount);
    }
    // Because of this presence test, a new non-null listener replacing an old non-null one is not
    // pushed here. The view keeps the listener from the earlier bind.
    if ((onClickListener_Clicklistener == null) != (that.onClickListener_Clicklistener == null)) {
      dataBinding.setVariable(BindingVariables.onClickListener, onClickListener_Clicklistener);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnbindListener_Epoxy != null) {
      onUnbindListener_Epoxy.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBindListener_Epoxy != null) {
      onBindListener_Epoxy.onModelBound(this, holder, position);
    }
    // Checked after the bound listener, so a mutation made from onModelBound is reported too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller,
                            com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Stores the state that later bind-time checks compare with. It must follow super.addTo.
    addWithDebugValidation(controller);
  }

  @Override
  public ExpandCollapseModel setOnClickListener(
          com.airbnb.epoxy.OnModelClickListener<ExpandCollapseModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onClickListener) {
    onMutation();
    // A null argument clears the listener. Otherwise the listener is wrapped in
    // WrappedEpoxyModelClickListener, which adapts the model-level OnModelClickListener to a plain
    // View.OnClickListener for the layout.
    if (onClickListener == null) {
      this.onClickListener_Clicklistener = null;
    } else {
      this.onClickListener_Clicklistener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  /**
   * The return type narrows the interface's builder type to ExpandCollapseModel, so chains keep
   * access to the model's own methods.
   */
  @Override
  public ExpandCollapseModel setShiftsCountText(String shiftsCountText) {
    onMutation();
    this.shiftsCountText = shiftsCountText;
    return this;
  }

  @Override
  public ExpandCollapseModel setShowOtherShiftsCount(Boolean showOtherShiftsCount) {
    onMutation();
    this.showOtherShiftsCount = showOtherShiftsCount;
    return this;
  }

  @Override
  public String toString() {
    return "SingleShiftDateTimeExpandCollapseBindingModel_{shiftsCountText=" + shiftsCountText + ", showOtherShiftsCount=" + showOtherShiftsCount + ", onClickListener=" + onClickListener_Clicklistener + "}" + super.toString();
  }

  @Override
  public ExpandCollapseModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExpandCollapseModel setIdKey(CharSequence idKey) {
    super.id(idKey);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ExpandCollapseModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return DetailLayouts.single_shift_date_time_expand_collapse;
  }
}
