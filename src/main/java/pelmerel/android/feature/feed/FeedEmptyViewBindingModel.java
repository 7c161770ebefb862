/*
 * Describes an empty-feed card for an Epoxy list. It holds a title, a body text and a button text
 * (each as a resource id and as a String), an illustration resource and a button click listener,
 * and pushes them into a data-binding layout as variables. Every setter reports the change through
 * onMutation. equals and hashCode cover the same fields, so the controller's diffing can tell when
 * the card must rebind. A first bind sets every variable and fails if the layout lacks one; a
 * rebind against a previous model of this class sets only the variables whose values differ.
 */
package pelmerel.android.feature.feed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Because it implements OfferCardModelBuilder, that interface's icon, badge, description, title
 * and click setters are mapped onto this card's own fields below.
 */
public class FeedEmptyViewBindingModel
    extends DataBindingEpoxyModel
    implements OfferCardModelBuilder, GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>
{
  /**
   * Optional callback run after each bind, before the mutation check; equals and hashCode look
   * only at whether it is set.
   */
  private OnModelBoundListener<FeedEmptyViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;

  private OnModelUnboundListener<FeedEmptyViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;

  /**
   * Each text slot is kept twice, as a resource id (0 until set) and as a String (null until set).
   * Both are handed to the layout as separate variables.
   */
  private int titleRes;

  private String title;

  private int textRes;

  private String text;

  private int buttonTextRes;

  private String buttonText;

  private int illustrationRes;

  /**
   * Counted in equals, hashCode and partial rebinding only by whether it is null, never by which
   * listener instance it is.
   */
  private View.OnClickListener buttonClickListener;

  /**
   * Checks fields in the same order that hashCode mixes them. Strings use null-safe equals and
   * resource ids use ==. The three listeners differ only when one is null and the other is not, so
   * two cards with different non-null click listeners compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FeedEmptyViewBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FeedEmptyViewBindingModel that = (FeedEmptyViewBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if (titleRes != that.titleRes) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (textRes != that.textRes) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (buttonTextRes != that.buttonTextRes) {
      return false;
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      return false;
    }
    if (illustrationRes != that.illustrationRes) {
      return false;
    }
    if ((buttonClickListener == null) != (that.buttonClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Runs when there is no comparable previous model. Each setVariable returns false when the
   * layout declares no variable under that id. The first such failure throws
   * IllegalStateException, so a layout variable that has been renamed or removed fails on the
   * first bind instead of leaving part of the view unset.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BindingVariables.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.textRes, textRes)) {
      throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.buttonTextRes, buttonTextRes)) {
      throw new IllegalStateException("The attribute buttonTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.buttonText, buttonText)) {
      throw new IllegalStateException("The attribute buttonText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.illustrationRes, illustrationRes)) {
      throw new IllegalStateException("The attribute illustrationRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.buttonClickListener, buttonClickListener)) {
      throw new IllegalStateException("The attribute buttonClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Mixes the same fields as equals using the factor 31, so equal models always hash equally; int
   * overflow simply wraps. Listeners contribute 1 when set and 0 when not. Because
   * buttonClickListener is the last term, two cards that differ only in having it set end up with
   * hash values exactly 1 apart.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + textRes;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + buttonTextRes;
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + illustrationRes;
    result = 31 * result + (buttonClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Receives the model previously bound to this view. If that model is of another class, the
   * method falls back to the full bind. Otherwise it sets only the fields that differ and does not
   * check the setVariable results. For example, if only text changed from "a" to "b", exactly one
   * setVariable call runs.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof FeedEmptyViewBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    FeedEmptyViewBindingModel that = (FeedEmptyViewBindingModel) previousModel;
    if (titleRes != that.titleRes) {
      binding.setVariable(BindingVariables.titleRes, titleRes);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BindingVariables.title, title);
    }
    if (textRes != that.textRes) {
      binding.setVariable(BindingVariables.textRes, textRes);
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      binding.setVariable(BindingVariables.text, text);
    }
    if (buttonTextRes != that.buttonTextRes) {
      binding.setVariable(BindingVariables.buttonTextRes, buttonTextRes);
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      binding.setVariable(BindingVariables.buttonText, buttonText);
    }
    if (illustrationRes != that.illustrationRes) {
      binding.setVariable(BindingVariables.illustrationRes, illustrationRes);
    }
    // A listener is pushed only when its presence changes. Replacing one non-null listener with
    // another sends nothing here.
    if ((buttonClickListener == null) != (that.buttonClickListener == null)) {
      binding.setVariable(BindingVariables.buttonClickListener, buttonClickListener);
    }
  }

  /**
   * Runs the base unbind first, then notifies the unbound listener if one is set.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Interface setter for the click action. It stores the listener in buttonClickListener, which is
   * the variable the layout receives.
   */
  @Override
  public FeedEmptyViewBindingModel setClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.buttonClickListener = onClickListener;
    return this;
  }

  /**
   * Icon and badge both write illustrationRes, so whichever setter is called last decides the
   * illustration that is bound.
   */
  @Override
  public FeedEmptyViewBindingModel setIconRes(int iconRes) {
    onMutation();
    this.illustrationRes = iconRes;
    return this;
  }

  /**
   * Registers with the controller through the base class, then adds with debug validation, which
   * records the state that the pre-bind and post-bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs after the variables are set. The bound listener fires first, then the check confirms that
   * neither the bind nor that listener mutated the model.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before binding, rejects a model that was changed after addTo; the position is included in the
   * error.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FeedEmptyViewBindingModel setBadgeRes(int badgeRes) {
    onMutation();
    this.illustrationRes = badgeRes;
    return this;
  }

  @Override
  public String toString() {
    return "FeedEmptyViewBindingModel_{"
        + "titleRes=" + titleRes
        + ", title=" + title
        + ", textRes=" + textRes
        + ", text=" + text
        + ", buttonTextRes=" + buttonTextRes
        + ", buttonText=" + buttonText
        + ", illustrationRes=" + illustrationRes
        + ", buttonClickListener=" + buttonClickListener
        + "}"
        + super.toString();
  }

  /**
   * Description maps to textRes, the same field that textRes(int) writes.
   */
  @Override
  public FeedEmptyViewBindingModel setDescriptionRes(int descriptionRes) {
    onMutation();
    this.textRes = descriptionRes;
    return this;
  }

  @Override
  public FeedEmptyViewBindingModel setTitleRes(int titleRes) {
    onMutation();
    this.titleRes = titleRes;
    return this;
  }

  @Override
  public FeedEmptyViewBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The CharSequence key is passed to the base id method, which derives the numeric id from it.
   */
  @Override
  public FeedEmptyViewBindingModel setStringId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The layout returned here must declare every variable that setDataBindingVariables sets, or the
   * first bind throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_feed_empty_view;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FeedEmptyViewBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

    /**
     * Chained setters. Each one calls onMutation before writing, so a change made after addTo can
     * be detected, and each returns this.
     */
    public FeedEmptyViewBindingModel titleRes(int titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    public FeedEmptyViewBindingModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public FeedEmptyViewBindingModel textRes(int textRes) {
        onMutation();
        this.textRes = textRes;
        return this;
    }

    public FeedEmptyViewBindingModel text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public FeedEmptyViewBindingModel buttonTextRes(int buttonTextRes) {
        onMutation();
        this.buttonTextRes = buttonTextRes;
        return this;
    }

    public FeedEmptyViewBindingModel buttonText(String buttonText) {
        onMutation();
        this.buttonText = buttonText;
        return this;
    }

    public FeedEmptyViewBindingModel illustrationRes(int illustrationRes) {
        onMutation();
        this.illustrationRes = illustrationRes;
        return this;
    }

    public FeedEmptyViewBindingModel buttonClickListener(View.OnClickListener buttonClickListener) {
        onMutation();
        this.buttonClickListener = buttonClickListener;
        return this;
    }

    /**
     * Short-named forms that forward to the interface setters, so they share the same field
     * mapping as those setters.
     */
    public FeedEmptyViewBindingModel clickListener(View.OnClickListener onClickListener) {
        return setClickListener(onClickListener);
    }

    public FeedEmptyViewBindingModel iconRes(int iconRes) {
        return setIconRes(iconRes);
    }

    public FeedEmptyViewBindingModel badgeRes(int badgeRes) {
        return setBadgeRes(badgeRes);
    }

    public FeedEmptyViewBindingModel descriptionRes(int descriptionRes) {
        return setDescriptionRes(descriptionRes);
    }

    public FeedEmptyViewBindingModel stringId(CharSequence key) {
        return setStringId(key);
    }
}
