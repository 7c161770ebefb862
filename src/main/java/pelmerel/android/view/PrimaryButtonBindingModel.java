/*
 * Holds one button's state (disabled flag, text, text resource id, click listener) and passes it
 * into a data-binding layout for an Epoxy list. Chained setters call onMutation and then write the
 * field. addTo registers the model with a controller and then calls addWithDebugValidation.
 * handlePreBind and handlePostBind bracket each bind with a change check. setDataBindingVariables
 * passes every value, or only the differing ones when the previous model is of this class. equals
 * and hashCode cover the same four fields plus the two optional listeners, which count only by
 * null-ness.
 */
package pelmerel.android.view;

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

public class PrimaryButtonBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, PrimaryButtonModelBuilder {
  /**
   * Optional callback run from handlePostBind; equals and hashCode see only whether it is null.
   */
  private OnModelBoundListener<PrimaryButtonBindingModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PrimaryButtonBindingModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * The four values passed to the layout under the variables of the same names; a layout missing
   * any of them makes the full bind throw.
   */
  private boolean disabled;
  private int textRes;
  /**
   * The text and its resource id are stored side by side and both reach the layout; a model can
   * carry both.
   */
  private String text;
  private View.OnClickListener clickListener;

  /**
   * Returns false at the first differing field, after super.equals has passed; the click listener
   * and the two callbacks are matched only on being null or not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PrimaryButtonBindingModel)) return false;
    if (!super.equals(o)) return false;
    PrimaryButtonBindingModel that = (PrimaryButtonBindingModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (disabled != that.disabled) {
      return false;
    }
    if (textRes != that.textRes) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    // Two different non-null listeners count as equal here.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Passes disabled, textRes, text and clickListener in that order; the first variable missing
   * from the layout throws IllegalStateException, with earlier ones already set.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.disabled, disabled)) {
      throw new IllegalStateException("The attribute disabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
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

  /**
   * Example: with base hash h, no callbacks, disabled true, textRes 0, text null and a click
   * listener set, the steps give h·31^4, then h·31^5 + 1, h·31^6 + 31, h·31^7 + 961, and finally
   * h·31^8 + 29792, wrapped to int.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // two empty slots that always add 0
    _result = 31 * _result;
    _result = 31 * _result;
    _result = 31 * _result + (disabled ? 1 : 0);
    _result = 31 * _result + textRes;
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    return _result;
  }

  /**
   * A non-matching previous model gets the full setDataBindingVariables bind. Otherwise only changed fields are passed,
   * and a false binding.E result is ignored here.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Null or a model of another class cannot be diffed field by field, so it gets the full bind.
    if (!(previousModel instanceof PrimaryButtonBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    PrimaryButtonBindingModel that = (PrimaryButtonBindingModel) previousModel;
    if (disabled != that.disabled) {
      binding.setVariable(BR.disabled, disabled);
    }
    if (textRes != that.textRes) {
      binding.setVariable(BR.textRes, textRes);
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      binding.setVariable(BR.text, text);
    }
    // Only a change between null and non-null passes the listener again; a new non-null listener
    // replacing an old non-null one is not passed on this path.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
  }

  /**
   * super.unbind runs before the optional unbound listener.
   */
  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * onMutation() precedes the write; the setter returns this for chaining.
   */
  @Override
  public PrimaryButtonBindingModel clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * The flag is only stored; the layout sees it on the next bind.
   */
  @Override
  public PrimaryButtonBindingModel disabled(boolean disabled) {
    onMutation();
    this.disabled = disabled;
    return this;
  }

  /**
   * The base class records the controller first; addWithDebugValidation then gets the same
   * controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The optional bound listener runs first; then validateStateHasNotChangedSinceAdded gets the message about a change during bind.
   */
  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // A setter called by the bound listener above falls within this check's window.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before the bind, covering changes made after addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Prints the four bound fields in field order, then the base class's toString.
   */
  @Override
  public String toString() {
    return "PrimaryButtonBindingModel_{"
        + "disabled=" + disabled
        + ", textRes=" + textRes
        + ", text=" + text
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  /**
   * A null text is stored and passed as null; equals treats two null texts as equal.
   */
  @Override
  public PrimaryButtonBindingModel text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public PrimaryButtonBindingModel textRes(int textRes) {
    onMutation();
    this.textRes = textRes;
    return this;
  }

  /**
   * Both id overloads forward to the base class and return this as this class's type so chains
   * continue.
   */
  @Override
  public PrimaryButtonBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * id(CharSequence) routes to super.id(CharSequence), not id(long).
   */
  @Override
  public PrimaryButtonBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Forwards the span callback and returns this.
   */
  @Override
  public PrimaryButtonBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Delegates unchanged to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidth, int visibleHeight, DataBindingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Layout for this model; it must declare disabled, textRes, text and clickListener, or the full
   * bind throws.
   */
  @Override
  protected int getDefaultLayout() {
    return LayoutIds.primary_button;
  }
}
