/*
 * Epoxy data-binding model for a button row with two bound values, a visibility flag and a click
 * listener, which are written into the layout from getDefaultLayout. Each setter calls onMutation
 * and returns this for chaining, and setId forwards to the superclass's CharSequence id. equals,
 * hashCode and the partial bind look at the click listener only by whether it is null. Swapping
 * one non-null listener for another therefore leaves the model equal, leaves its hash the same and
 * does not rebind it. Bound and unbound callbacks fire from handlePostBind and unbind.
 */
package pelmerel.android.feature.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CancellationAcceptButtonModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, CancellationAcceptButtonModelBuilder {
  /**
   * Invoked after each bind from handlePostBind; counts in equality only by whether it is set.
   */
  private com.airbnb.epoxy.OnModelBoundListener<CancellationAcceptButtonModel, DataBindingHolder> boundListener;

  /**
   * Invoked from unbind once the superclass has released the holder.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<CancellationAcceptButtonModel, DataBindingHolder> visibilityListener;

  @Override
  public CancellationAcceptButtonModel setVisible(boolean visible) {
    // onMutation comes first so a change after the model joins a controller is reported rather
    // than silently applied.
    onMutation();
    this.visible = visible;
    return this;
  }

  private boolean visible;

  @Override
  public CancellationAcceptButtonModel setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Only this reference is kept and handed to the binding; the model never calls it itself.
   */
  private View.OnClickListener clickListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CancellationAcceptButtonModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CancellationAcceptButtonModel that = (CancellationAcceptButtonModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (visible != that.visible) {
      return false;
    }
    // Listener identity is ignored: the result depends only on both being null or both being
    // non-null.
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eov, final DataBindingHolder object, final int position) {
    // Throws if the hash differs from the one recorded in addTo, meaning the model was edited
    // after being added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, final int position) {
    com.airbnb.epoxy.OnModelBoundListener<CancellationAcceptButtonModel, DataBindingHolder> l = boundListener;
    if (l != null) {
    l.onModelBound(this, object, position);
    }
    // Checked after the bound listener so edits made inside the listener are detected too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Stores the hash that the pre-bind and post-bind validation compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(@androidx.annotation.NonNull DataBindingHolder holder) {
    super.unbind(holder);
    com.airbnb.epoxy.OnModelUnboundListener<CancellationAcceptButtonModel, DataBindingHolder> l = visibilityListener;
    if (l != null) {
    l.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return DetailLayouts.cancellation_accept_button;
  }

  @Override
  public CancellationAcceptButtonModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CancellationAcceptButtonModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CancellationAcceptButtonModel setId(CharSequence sequence) {
    // This is the builder's name for the CharSequence id; it sets the same id as the id overloads.
    super.id(sequence);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false result from setVariable means the layout has no variable by that name, so the bind
    // stops with an IllegalStateException.
    if (!binding.setVariable(BR.visible, visible)) {
      throw new IllegalStateException("The attribute visible was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (visible ? 1 : 0);
    // clickListener adds 1 or 0, matching the presence-only test in equals, so models that compare
    // equal also hash equal.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // Without a previous model of this type there is no baseline, so both variables are bound in
    // full.
    if (!(previousModel instanceof CancellationAcceptButtonModel)) {
          setDataBindingVariables(binding);
      return;
    }
    CancellationAcceptButtonModel that = (CancellationAcceptButtonModel) previousModel;
    if (visible != that.visible) {
        binding.setVariable(BR.visible, visible);
    }
    // Rebinds the listener only when it appears or disappears, for example from null to non-null;
    // a swap between two non-null listeners skips this call.
    if ((clickListener == null) != (that.clickListener == null)) {
        binding.setVariable(BR.clickListener, clickListener);
    }
  }

  @Override
  public String toString() {
    // Prints the flag and the listener reference, followed by the superclass's string.
    return "CancellationAcceptButtonBindingModel_{"
        + "visible=" + visible
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    // Pure pass-through; visibility state is handled entirely by the superclass.
    super.onVisibilityStateChanged(visibilityState, holder);
  }
}
