/*
 * Epoxy data-binding model that fills nine variables of the layout
 * DetailLayouts.offer_detail_not_available_view: an icon id; a title, a message and button text,
 * each as an int resource id and as a String; and two click listeners. Setters store values after
 * onMutation(), addTo puts the model into an EpoxyController, and Epoxy then calls the bind hooks
 * in order: handlePreBind, setDataBindingVariables, handlePostBind. setDataBindingVariables pushes
 * everything on a first bind, or only what differs from the previous model of this class. equals
 * and hashCode use the same fields, and the hash is what the pre- and post-bind checks compare.
 */
package pelmerel.android.feature.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class OfferDetailNotAvailableViewBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, OfferDetailNotAvailableViewModelBuilder {
  /**
   * Notified by handlePostBind once binding completes. Equality and hashing see only whether it is
   * set.
   */
  private OnModelBoundListener<OfferDetailNotAvailableViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_Epoxy_GeneratedModel;
  /**
   * Notified by unbind after the base class has released the holder. Equality and hashing see only
   * whether it is set.
   */
  private OnModelUnboundListener<OfferDetailNotAvailableViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy_GeneratedModel;

  /**
   * Int resource ids are bound as raw ints; 0 is what a bind sends when no setter was called.
   */
  private int iconRes;

  private int titleRes;

  /**
   * Each String variable is paired with an int resource variable of the same meaning, and a full
   * bind pushes both, nulls included.
   */
  private String title;

  private int messageRes;

  private String message;

  private int buttonTextRes;

  private String buttonText;

  /**
   * Listeners take part in diffing only by presence. A model whose listener is replaced by a
   * different non-null one compares equal to the old one.
   */
  private View.OnClickListener backClickListener;

  private View.OnClickListener showOffersClickListener;

  /**
   * Order matters here: the bind listener runs first, so any change it makes to the model is
   * caught by the hash check that follows.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBindListener_Epoxy_GeneratedModel != null) {
      onBindListener_Epoxy_GeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails before binding if a setter changed the model after it was added, because its hash then
   * differs from the one taken at addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind, used when no model of this class was bound before. Each failed setVariable, meaning
   * the layout lacks that variable, throws IllegalStateException. One missing variable stops the
   * bind at that point and leaves the later variables unset.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BindingVariables.iconRes, iconRes)) {
      throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.messageRes, messageRes)) {
      throw new IllegalStateException("The attribute messageRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.message, message)) {
      throw new IllegalStateException("The attribute message was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.buttonTextRes, buttonTextRes)) {
      throw new IllegalStateException("The attribute buttonTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.buttonText, buttonText)) {
      throw new IllegalStateException("The attribute buttonText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.backClickListener, backClickListener)) {
      throw new IllegalStateException("The attribute backClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.showOffersClickListener, showOffersClickListener)) {
      throw new IllegalStateException("The attribute showOffersClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Diff-based bind. A previous model of another class, or null, goes through the full bind.
   * Otherwise only the fields that differ are pushed, and the return value of setVariable is not
   * checked.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof OfferDetailNotAvailableViewBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    OfferDetailNotAvailableViewBindingModel that = (OfferDetailNotAvailableViewBindingModel) previouslyBoundModel;
    // only variables that changed since the previous bind are set again
    if (iconRes != that.iconRes) {
      binding.setVariable(BindingVariables.iconRes, iconRes);
    }
    if (titleRes != that.titleRes) {
      binding.setVariable(BindingVariables.titleRes, titleRes);
    }
    // Null-safe String comparison. Going from "x" to null, or null to "x", pushes the new value;
    // two nulls push nothing.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BindingVariables.title, title);
    }
    if (messageRes != that.messageRes) {
      binding.setVariable(BindingVariables.messageRes, messageRes);
    }
    if (message != null ? !message.equals(that.message) : that.message != null) {
      binding.setVariable(BindingVariables.message, message);
    }
    if (buttonTextRes != that.buttonTextRes) {
      binding.setVariable(BindingVariables.buttonTextRes, buttonTextRes);
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      binding.setVariable(BindingVariables.buttonText, buttonText);
    }
    // Each listener is pushed again only when it switches between set and unset.
    if ((backClickListener == null) != (that.backClickListener == null)) {
      binding.setVariable(BindingVariables.backClickListener, backClickListener);
    }
    if ((showOffersClickListener == null) != (that.showOffersClickListener == null)) {
      binding.setVariable(BindingVariables.showOffersClickListener, showOffersClickListener);
    }
  }

  /**
   * Both id overloads delegate to the base class and return this class, so calls can keep
   * chaining.
   */
  @Override
  public OfferDetailNotAvailableViewBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfferDetailNotAvailableViewBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfferDetailNotAvailableViewBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * onMutation() runs before each field write, letting Epoxy's validation fail on changes made
   * after addTo.
   */
  @Override
  public OfferDetailNotAvailableViewBindingModel iconRes(int iconRes) {
    onMutation();
    this.iconRes = iconRes;
    return this;
  }

  @Override
  public OfferDetailNotAvailableViewBindingModel titleRes(int titleRes) {
    onMutation();
    this.titleRes = titleRes;
    return this;
  }

  @Override
  public OfferDetailNotAvailableViewBindingModel messageRes(int messageRes) {
    onMutation();
    this.messageRes = messageRes;
    return this;
  }

  @Override
  public OfferDetailNotAvailableViewBindingModel buttonTextRes(int buttonTextRes) {
    onMutation();
    this.buttonTextRes = buttonTextRes;
    return this;
  }

  /**
   * Stores the listener as given; a null clears it, and that change between set and unset is what
   * the partial bind and equals detect.
   */
  @Override
  public OfferDetailNotAvailableViewBindingModel backClickListener(
      View.OnClickListener backClickListener) {
    onMutation();
    this.backClickListener = backClickListener;
    return this;
  }

  @Override
  public OfferDetailNotAvailableViewBindingModel showOffersClickListener(
      View.OnClickListener showOffersClickListener) {
    onMutation();
    this.showOffersClickListener = showOffersClickListener;
    return this;
  }

  /**
   * The unbind listener runs after the base unbind, so it sees the holder already released by the
   * base class.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnbindListener_Epoxy_GeneratedModel != null) {
      onUnbindListener_Epoxy_GeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * super.addTo adds the model. addWithDebugValidation then records the state that handlePreBind
   * and handlePostBind check against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Pure delegation to the base class, for both visibility callbacks.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Layout inflated for this model when no other layout was set on it.
   */
  @Override
  protected int getDefaultLayout() {
    return DetailLayouts.offer_detail_not_available_view;
  }

  /**
   * Identity, class, base-class state, listener presence, then each field in declaration order.
   * Any field added to equals must also be added to hashCode and to the partial bind.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OfferDetailNotAvailableViewBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OfferDetailNotAvailableViewBindingModel that = (OfferDetailNotAvailableViewBindingModel) o;
    if ((onBindListener_Epoxy_GeneratedModel == null) != (that.onBindListener_Epoxy_GeneratedModel 
        == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy_GeneratedModel == null) != (that.onUnbindListener_Epoxy_GeneratedModel 
        == null)) {
      return false;
    }
    if (iconRes != that.iconRes) {
      return false;
    }
    if (titleRes != that.titleRes) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (messageRes != that.messageRes) {
      return false;
    }
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    if (buttonTextRes != that.buttonTextRes) {
      return false;
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      return false;
    }
    if ((backClickListener == null) != (that.backClickListener == null)) {
      return false;
    }
    if ((showOffersClickListener == null) != (that.showOffersClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds the fields with multiplier 31, and int overflow wraps. Listener presence adds 1 or 0 at
   * its step. For example, if the hash is r just before the backClickListener step, with
   * backClickListener set and showOffersClickListener unset, the result is 31*(31r+1)+0 = 961r+31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    // two fixed slots that always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + iconRes;
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + messageRes;
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + buttonTextRes;
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (backClickListener != null ? 1 : 0);
    result = 31 * result + (showOffersClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Fields first, then the base class's toString; listeners appear through their own toString.
   */
  @Override
  public String toString() {
    return "OfferDetailNotAvailableViewBindingModel_{"
        + "iconRes=" + iconRes
        + ", titleRes=" + titleRes
        + ", title=" + title
        + ", messageRes=" + messageRes
        + ", message=" + message
        + ", buttonTextRes=" + buttonTextRes
        + ", buttonText=" + buttonText
        + ", backClickListener=" + backClickListener
        + ", showOffersClickListener=" + showOffersClickListener
        + "}"
        + super.toString();
  }
}
