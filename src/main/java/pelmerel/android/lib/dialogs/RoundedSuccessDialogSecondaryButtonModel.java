/*
 * Epoxy model that binds a text resource, a text and a click listener into the secondary button
 * layout through data binding. Setters call onMutation before changing a field; equals and
 * hashCode decide whether the list treats the model as changed; and the two
 * setDataBindingVariables overloads write all variables, or only those that differ from the
 * previous model. The pre- and post-bind hooks check that the model is unchanged since addTo, and
 * optional listeners fire after bind and on unbind.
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

public class RoundedSuccessDialogSecondaryButtonModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, SecondaryButtonModelBuilder {
  /**
   * Invoked by handlePostBind after each bind; equals and hashCode see only whether it is set.
   */
  private OnModelBoundListener<RoundedSuccessDialogSecondaryButtonModel, DataBindingHolder> boundListener;

  /**
   * Invoked from unbind once the base unbind is done; equals and hashCode see only whether it is
   * set.
   */
  private OnModelUnboundListener<RoundedSuccessDialogSecondaryButtonModel, DataBindingHolder> visibilityListener;

  private int textRes;

  private String text;

  /**
   * Only its presence matters: replacing one non-null listener with another leaves equals,
   * hashCode and the partial bind unchanged.
   */
  private View.OnClickListener clickListener;

  @Override
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    }
    if (!(o instanceof RoundedSuccessDialogSecondaryButtonModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RoundedSuccessDialogSecondaryButtonModel that = (RoundedSuccessDialogSecondaryButtonModel) o;
    // Listeners match on null or non-null alone; textRes must be equal by value and text by
    // equals, with two nulls counting as equal.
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
    // A false result means the layout has no variable of that name and leads to
    // IllegalStateException, so the secondary button layout must declare textRes, text and
    // clickListener.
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
    // Each listener contributes 1 or 0, so only its presence affects the hash; textRes and text
    // contribute their values, the same fields equals checks.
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
    // A previous model of another class offers nothing to compare, so all variables are written by
    // the full overload.
    if (!(previousModel instanceof RoundedSuccessDialogSecondaryButtonModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RoundedSuccessDialogSecondaryButtonModel that = (RoundedSuccessDialogSecondaryButtonModel)previousModel;
    // Example: previous textRes 5 and text null, new textRes 6 and text null: only textRes is
    // written to the binding.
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
  public RoundedSuccessDialogSecondaryButtonModel setClickListener(View.OnClickListener clickListener) {
    // Called ahead of the assignment, so the base model can react to the change first.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Comes after the bound listener, so any change the listener makes to the model is caught
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows the base addTo and turns on the state checks done in handlePreBind and
    // handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewParent, DataBindingHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RoundedSuccessDialogSecondaryButtonModel setTextRes(int textRes) {
    onMutation();
    this.textRes = textRes;
    return this;
  }

  @Override
  public String toString() {
    return "RoundedSuccessDialogSecondaryButtonBindingModel_{"
        + "textRes=" + textRes
        + ", text=" + text
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  /**
   * Layout whose root tag DataBinderMapperImpl maps to LabelButtonBinding.
   */
  @Override
  protected int getDefaultLayout() {
    return pelmerel.android.lib.dialogs.R.layout.view_holder_rounded_success_dialog_secondary_button;
  }

  @Override
  public RoundedSuccessDialogSecondaryButtonModel id(long id) {
    super.id(id);
    return this;
  }

  // Uses the given text as the model's id key.
  @Override
  public RoundedSuccessDialogSecondaryButtonModel setText(CharSequence text) {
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
  public RoundedSuccessDialogSecondaryButtonModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback diffCallback) {
    super.spanSizeOverride(diffCallback);
    return this;
  }
}
