/*
 * Describes an Epoxy list row for a title, binding a string resource id and a plain string into
 * the view_holder_success_dialog_title layout through data binding. setTitleRes records a mutation
 * and returns the model for chaining, while setText only sets the model id. addTo stores the
 * model's state so that handlePreBind and handlePostBind can fail if it changes afterward. equals
 * and hashCode drive Epoxy's diffing, and the two-argument setDataBindingVariables rebinds only
 * the values that changed.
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
 * Data binding model for the title of the success dialog.
 */
public class TitleModel extends DataBindingEpoxyModel
    implements
        GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        TitleModelBuilder {
  private OnModelBoundListener<TitleModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<TitleModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  /**
   * Resource id bound to the layout's titleRes variable.
   */
  private int titleRes;
  /**
   * Bound to the layout's title variable; it is compared with String.equals, and null is equal
   * only to null.
   */
  private String title;

  /**
   * Models are equal when superclass state, titleRes and title match and each listener is null in
   * both or set in both.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleModel that = (TitleModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (titleRes != that.titleRes) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // setVariable returns false if the layout has no variable with this id, and the bind then
    // throws instead of showing an empty title.
    if (!binding.setVariable(BR.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals. For example, a superclass hash of 0, no listeners, titleRes
    // 3 and a null title give 0, 0, 0, 0, 3, then 31*3+0 = 93.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  /**
   * Only sets the variables that differ from the previous model; falls back to setting all of them
   * when the previous model is of another type.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
    // With no same-type model to compare, both variables are set and checked.
    if (!(previousModel instanceof TitleModel)) {
      setDataBindingVariables(binding);
      return;
    }
    TitleModel that = (TitleModel) previousModel;
    if (titleRes != that.titleRes) {
      binding.setVariable(BR.titleRes, titleRes);
    }
    // The comparison is null-safe, so switching between a string and null also rebinds.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BR.title, title);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /** String resource of the dialog title. */
  @Override
  public TitleModel setTitleRes(int titleRes) {
    // Reports the change first, so Epoxy can reject edits made after the model was added to a
    // controller.
    onMutation();
    this.titleRes = titleRes;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_success_dialog_title;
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
    // Fails if the hash code differs from the one stored when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController holder) {
    // After the base add, addWithDebugValidation stores the controller and the hash code used by
    // both bind checks.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public String toString() {
    return "SuccessDialogTitleBindingModel_{"
        + "titleRes=" + titleRes
        + ", title=" + title
        + "}"
        + super.toString();
  }

  public TitleModel id(long id) {
    super.id(id);
    return this;
  }

  public TitleModel setText(CharSequence text) {
    // Derives only the model id from the text; the bound title is left unchanged.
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

  public TitleModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback boundsProvider) {
    super.spanSizeOverride(boundsProvider);
    return this;
  }
}
