/*
 * Describes a description row for an onboarding task card in an Epoxy list. It holds the text both
 * as a resource id and as a String and binds both into its layout. Setters report changes through
 * onMutation. equals and hashCode cover the same two fields plus whether each listener is set,
 * which lets the controller skip rebinding unchanged rows. A first bind requires the layout to
 * declare both variables and throws otherwise; a rebind against a previous model of this class
 * sets only the values that changed.
 */
package pelmerel.android.feature.feed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class OnboardingTaskCardDescriptionBindingModel
    extends DataBindingEpoxyModel
    implements
        GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>
{
  private OnModelBoundListener<OnboardingTaskCardDescriptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;

  private OnModelUnboundListener<OnboardingTaskCardDescriptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;

  /**
   * textRes stays 0 and text stays null until set, and both are passed to the layout as separate
   * variables.
   */
  private int textRes;

  private String text;

  /**
   * Compares textRes by value, text with null-safe equals, and listeners by presence only. For
   * example, an untouched model and one that had setText(null) called on it are equal, because
   * both hold textRes 0 and a null text.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OnboardingTaskCardDescriptionBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OnboardingTaskCardDescriptionBindingModel that = (OnboardingTaskCardDescriptionBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if (textRes != that.textRes) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  /**
   * Full bind with no comparable previous model. A false result from setVariable means the layout
   * lacks that variable and is turned into an IllegalStateException.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BindingVariables.textRes, textRes)) {
      throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Mixes the same fields as equals using the factor 31, so equal models hash equally. A null text
   * adds 0, the same as an empty hash contribution.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + textRes;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  /**
   * If the previous model is of another class, this falls back to the full bind. Otherwise only
   * the differing fields are set; if neither changed, the binding is left untouched.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof OnboardingTaskCardDescriptionBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    OnboardingTaskCardDescriptionBindingModel that = (OnboardingTaskCardDescriptionBindingModel) previousModel;
    if (textRes != that.textRes) {
      binding.setVariable(BindingVariables.textRes, textRes);
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      binding.setVariable(BindingVariables.text, text);
    }
  }

  /**
   * Runs the base unbind before notifying the optional unbound listener.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The bound listener runs first, then the check throws if the bind or that listener changed the
   * model.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Rejects a model that was mutated between addTo and binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The debug-validation add records the state that the two bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * setText and text(String), like setTextRes and textRes(int), are interchangeable: each calls
   * onMutation and writes the same field.
   */
  public OnboardingTaskCardDescriptionBindingModel setText(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public OnboardingTaskCardDescriptionBindingModel setTextRes(int textRes) {
    onMutation();
    this.textRes = textRes;
    return this;
  }

  @Override
  public String toString() {
    return "OnboardingTaskCardDescriptionBindingModel_{"
        + "textRes=" + textRes
        + ", text=" + text
        + "}"
        + super.toString();
  }

  @Override
  public OnboardingTaskCardDescriptionBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Uses a string key as the id. The base class derives the numeric id from it, so equal keys give
   * equal ids.
   */
  public OnboardingTaskCardDescriptionBindingModel setId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OnboardingTaskCardDescriptionBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * The layout returned here must declare both textRes and text as variables.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_onboarding_task_card_description;
  }

    public OnboardingTaskCardDescriptionBindingModel textRes(int textRes) {
        onMutation();
        this.textRes = textRes;
        return this;
    }

    public OnboardingTaskCardDescriptionBindingModel text(String text) {
        onMutation();
        this.text = text;
        return this;
    }
}
