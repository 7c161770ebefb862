/*
 * Epoxy data-binding model for a layout with no bound variables, whose only settable state is the
 * bound listener. setBoundListener stores the listener through onMutation, so a change after addTo
 * is caught. handlePostBind calls the listener after each bind and before checking that the model
 * stayed unchanged. equals and hashCode add only the presence of each listener to the superclass
 * result, and the short-named methods at the end forward to their set counterparts.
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

public class LoadingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LoadingModelBuilder {
  /**
   * Called from handlePostBind after each bind; null means none.
   */
  private OnModelBoundListener<LoadingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  /**
   * Called from unbind after the superclass has unbound; null means none.
   */
  private OnModelUnboundListener<LoadingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * Setting or clearing the listener changes equals and hashCode, because presence counts there;
   * replacing one non-null listener with another does not.
   */
  @Override
  public LoadingModel setBoundListener(OnModelBoundListener<LoadingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  /**
   * Compares only the superclass state and the presence of each listener.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoadingModel)) return false;
    if (!super.equals(o)) return false;
    LoadingModel that = (LoadingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    return true;
  }

  /**
   * With neither listener set the result is h × 31^4, where h = super.hashCode(); with only
   * boundListener set it is (31h + 1) × 31^3.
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
    if (!(previousModel instanceof LoadingModel)) {
      // A null or differently typed previous model takes a full bind through setDataBindingVariables, which sets
      // nothing here.
      setDataBindingVariables(binding);
      return;
    }
    LoadingModel that = (LoadingModel) previousModel;
  }

  /**
   * Layout inflated when no other layout has been set on the model.
   */
  @Override
  protected int getDefaultLayout() {
    return LayoutIds.loadingRes;
  }

  /**
   * The superclass unbinds first, and then the listener, if set, gets the same holder.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (visibilityListener != null) {
      visibilityListener.onModelUnbound(this, object);
    }
  }

  /**
   * The listener runs before the validation, so it must not mutate the model.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails if a setter ran after addTo and before this bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder object, DataBindingEpoxyModel.DataBindingHolder viewHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * addWithDebugValidation records the state that both bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Shows empty braces followed by the superclass text.
   */
  @Override
  public String toString() {
    return "LoadingBindingModel_{"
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
   * Overridden only to return this type for chaining.
   */
  @Override
  public LoadingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingModel setTitle(CharSequence title) {
    super.id(title);
    return this;
  }

  /**
   * Only forwards to the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Only forwards to the superclass.
   */
  @Override
  public void onVisibilityStateChanged(int position, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(position, holder);
  }

  /**
   * Forwards the span callback and returns this type.
   */
  @Override
  public LoadingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

    /**
     * Delegates to setBoundListener, so it goes through onMutation in the same way.
     */
    public LoadingModel boundListener(OnModelBoundListener<LoadingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
        return setBoundListener(boundListener);
    }

    /**
     * Delegates to setTitle and returns its result.
     */
    public LoadingModel title(CharSequence title) {
        return setTitle(title);
    }
}
