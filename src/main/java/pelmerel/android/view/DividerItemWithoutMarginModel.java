/*
 * Epoxy data-binding model for a layout that has no bound variables. The controller adds it
 * through addTo, binds it with the layout from getDefaultLayout, runs handlePreBind before the
 * bind and handlePostBind after it, and calls unbind on release. equals and hashCode look only at
 * the superclass state and at whether each listener field is set. Both validation hooks make Epoxy
 * check that the model did not change between addTo and the end of binding.
 */
package pelmerel.android.view;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;

public class DividerItemWithoutMarginModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, KeyedModelBuilder {
  /**
   * Callback run in handlePostBind after a bind; null means none.
   */
  private OnModelBoundListener<DividerItemWithoutMarginModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  /**
   * Callback run in unbind after the superclass has unbound; null means none.
   */
  private OnModelUnboundListener<DividerItemWithoutMarginModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * Listeners count only by presence, so two models holding different non-null listeners compare
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DividerItemWithoutMarginModel)) return false;
    if (!super.equals(o)) return false;
    DividerItemWithoutMarginModel that = (DividerItemWithoutMarginModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    return true;
  }

  /**
   * Mirrors equals and hashes each listener as 1 or 0. With both listeners null and
   * super.hashCode() = h, the result is h × 31^4, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  // Rebinds only what differs from the previously bound model; this model has no variables.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null or differently typed previous model takes a full bind through setDataBindingVariables, which sets nothing
    // here.
    if (!(previousModel instanceof DividerItemWithoutMarginModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DividerItemWithoutMarginModel that = (DividerItemWithoutMarginModel) previousModel;
  }

  /**
   * Layout inflated when no other layout has been set on the model.
   */
  @Override
  protected int getDefaultLayout() {
    return LayoutIds.dividerItemWithoutMarginRes;
  }

  /**
   * The superclass releases the binding first, and then the listener is told, with the same
   * holder.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (visibilityListener != null) {
      visibilityListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener is optional, and when it is unset only the validateStateHasNotChangedSinceAdded call runs.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding and compares the model's current state with its state when added, so
   * setters must not run after addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder object, DataBindingEpoxyModel.DataBindingHolder viewHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * addWithDebugValidation records the state that the later pre-bind and post-bind checks compare
   * against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Shows empty braces, because there are no fields, followed by the superclass text.
   */
  @Override
  public String toString() {
    return "DividerItemWithoutMarginBindingModel_{"
        + "}"
        + super.toString();
  }

  /**
   * There are no variables, so a full bind sets nothing and cannot fail on a missing one.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  /**
   * Overridden only to return this type, so chained calls need no cast.
   */
  @Override
  public DividerItemWithoutMarginModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The key becomes the model id, so models given the same key get the same id.
   */
  @Override
  public DividerItemWithoutMarginModel setKey(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Only forwards to the superclass and adds no behaviour.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int position, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(position, holder);
  }

  /**
   * Forwards the span callback and returns this type for chaining.
   */
  @Override
  public DividerItemWithoutMarginModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }
}
