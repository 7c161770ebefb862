/*
 * Epoxy model that binds a text resource, a text and a click listener into the primary button
 * layout through data binding. The setters call onMutation before writing a field, equals and
 * hashCode decide whether the list sees a change, and the two setDataBindingVariables overloads
 * push values into the binding, either all of them or only the changed ones. Bind hooks re-check,
 * before and after binding, that the model has not changed since addTo, and optional listeners run
 * after bind and on unbind.
 */
package pelmerel.android.lib.dialogs;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelBoundListener;

public class RoundedSuccessDialogPrimaryButtonModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, PrimaryButtonModelBuilder {
  /**
   * Called after each bind from handlePostBind; only its presence counts in equals and hashCode.
   */
  private OnModelBoundListener<RoundedSuccessDialogPrimaryButtonModel, DataBindingHolder> boundListener;

  /**
   * Called from unbind after the base unbind; only its presence counts in equals and hashCode.
   */
  private OnModelUnboundListener<RoundedSuccessDialogPrimaryButtonModel, DataBindingHolder> visibilityListener;

  private int textRes;

  private String text;

  /**
   * Compared by presence only, so swapping one non-null listener for another changes neither
   * equals, hashCode nor the partial bind.
   */
  private View.OnClickListener clickListener;

  @Override
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    }
    if (!(o instanceof RoundedSuccessDialogPrimaryButtonModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RoundedSuccessDialogPrimaryButtonModel that = (RoundedSuccessDialogPrimaryButtonModel) o;
    // Listeners are compared by null or non-null only; textRes by value and text with equals,
    // treating two nulls as equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (textRes != that.textRes) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable of that name, which throws
    // IllegalStateException here, so the layout must declare textRes, text and clickListener.
    if (!binding.setVariable(BR.textRes, textRes)) {
      throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0, so they change the hash only by appearing or disappearing; textRes and
    // text add their values, matching the fields equals compares.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + textRes;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so every variable
    // is set through the full overload.
    if (!(previousModel instanceof RoundedSuccessDialogPrimaryButtonModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RoundedSuccessDialogPrimaryButtonModel that = (RoundedSuccessDialogPrimaryButtonModel)previousModel;
    // Example: previous textRes 3 and text OK, new textRes 3 and text Done: only text is set on
    // the binding.
    if (textRes != that.textRes) {
      binding.setVariable(BR.textRes, textRes);
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      binding.setVariable(BR.text, text);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (visibilityListener != null) {
      visibilityListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public RoundedSuccessDialogPrimaryButtonModel setClickListener(View.OnClickListener clickListener) {
    // Called before the write, so the base model can react to the change first.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a listener that changes the model is caught by this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo and enables the state checks made in handlePreBind and
    // handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewParent, DataBindingHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RoundedSuccessDialogPrimaryButtonModel setTextRes(int textRes) {
    onMutation();
    this.textRes = textRes;
    return this;
  }

  @Override
  public String toString() {
    return "RoundedSuccessDialogPrimaryButtonBindingModel_{"
        + "textRes=" + textRes
        + ", text=" + text
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  /**
   * Layout whose root tag DataBinderMapperImpl maps to ButtonBinding.
   */
  @Override
  protected int getDefaultLayout() {
    return pelmerel.android.lib.dialogs.R.layout.view_holder_rounded_success_dialog_primary_button;
  }

  @Override
  public RoundedSuccessDialogPrimaryButtonModel id(long id) {
    super.id(id);
    return this;
  }

  // Uses the given text as the model's id key.
  @Override
  public RoundedSuccessDialogPrimaryButtonModel setText(CharSequence text) {
    super.id(text);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int position, DataBindingHolder holder) {
    super.onVisibilityStateChanged(position, holder);
  }

  @Override
  public RoundedSuccessDialogPrimaryButtonModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback diffCallback) {
    super.spanSizeOverride(diffCallback);
    return this;
  }
}
