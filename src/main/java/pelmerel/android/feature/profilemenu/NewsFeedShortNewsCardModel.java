/*
 * Epoxy data-binding model that shows a ShortNewsCard and a click listener in one card layout.
 * Setters call onMutation and then store the value. addTo records the model's state, and the
 * pre-bind and post-bind hooks check that it has not changed. setDataBindingVariables pushes the
 * card into the layout variable infoModelShort and the listener into clickListener. The card takes
 * part in equals and hashCode by value, while the listeners count only by whether they are set, so
 * a card that is not equal to the old one causes a rebind but a new listener does not.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.appboy.models.cards.ShortNewsCard;

public class NewsFeedShortNewsCardModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>,
        ShortNewsCardModelBuilder {
  /**
   * Called, if set, from handlePostBind before the post-bind state check.
   */
  private com.airbnb.epoxy.OnModelBoundListener<NewsFeedShortNewsCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Holds an unbind listener, which unbind calls, if set, after the superclass unbind.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<NewsFeedShortNewsCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bound under the layout name infoModelShort rather than its field name, and compared through
   * ShortNewsCard's own equals and hashCode.
   */
  private ShortNewsCard shortNewsCard;
  /**
   * Counts only as null or non-null in equals, in hashCode and in the partial rebind.
   */
  private View.OnClickListener clickListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NewsFeedShortNewsCardModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NewsFeedShortNewsCardModel that = (NewsFeedShortNewsCardModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe value comparison: both null counts as equal, and exactly one null counts as
    // different.
    if (shortNewsCard != null ? !shortNewsCard.equals(that.shortNewsCard) : that.shortNewsCard != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Both variables must exist in the layout. The first missing one throws, and when it is
    // infoModelShort the listener is never set.
    if (!binding.setVariable(BR.infoModelShort, shortNewsCard)) {
      throw new IllegalStateException("The attribute infoModelShort was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, this.clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // two unused slots, each contributing 0
    _result = 31 * _result;
    _result = 31 * _result;
    // With h from super.hashCode, no listeners, card hash c and a click listener set, the result
    // is h·31^6 + 31·c + 1, and overflow wraps.
    _result = 31 * _result + (shortNewsCard != null ? shortNewsCard.hashCode() : 0);
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel lastModel) {
    // A previous model of another type gets the full, checked bind. Otherwise each variable is
    // pushed only if it differs, and setVariable's result is not checked.
    if (!(lastModel instanceof NewsFeedShortNewsCardModel)) {
       setDataBindingVariables(binding);
    } else {
      NewsFeedShortNewsCardModel that = (NewsFeedShortNewsCardModel) lastModel;
      // Uses the same null-safe equality as equals, so an equal but distinct card object is not
      // rebound.
      if (shortNewsCard != null ? !shortNewsCard.equals(that.shortNewsCard) : that.shortNewsCard != null) {
         binding.setVariable(BR.infoModelShort, shortNewsCard);
      }
      // A change between two non-null listeners is not pushed to the view; only a change to or
      // from null is.
      if ((clickListener == null) != (that.clickListener == null)) {
         binding.setVariable(BR.clickListener, clickListener);
      }
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    com.airbnb.epoxy.OnModelUnboundListener<NewsFeedShortNewsCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> l = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (l != null) {
      l.onModelUnbound(this, holder);
    }
  }

  @Override
  public NewsFeedShortNewsCardModel setClickListener(View.OnClickListener clickListener) {
    // onMutation runs before the write, so a model already added to a controller can be rejected
    // before it changes.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    com.airbnb.epoxy.OnModelBoundListener<NewsFeedShortNewsCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> l = onModelBoundListener_epoxyGeneratedModel;
    if (l != null) {
      // The listener runs before the state check, so mutating this model inside it makes the check
      // fail.
      l.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation follows super.addTo and records the state that both bind hooks
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      int length) {
    // The int passed in is used as the position for the state check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", length);
  }

  @Override
  public NewsFeedShortNewsCardModel setShortNewsCard(ShortNewsCard shortNewsCard) {
    // Follows the same order as setClickListener, with onMutation before the write, and the card
    // also changes equals and hashCode.
    onMutation();
    this.shortNewsCard = shortNewsCard;
    return this;
  }

  @Override
  public String toString() {
    return "NewsFeedShortNewsCardBindingModel_{"
        + "infoModelShort=" + shortNewsCard
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public NewsFeedShortNewsCardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewsFeedShortNewsCardModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder viewHolder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder viewHolder) {
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

  @Override
  protected int getDefaultLayout() {
    // The layout behind this id must declare infoModelShort and clickListener, or the full bind
    // throws.
    return LayoutIds.NEWS_FEED_SHORT_NEWS_CARD;
  }

  @Override
  public NewsFeedShortNewsCardModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
