/*
 * Describes an Epoxy list row that shows a drawable resource, bound as the drawableRes variable of
 * the view_holder_success_dialog_icon layout through data binding. setDrawableRes records a
 * mutation and returns the model for chaining. addTo stores the model's state so the pre- and
 * post-bind checks can fail if it changes later. equals and hashCode depend on the drawable id and
 * on whether each listener is set, so Epoxy rebinds the row only when one of these changes.
 */
package pelmerel.android.lib.dialogs;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Data binding model for the icon of the success dialog.
 */
public class SuccessIconModel extends DataBindingEpoxyModel
    implements
        GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        IconModelBuilder {
  private OnModelBoundListener<SuccessIconModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<SuccessIconModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  /**
   * Drawable resource id bound to the layout and compared by value in equals.
   */
  private int drawableRes;

  /**
   * Models are equal when superclass state and drawableRes match and each listener is null in both
   * or set in both.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SuccessIconModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SuccessIconModel that = (SuccessIconModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (drawableRes != that.drawableRes) {
      return false;
    }
    return true;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // Throws when the layout lacks a drawableRes variable, because setVariable then returns false.
    if (!binding.setVariable(BR.drawableRes, drawableRes)) {
      throw new IllegalStateException("The attribute drawableRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    // For example, a superclass hash of 0, no listeners and drawableRes 7 give 0, 0, 0, 0, then 7.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + drawableRes;
    return result;
  }

  /**
   * Only sets the variables that differ from the previous model; falls back to setting all of them
   * when the previous model is of another type.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
    // Another model type gives nothing to diff against, so the checked full bind runs instead.
    if (!(previousModel instanceof SuccessIconModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SuccessIconModel that = (SuccessIconModel) previousModel;
    if (drawableRes != that.drawableRes) {
      binding.setVariable(BR.drawableRes, drawableRes);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public SuccessIconModel setDrawableRes(int drawableRes) {
    // Reports the change first, so Epoxy can reject edits made after the model was added to a
    // controller.
    onMutation();
    this.drawableRes = drawableRes;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_success_dialog_icon;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before validation, so a change it makes to the model is caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder controller, final DataBindingEpoxyModel.DataBindingHolder holder,
      final int position) {
    // Fails if the hash code no longer matches the one recorded at add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController holder) {
    // addWithDebugValidation, after the base add, records the controller and the hash code that
    // the bind checks compare against.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public String toString() {
    return "SuccessDialogIconBindingModel_{"
        + "drawableRes=" + drawableRes
        + "}"
        + super.toString();
  }

  public SuccessIconModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Passes the text to the superclass id method, and no other field of the model changes.
   */
  public SuccessIconModel setText(CharSequence text) {
    super.id(text);
    return this;
  }

  public void onVisibilityChanged(float x, float y, int width, int height,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(x, y, width, height, holder);
  }

  public void onVisibilityStateChanged(int orientation, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(orientation, holder);
  }

  public SuccessIconModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback boundsProvider) {
    super.spanSizeOverride(boundsProvider);
    return this;
  }
}
