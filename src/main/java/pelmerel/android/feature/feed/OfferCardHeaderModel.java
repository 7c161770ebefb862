/*
 * Describes one Epoxy list item for an offer card header, bound through a data-binding layout. The
 * model carries a title, two price strings, a background drawable, two click listeners and a
 * nullable declinable flag. When the controller adds the model, addTo records its state; the bind
 * hooks check that state has not changed since then. A bind either sets all eight layout variables
 * or, when the previous model is also an offer header, sets only those that differ. hashCode,
 * equals and the partial bind use the same comparison rules: values by equality, listeners by
 * whether they are set.
 */
package pelmerel.android.feature.feed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class OfferCardHeaderModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder> {
  /**
   * Optional callbacks for bind and unbind. Equality, hashing and the partial bind only see
   * whether they are set.
   */
  private OnModelBoundListener<OfferCardHeaderModel, DataBindingHolder> boundListener;

  private OnModelUnboundListener<OfferCardHeaderModel, DataBindingHolder> unboundListener;

  private int titleRes;

  private String title;

  /**
   * Price texts are passed to the layout as they are; this model does no formatting.
   */
  private String totalPrice;

  private String hourPrice;

  /**
   * Drawable resource id for the card background; it stays zero unless a setter assigns it.
   */
  private int backgroundDrawableRes;

  /**
   * Both click listeners go straight into layout variables. Equality sees only whether each is
   * set, so swapping one non-null listener for another does not make two models differ.
   */
  private View.OnClickListener clickListener;

  private View.OnClickListener declineClickListener;

  /**
   * A boxed Boolean, so it has three states; null is bound as null and equals only another null.
   */
  private Boolean declinable;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This records the model's state once the base add is done; handlePreBind and handlePostBind
    // later compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    // Multiplies by 31 before adding each value, wrapping on int overflow; listeners add 1 or 0.
    // backgroundDrawableRes is followed by three more steps, so changing it by 1 with everything
    // else equal shifts the result by 31 × 31 × 31 = 29791.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (totalPrice != null ? totalPrice.hashCode() : 0);
    result = 31 * result + (hourPrice != null ? hourPrice.hashCode() : 0);
    result = 31 * result + backgroundDrawableRes;
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (declineClickListener != null ? 1 : 0);
    result = 31 * result + (declinable != null ? declinable.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OfferCardHeaderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OfferCardHeaderModel that = (OfferCardHeaderModel) o;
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
    if (totalPrice != null ? !totalPrice.equals(that.totalPrice) : that.totalPrice != null) {
      return false;
    }
    if (hourPrice != null ? !hourPrice.equals(that.hourPrice) : that.hourPrice != null) {
      return false;
    }
    if (backgroundDrawableRes != that.backgroundDrawableRes) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((declineClickListener == null) != (that.declineClickListener == null)) {
      return false;
    }
    if (declinable != null ? !declinable.equals(that.declinable) : that.declinable != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder dataBindingHolder, int position) {
    // Throws if any value changed between being added and being bound, for example a setter called
    // on a model already handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Each setVariable must report that the layout has the variable. The first missing one throws,
    // and variables after it in this order are left unset.
    if (!dataBinding.setVariable(BR.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.totalPrice, totalPrice)) {
      throw new IllegalStateException("The attribute totalPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.hourPrice, hourPrice)) {
      throw new IllegalStateException("The attribute hourPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.backgroundDrawableRes, backgroundDrawableRes)) {
      throw new IllegalStateException("The attribute backgroundDrawableRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.declineClickListener, declineClickListener)) {
      throw new IllegalStateException("The attribute declineClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // declinable may be null here, and setVariable receives it unchanged.
    if (!dataBinding.setVariable(BR.declinable, declinable)) {
      throw new IllegalStateException("The attribute declinable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder dataBindingHolder, int position) {
    // The listener runs before the post-bind check, so a model altered inside the listener is
    // still reported.
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // With no comparable previous model, the checked full bind sets all eight variables.
    if (!(previousModel instanceof OfferCardHeaderModel)) {
      setDataBindingVariables(binding);
      return;
    }

    final OfferCardHeaderModel that = (OfferCardHeaderModel) previousModel;
    // Each value is pushed only when it differs from the previous model, and setVariable's result
    // is not checked on this path. If only hourPrice changes, hourPrice is the only variable set.
    if (titleRes != that.titleRes) {
      binding.setVariable(BR.titleRes, titleRes);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BR.title, title);
    }
    if (totalPrice != null ? !totalPrice.equals(that.totalPrice) : that.totalPrice != null) {
      binding.setVariable(BR.totalPrice, totalPrice);
    }
    if (hourPrice != null ? !hourPrice.equals(that.hourPrice) : that.hourPrice != null) {
      binding.setVariable(BR.hourPrice, hourPrice);
    }
    if (backgroundDrawableRes != that.backgroundDrawableRes) {
      binding.setVariable(BR.backgroundDrawableRes, backgroundDrawableRes);
    }
    // Listeners are compared by nullness here as well, so a new non-null listener replacing an old
    // non-null one is not pushed on a partial bind.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
    if ((declineClickListener == null) != (that.declineClickListener == null)) {
      binding.setVariable(BR.declineClickListener, declineClickListener);
    }
    if (declinable != null ? !declinable.equals(that.declinable) : that.declinable != null) {
      binding.setVariable(BR.declinable, declinable);
    }
  }

  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    // The base unbind runs first; the unbound listener then receives the holder.
    super.unbind(dataBindingHolder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public OfferCardHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  public OfferCardHeaderModel key(CharSequence key) {
    // The base model converts the text key into a numeric id.
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public OfferCardHeaderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Sets the [TITLE] in the generated layout
   */
  public OfferCardHeaderModel setTitle(String title) {
    // Every setter calls onMutation before writing, so the base model can flag changes to a model
    // already added. Each value also has a short setter without the set prefix that writes the
    // same field.
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Sets the [TOTAL_PRICE] in the generated layout
   */
  public OfferCardHeaderModel setTotalPrice(String totalPrice) {
    onMutation();
    this.totalPrice = totalPrice;
    return this;
  }

  /**
   * Sets the [HOUR_PRICE] in the generated layout
   */
  public OfferCardHeaderModel setHourPrice(String hourPrice) {
    onMutation();
    this.hourPrice = hourPrice;
    return this;
  }

  /**
   * Sets the [BACKGROUND_DRAWABLE_RES] in the generated layout
   */
  public OfferCardHeaderModel setBackgroundDrawableRes(int backgroundDrawableRes) {
    onMutation();
    this.backgroundDrawableRes = backgroundDrawableRes;
    return this;
  }

  /**
   * Sets the [CLICK_LISTENER] in the generated layout
   */
  public OfferCardHeaderModel setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Sets the [DECLINE_CLICK_LISTENER] in the generated layout
   */
  public OfferCardHeaderModel setDeclineClickListener(View.OnClickListener declineClickListener) {
    onMutation();
    this.declineClickListener = declineClickListener;
    return this;
  }

  /**
   * Sets the [DECLINABLE] in the generated layout
   */
  public OfferCardHeaderModel setDeclinable(Boolean declinable) {
    // Taking a Boolean rather than a boolean allows null, which the layout receives as null.
    onMutation();
    this.declinable = declinable;
    return this;
  }

  @Override
  public String toString() {
    // Lists every bound value; listeners appear through their own toString.
    return "OfferCardHeaderBindingModel_{"
        + "titleRes=" + titleRes
        + ", title=" + title
        + ", totalPrice=" + totalPrice
        + ", hourPrice=" + hourPrice
        + ", backgroundDrawableRes=" + backgroundDrawableRes
        + ", clickListener=" + clickListener
        + ", declineClickListener=" + declineClickListener
        + ", declinable=" + declinable
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare all eight data variables checked in the full bind.
    return R.layout.view_holder_offer_card_header;
  }

    public OfferCardHeaderModel titleRes(int titleRes) {
        // This and the other short setters run the same mutation check as the set-prefixed
        // setters.
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    public OfferCardHeaderModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public OfferCardHeaderModel totalPrice(String totalPrice) {
        onMutation();
        this.totalPrice = totalPrice;
        return this;
    }

    public OfferCardHeaderModel hourPrice(String hourPrice) {
        onMutation();
        this.hourPrice = hourPrice;
        return this;
    }

    public OfferCardHeaderModel backgroundDrawableRes(int backgroundDrawableRes) {
        onMutation();
        this.backgroundDrawableRes = backgroundDrawableRes;
        return this;
    }

    public OfferCardHeaderModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public OfferCardHeaderModel declineClickListener(View.OnClickListener declineClickListener) {
        onMutation();
        this.declineClickListener = declineClickListener;
        return this;
    }

    public OfferCardHeaderModel declinable(Boolean declinable) {
        onMutation();
        this.declinable = declinable;
        return this;
    }
}
