/*
 * Describes one list row that shows a TextAnnouncementCard through the layout's infoModelText
 * data-binding variable. Callers set the card with a chained setter, then add the model to an
 * Epoxy controller with addTo. At bind time handlePreBind checks for mutation, a
 * setDataBindingVariables overload pushes the card, and handlePostBind notifies boundListener and
 * checks again. equals and hashCode decide whether Epoxy treats an old and a new model as the same
 * content.
 */
package pelmerel.android.feature.profilemenu;

import androidx.databinding.ViewDataBinding;

import com.appboy.models.cards.TextAnnouncementCard;

public class NewsFeedTextCardModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, TextAnnouncementCardModelBuilder {

  /**
   * When non-null, handlePostBind calls it with this model, the holder and the position; equals
   * and hashCode count only whether it is null.
   */
  private com.airbnb.epoxy.OnModelBoundListener<NewsFeedTextCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<NewsFeedTextCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * May be null, and null is then bound as null. Whether two models match depends on the card
   * type's own equals.
   */
  private TextAnnouncementCard infoModelText;

  /**
   * Two models are equal when the other is this type or a subclass, the base-class fields match,
   * both listeners are null or non-null together, and the cards are equal or both null. So two
   * models with different non-null bound listeners and the same card are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof NewsFeedTextCardModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NewsFeedTextCardModel that = (NewsFeedTextCardModel) o;
    if ((this.boundListener == null ? 1 : 0) != (that.boundListener == null ? 1 : 0)) {
      return false;
    }
    if ((this.visibilityChangedListener == null ? 1 : 0) != (that.visibilityChangedListener == null ? 1 : 0)) {
      return false;
    }
    if (this.infoModelText != null ? !this.infoModelText.equals(that.infoModelText) : that.infoModelText != null) {
      return false;
    }
    return true;
  }

  // Sets every data binding variable and fails if the layout does not declare it.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id. The exception makes
    // a mismatch between model and layout show up at the first full bind.
    if (!binding.setVariable(BR.infoModelText, infoModelText)) {
      throw new IllegalStateException("The attribute infoModelText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Mirrors equals, using factor 31 in wrapping int arithmetic; the literal zero terms only
   * multiply by 31. With base hash 1, no listeners and a null card, the result is 31^5 = 28629151.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (infoModelText != null ? infoModelText.hashCode() : 0);
    return result;
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare, so the full bind runs, including
    // its layout check.
    if (!(previousModel instanceof NewsFeedTextCardModel)) {
      setDataBindingVariables(binding);
      return;
    }
    NewsFeedTextCardModel that = (NewsFeedTextCardModel) previousModel;
    // Only a changed card is pushed, and a false return from setVariable is ignored on this path.
    if (this.infoModelText != null ? !this.infoModelText.equals(that.infoModelText) : that.infoModelText != null) {
      binding.setVariable(BR.infoModelText, this.infoModelText);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    com.airbnb.epoxy.OnModelUnboundListener<NewsFeedTextCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = visibilityChangedListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  // Runs after binding: notifies the bound listener and checks the model was not mutated meanwhile.
  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before the check, so a mutation made inside onModelBound is reported.
    com.airbnb.epoxy.OnModelBoundListener<NewsFeedTextCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  // Runs before binding: checks the model was not mutated after being added.
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder modelHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // super.addTo places the model in the controller first; addWithDebugValidation then records
    // the hash that the bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }


  @Override
  public NewsFeedTextCardModel setTextAnnouncementCard(TextAnnouncementCard infoModelText) {
    // onMutation runs before the write so Epoxy can reject a change to a model already added to a
    // controller; returning this lets calls chain.
    onMutation();
    this.infoModelText = infoModelText;
    return this;
  }

  @Override
  public String toString() {
    return "NewsFeedTextCardBindingModel_{"
      + "infoModelText=" + infoModelText
      + "}"
      + super.toString();
  }

  @Override
  public NewsFeedTextCardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewsFeedTextCardModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int offsetHeightPx, int offsetWidthPx, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public NewsFeedTextCardModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  // Default layout resource of this model.
  @Override
  protected int getDefaultLayout() {
    return LayoutIds.news_feed_text_card;
  }
}
