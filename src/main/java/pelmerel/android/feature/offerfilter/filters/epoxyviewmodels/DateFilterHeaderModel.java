/*
 * Builds the header row for date filters in an Epoxy list. Besides the item and event callback, it
 * carries a Context and a parent FragmentManager for the date row's view holder. Chained setters
 * call onMutation() before writing, so all of them must run before addTo. addTo records the state
 * for debug validation, and handlePreBind and handlePostBind check that record around the bind.
 * equals and hashCode include all four fields, so Epoxy rebinds the row whenever any of them
 * changes between builds.
 */
package pelmerel.android.feature.offerfilter.filters.epoxyviewmodels;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;

import pelmerel.android.feature.offerfilter.filters.FiltersController;
import pelmerel.android.feature.offerfilter.filters.FiltersViewState;
import pelmerel.android.feature.offerfilter.filters.epoxyviewholders.DateFilterViewHolder;

/**
 * Header row model for date filters. Each field setter calls onMutation() before writing and returns this
 * for chaining.
 */
public class DateFilterHeaderModel extends DateFilterEpoxyModel implements GeneratedModel<DateFilterViewHolder> {
  /**
   * Affects equals and hashCode only by being set or not.
   */
  private OnModelBoundListener<DateFilterHeaderModel, DateFilterViewHolder> boundListener;

  private OnModelUnboundListener<DateFilterHeaderModel, DateFilterViewHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo so that the recorded state is what the controller actually
    // received.
    addWithDebugValidation(controller);
  }

  public DateFilterHeaderModel context(Context context) {
    onMutation();
    // Context is compared with equals, so a different Context object alone makes this model
    // unequal to the one from the last build.
    this.context = context;
    return this;
  }

  public DateFilterHeaderModel eventCallback(FiltersController.EventCallback eventCallback) {
    onMutation();
    this.eventCallback = eventCallback;
    return this;
  }

  @Override
  public void handlePostBind(DateFilterViewHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Placed after the bound listener so that a listener which mutates the model fails this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder builder, DateFilterViewHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public DateFilterHeaderModel item(FiltersViewState item) {
    onMutation();
    this.item = item;
    return this;
  }

  public DateFilterHeaderModel parentFragmentManager(FragmentManager parentFragmentManager) {
    onMutation();
    // This field takes part in equals and hashCode, so a new FragmentManager instance makes the
    // row count as changed.
    this.parentFragmentManager = parentFragmentManager;
    return this;
  }

  @Override
  public void unbind(DateFilterViewHolder object) {
    // The listener hears of the unbind only once the superclass unbind has finished.
    super.unbind(object);
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onModelUnbound(this, object);
    }
  }

  /**
   * Unlike the other setters, this calls no onMutation() here and hands the title to B3.
   */
  public DateFilterHeaderModel setTitle(CharSequence title) {
    // The title skips onMutation() and is kept in no field here, so this class's toString, equals
    // and hashCode leave it out.
    super.id(title);
    return this;
  }

  @Override
  public void onVisibilityChanged(float dragX, float dragY, int canvasWidth, int canvasHeight,
      DateFilterViewHolder object) {
    super.onVisibilityChanged(dragX, dragY, canvasWidth, canvasHeight, object);
  }

  @Override
  public void onVisibilityStateChanged(int adapterPosition, DateFilterViewHolder object) {
    super.onVisibilityStateChanged(adapterPosition, object);
  }

  @Override
  public String toString() {
    return "DateFilterHeaderModel_{"
        + "context=" + context
        + ", item=" + item
        + ", parentFragmentManager=" + parentFragmentManager
        + ", eventCallback=" + eventCallback
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DateFilterHeaderModel)) return false;
    if (!super.equals(o)) return false;
    DateFilterHeaderModel that = (DateFilterHeaderModel) o;
    // Listener fields match on null-ness alone, consistent with hashCode adding 1 or 0 for each.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (parentFragmentManager != null ? !parentFragmentManager.equals(that.parentFragmentManager) : that.parentFragmentManager != null) {
      return false;
    }
    if (eventCallback != null ? !eventCallback.equals(that.eventCallback) : that.eventCallback != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: a superclass hash h, only a context hashing to 2, and all else null give 31^8*h +
    // 2*31^3 = 31^8*h + 59582, since three more slots follow the context. Overflow wraps in int.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // Two further slots that always count as 0.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (parentFragmentManager != null ? parentFragmentManager.hashCode() : 0);
    result = 31 * result + (eventCallback != null ? eventCallback.hashCode() : 0);
    return result;
  }

  @Override
  public DateFilterHeaderModel id(long id) {
    // Overridden only to narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public DateFilterHeaderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
