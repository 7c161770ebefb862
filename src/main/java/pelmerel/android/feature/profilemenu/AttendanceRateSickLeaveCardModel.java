/*
 * Epoxy data-binding model for a clickable card whose only bound value is a click callback, which
 * goes into the layout variable submitSickLeaveCallback. Callers set the callback through
 * setOnClickListener before adding the model to a controller. addTo records the model's state,
 * handlePreBind and handlePostBind check that the state has not changed, and the two
 * setDataBindingVariables overloads push the callback into the layout either fully or only when
 * its presence changed. equals and hashCode look only at whether each listener is set, so Epoxy's
 * diffing treats a swap between two non-null callbacks as no change.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AttendanceRateSickLeaveCardModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>,
        ClickableCardModelBuilder {
  /**
   * Called from handlePostBind after each bind, if set, before the state check runs.
   */
  private com.airbnb.epoxy.OnModelBoundListener<AttendanceRateSickLeaveCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Holds an OnModelUnboundListener, which unbind calls, if set, after the superclass unbind.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<AttendanceRateSickLeaveCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Written only by setOnClickListener and handed to the layout as it is, so a null value is bound
   * as null.
   */
  private View.OnClickListener submitSickLeaveCallback;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AttendanceRateSickLeaveCardModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AttendanceRateSickLeaveCardModel that = (AttendanceRateSickLeaveCardModel) o;
    // Listeners count only by being set or not, so two models holding different non-null listeners
    // compare equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((submitSickLeaveCallback == null) != (that.submitSickLeaveCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no such variable, so a layout that does
    // not match the model fails at the first full bind instead of binding nothing.
    if (!binding.setVariable(BR.submitSickLeaveCallback, this.submitSickLeaveCallback)) {
      throw new IllegalStateException("The attribute submitSickLeaveCallback was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each set listener adds 1 before the next multiply by 31. With h from super.hashCode and only
    // the callback set, the result is h·31^5 + 1 = h·28629151 + 1, and int overflow wraps
    // silently.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // two unused slots, each contributing 0
    _result = 31 * _result;
    _result = 31 * _result;
    _result = 31 * _result + (submitSickLeaveCallback != null ? 1 : 0);
    return _result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel lastModel) {
    // Epoxy calls this when it rebinds a view that last showed lastModel. A model of another type
    // gets the full, checked bind, and a model of the same type gets only the values that changed,
    // without checking setVariable's result.
    if (!(lastModel instanceof AttendanceRateSickLeaveCardModel)) {
       setDataBindingVariables(binding);
    } else {
      AttendanceRateSickLeaveCardModel that = (AttendanceRateSickLeaveCardModel) lastModel;
      // Only a change between null and non-null is rebound, which matches equals, so a new
      // non-null callback that replaces an old one is not pushed to the view.
      if ((submitSickLeaveCallback == null) != (that.submitSickLeaveCallback == null)) {
         binding.setVariable(BR.submitSickLeaveCallback, submitSickLeaveCallback);
      }
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The superclass unbind runs first, and the listener is called after it.
    super.unbind(holder);
    com.airbnb.epoxy.OnModelUnboundListener<AttendanceRateSickLeaveCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> l = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (l != null) {
      l.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    com.airbnb.epoxy.OnModelBoundListener<AttendanceRateSickLeaveCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> l = onModelBoundListener_epoxyGeneratedModel;
    if (l != null) {
      // The bound listener runs before the state check, so a listener that mutates this model
      // makes the check fail for this position.
      l.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      int length) {
    // Runs before binding and passes the int on as the position for the same state check that runs
    // after binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", length);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // The superclass adds the model first, then addWithDebugValidation records the state that the
    // pre-bind and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public AttendanceRateSickLeaveCardModel setOnClickListener(
      View.OnClickListener onClickListener) {
    // onMutation comes before the write so Epoxy can reject a change to a model that has already
    // been added to a controller.
    onMutation();
    submitSickLeaveCallback = onClickListener;
    return this;
  }

  @Override
  public String toString() {
    return "AttendanceRateSickLeaveCardBindingModel_{"
        + "submitSickLeaveCallback=" + submitSickLeaveCallback
        + "}"
        + super.toString();
  }

  @Override
  public AttendanceRateSickLeaveCardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AttendanceRateSickLeaveCardModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder viewHolder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder viewHolder) {
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

  @Override
  public AttendanceRateSickLeaveCardModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout behind this id must declare submitSickLeaveCallback, or the full bind throws.
    return LayoutIds.ATTENDANCE_RATE_SICK_LEAVE_CARD;
  }
}
