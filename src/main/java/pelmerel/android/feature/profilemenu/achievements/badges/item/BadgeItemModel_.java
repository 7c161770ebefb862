/*
 * Epoxy model for one badge row that adds fluent setters, bind and unbind listener hooks, and
 * value equality on top of BadgeItemModel. Each setter calls onMutation first so that Epoxy can
 * flag changes made after the model was added to a controller, and the pre-bind and post-bind
 * hooks repeat that check around binding. equals and hashCode decide whether two models count as
 * the same: item and eventSubject are compared by value, but the two listeners only by whether
 * they are present.
 */
package pelmerel.android.feature.profilemenu.achievements.badges.item;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class BadgeItemModel_ extends BadgeItemModel implements GeneratedModel<BadgeItemViewHolder> {
  private OnModelBoundListener<BadgeItemModel_, BadgeItemViewHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BadgeItemModel_, BadgeItemViewHolder> onUnboundListener_epoxyGeneratedModel;

  public BadgeItemModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so that the later
    // validateStateHasNotChangedSinceAdded calls have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final BadgeItemViewHolder object,
      final int position) {
    // Checks before binding that the model has not changed since it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BadgeItemViewHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a bound listener that mutates the model is caught as a change
    // during the bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BadgeItemViewHolder object) {
    // The base unbind runs before the listener is told, so the listener sees a holder that has
    // already been unbound.
    super.unbind(object);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight,
      int totalWidth, BadgeItemViewHolder view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BadgeItemViewHolder view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public BadgeItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Uses the given key as the model id.
   */
  public BadgeItemModel_ setTitle(CharSequence title) {
    // The title is not stored; it only feeds Epoxy's CharSequence id, so two badges with the same
    // title get the same id.
    super.id(title);
    return this;
  }

  @Override
  public BadgeItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public BadgeItemModel_ item(BadgeItemViewState item) {
    // onMutation comes before the write, so a change made after the model was added is flagged
    // before the field changes.
    onMutation();
    this.item = item;
    return this;
  }

  public BadgeItemModel_ eventSubject(io.reactivex.subjects.PublishSubject<BadgeItemEvent> eventSubject) {
    onMutation();
    this.eventSubject = eventSubject;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BadgeItemModel_)) return false;
    if (!super.equals(o)) return false;
    BadgeItemModel_ that = (BadgeItemModel_) o;
    // Listeners are compared only by presence: two models that each have a non-null but different
    // listener are still equal if their other fields match.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (eventSubject != null ? !eventSubject.equals(that.eventSubject) : that.eventSubject != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // The two constant zero terms add no field data and only scale the running value by 31 each;
    // for example, with super hash h, no listeners and null item and eventSubject, the result is h
    // times 31 to the sixth power.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (eventSubject != null ? eventSubject.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The subclass fields are listed first, followed by the base model's own toString.
    return "BadgeItemModel_{" +
        "item=" + item +
        ", eventSubject=" + eventSubject +
        "}" + super.toString();
  }
}
