package pelmerel.android.feature.profilemenu;

import androidx.databinding.ViewDataBinding;

import com.appboy.models.cards.TextAnnouncementCard;

/**
 * Epoxy data binding model for one TextAnnouncementCard, drawn with the news_feed_text_card
 * layout. Its equals and hashCode decide whether Epoxy treats two instances as having the same
 * content.
 */
public class NewsFeedTextCardModel extends com.airbnb.epoxy.l implements com.airbnb.epoxy.c0<com.airbnb.epoxy.l.a>, ResetTask {

  private com.airbnb.epoxy.u0<NewsFeedTextCardModel, com.airbnb.epoxy.l.a> boundListener;
  private com.airbnb.epoxy.y0<NewsFeedTextCardModel, com.airbnb.epoxy.l.a> visibilityChangedListener;
  private TextAnnouncementCard infoModelText;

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
    // Listeners count only by whether they are set, so two models with different non-null
    // listeners still compare equal.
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
  protected void h4(ViewDataBinding binding) {
    if (!binding.E(BR.infoModelText, infoModelText)) {
      throw new IllegalStateException("The attribute infoModelText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // These two terms add 0 but still multiply the running value by 31, so removing them changes
    // every hash without changing equals.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (infoModelText != null ? infoModelText.hashCode() : 0);
    return result;
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void i4(ViewDataBinding binding, com.airbnb.epoxy.w previousModel) {
    // A previous model of another type gives no baseline to compare against, so every variable
    // goes through h4, which can throw.
    if (!(previousModel instanceof NewsFeedTextCardModel)) {
      h4(binding);
      return;
    }
    NewsFeedTextCardModel that = (NewsFeedTextCardModel) previousModel;
    // Null on both sides counts as unchanged. A replacement card that is equal to the old one is
    // not passed to E again.
    if (this.infoModelText != null ? !this.infoModelText.equals(that.infoModelText) : that.infoModelText != null) {
      binding.E(BR.infoModelText, this.infoModelText);
    }
  }

  @Override
  public void R3(com.airbnb.epoxy.l.a holder) {
    super.R3(holder);
    // Reading the field once keeps the null check and the call on the same listener.
    com.airbnb.epoxy.y0<NewsFeedTextCardModel, com.airbnb.epoxy.l.a> listener = visibilityChangedListener;
    if (listener != null) {
      listener.a( this, holder);
    }
  }

  // Runs after binding: notifies the bound listener and checks the model was not mutated meanwhile.
  @Override
  public void o0(com.airbnb.epoxy.l.a holder, int position) {
    // The listener runs before S3, so anything it does to this model happens before that call.
    com.airbnb.epoxy.u0<NewsFeedTextCardModel, com.airbnb.epoxy.l.a> listener = boundListener;
    if (listener != null) {
      listener.a( this, holder, position);
    }
    S3("The model was changed during the bind call.", position);
  }

  // Runs before binding: checks the model was not mutated after being added.
  @Override
  public void e3(com.airbnb.epoxy.z modelHolder, com.airbnb.epoxy.l.a holder, int position) {
    S3("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void n3(com.airbnb.epoxy.r controller) {
    super.n3(controller);
    o3(controller);
  }


  @Override
  public NewsFeedTextCardModel setTextAnnouncementCard(TextAnnouncementCard infoModelText) {
    I3();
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
  public NewsFeedTextCardModel A3(long id) {
    super.A3(id);
    return this;
  }

  @Override
  public NewsFeedTextCardModel id(CharSequence id) {
    super.B3(id);
    return this;
  }

  @Override
  public void L3(float percentVisibleHeight, float percentVisibleWidth, int offsetHeightPx, int offsetWidthPx, com.airbnb.epoxy.l.a holder) {
    super.L3(percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx, holder);
  }

  @Override
  public void M3(int visibilityState, com.airbnb.epoxy.l.a holder) {
    super.M3(visibilityState, holder);
  }

  @Override
  public NewsFeedTextCardModel Q3(com.airbnb.epoxy.w.b spanSizeOverride) {
    super.Q3(spanSizeOverride);
    return this;
  }

  // Default layout resource of this model.
  @Override
  protected int t3() {
    return LayoutIds.news_feed_text_card;
  }
}
