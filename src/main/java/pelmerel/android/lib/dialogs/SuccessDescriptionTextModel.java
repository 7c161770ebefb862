/*
 * Describes an Epoxy list row for a description text, binding a string resource id, a plain string
 * and a markdown flag into the view_holder_success_dialog_description_text layout through data
 * binding. Setters call onMutation and return the model for chaining. addTo stores the model's
 * state so that handlePreBind and handlePostBind can fail if it changes after being added. equals
 * and hashCode compare all three values, which lets Epoxy's diffing skip unchanged rows, and the
 * two-argument setDataBindingVariables rebinds only the values that differ from the previous
 * model.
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
 * Data binding model for the description text of the success dialog.
 */
public class SuccessDescriptionTextModel extends DataBindingEpoxyModel
    implements
        GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        SuccessDialogModelBuilder {
  private OnModelBoundListener<SuccessDescriptionTextModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<SuccessDescriptionTextModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  /**
   * Resource id for the layout's textRes variable.
   */
  private int textRes;
  /**
   * Bound as the layout's text variable; it is compared with String.equals, and null is equal only
   * to null.
   */
  private String text;
  /**
   * Bound as the layout's textMarkdown variable and written by setDismissible.
   */
  private boolean textMarkdown;

  /**
   * Models are equal when superclass state, textRes, text and textMarkdown all match and each
   * listener is null in both or set in both.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SuccessDescriptionTextModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SuccessDescriptionTextModel that = (SuccessDescriptionTextModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (textRes != that.textRes) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (textMarkdown != that.textMarkdown) {
      return false;
    }
    return true;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // Each setVariable must succeed, because false means the layout has no variable with that id;
    // the bind then throws rather than leaving the view partly filled.
    if (!binding.setVariable(BR.textRes, textRes)) {
      throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.textMarkdown, textMarkdown)) {
      throw new IllegalStateException("The attribute textMarkdown was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    // Folds in the same fields as equals, in the same order. For example, a superclass hash of 0,
    // no listeners, textRes 2, null text and textMarkdown true give 0, 0, 0, 0, 2, 62, then
    // 31*62+1 = 1923.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + textRes;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (textMarkdown ? 1 : 0);
    return result;
  }

  /**
   * Only sets the variables that differ from the previous model; falls back to setting all of them
   * when the previous model is of another type.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
    // Without a model of the same type to diff against, all three variables are set and checked.
    if (!(previousModel instanceof SuccessDescriptionTextModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SuccessDescriptionTextModel that = (SuccessDescriptionTextModel) previousModel;
    if (textRes != that.textRes) {
      binding.setVariable(BR.textRes, textRes);
    }
    // The comparison is null-safe, so a change from a string to null, or back, also triggers a
    // rebind.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      binding.setVariable(BR.text, text);
    }
    if (textMarkdown != that.textMarkdown) {
      binding.setVariable(BR.textMarkdown, textMarkdown);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * String resource of the description text.
   */
  @Override
  public SuccessDescriptionTextModel setTextRes(int textRes) {
    // Reports the change first, so Epoxy can reject edits made after the model was added to a
    // controller.
    onMutation();
    this.textRes = textRes;
    return this;
  }

  /**
   * Flag whether the text may contain markdown or not.
   */
  @Override
  public SuccessDescriptionTextModel setDismissible(boolean textMarkdown) {
    // Stores the argument in textMarkdown, the only field this setter writes.
    onMutation();
    this.textMarkdown = textMarkdown;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_success_dialog_description_text;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before validation, so any change it makes to the model is caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder controller, final DataBindingEpoxyModel.DataBindingHolder holder,
      final int position) {
    // Fails if the model's hash code differs from the one stored when it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController holder) {
    // After the base add, addWithDebugValidation records the controller and the hash code that
    // both bind checks rely on.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public String toString() {
    return "SuccessDialogDescriptionTextBindingModel_{"
        + "textRes=" + textRes
        + ", text=" + text
        + ", textMarkdown=" + textMarkdown
        + "}"
        + super.toString();
  }

  public SuccessDescriptionTextModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Sets the model id from the given key.
   */
  public SuccessDescriptionTextModel setText(CharSequence text) {
    // Only derives the model id from the key; the text field that is bound to the layout is left
    // as it is.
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

  public SuccessDescriptionTextModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback boundsProvider) {
    super.spanSizeOverride(boundsProvider);
    return this;
  }
}
