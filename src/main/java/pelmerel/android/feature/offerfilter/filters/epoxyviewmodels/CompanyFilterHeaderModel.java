/*
 * Builds the header row for company filters in an Epoxy list. The controller sets item, inflater
 * and event callback through chaining setters and then calls addTo. Each setter first calls
 * onMutation(), so it has to be called before the model is added. addTo stores a snapshot of the
 * state, which the pre-bind and post-bind hooks check to confirm nothing changed. equals and
 * hashCode cover the same fields, so Epoxy can tell an unchanged row from one that needs
 * rebinding.
 */
package pelmerel.android.feature.offerfilter.filters.epoxyviewmodels;

import android.view.LayoutInflater;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;

import pelmerel.android.feature.offerfilter.filters.FiltersController;
import pelmerel.android.feature.offerfilter.filters.FiltersViewState;
import pelmerel.android.feature.offerfilter.filters.epoxyviewholders.FilterViewHolder;

/**
 * Header row model for company filters. Each field setter calls onMutation() before writing and returns
 * this for chaining.
 */
public class CompanyFilterHeaderModel extends CompanyFilterEpoxyModel implements GeneratedModel<FilterViewHolder> {
  /**
   * Counted in equals and hashCode only as present or absent, never by identity.
   */
  private OnModelBoundListener<CompanyFilterHeaderModel, FilterViewHolder> boundListener;

  private OnModelUnboundListener<CompanyFilterHeaderModel, FilterViewHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The order matters: the debug snapshot is taken after the superclass has added the model, so
    // it captures the state as added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public CompanyFilterHeaderModel eventCallback(FiltersController.EventCallback eventCallback) {
    onMutation();
    this.eventCallback = eventCallback;
    return this;
  }

  @Override
  public void handlePostBind(FilterViewHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The bound listener runs before this validation, so any change the listener makes to the
    // model is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder builder, FilterViewHolder holder, int position) {
    // Catches setter calls made after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public CompanyFilterHeaderModel inflater(LayoutInflater inflater) {
    onMutation();
    this.inflater = inflater;
    return this;
  }

  public CompanyFilterHeaderModel item(FiltersViewState item) {
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public void unbind(FilterViewHolder object) {
    // Superclass unbinding finishes before the listener is notified.
    super.unbind(object);
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onModelUnbound(this, object);
    }
  }

  /**
   * Unlike the other setters, this calls no onMutation() here and hands the title to B3.
   */
  public CompanyFilterHeaderModel setTitle(CharSequence title) {
    // The title does not go through onMutation() or into a field here; toString, equals and
    // hashCode in this class never read it.
    super.id(title);
    return this;
  }

  @Override
  public void onVisibilityChanged(float dragX, float dragY, int canvasWidth, int canvasHeight,
      FilterViewHolder object) {
    super.onVisibilityChanged(dragX, dragY, canvasWidth, canvasHeight, object);
  }

  @Override
  public void onVisibilityStateChanged(int adapterPosition, FilterViewHolder object) {
    super.onVisibilityStateChanged(adapterPosition, object);
  }

  @Override
  public String toString() {
    return "CompanyFilterHeaderModel_{"
        + "item=" + item
        + ", inflater=" + inflater
        + ", eventCallback=" + eventCallback
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CompanyFilterHeaderModel)) return false;
    if (!super.equals(o)) return false;
    CompanyFilterHeaderModel that = (CompanyFilterHeaderModel) o;
    // The listener checks compare null-ness only, in line with the 1 or 0 that hashCode adds for
    // each.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (inflater != null ? !inflater.equals(that.inflater) : that.inflater != null) {
      return false;
    }
    if (eventCallback != null ? !eventCallback.equals(that.eventCallback) : that.eventCallback != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked case: a superclass hash h with only the event callback set, hashing to 5, gives
    // 31^7*h + 5, since the callback is folded in last. The int may overflow and wrap.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // Two further slots that always count as 0.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (inflater != null ? inflater.hashCode() : 0);
    result = 31 * result + (eventCallback != null ? eventCallback.hashCode() : 0);
    return result;
  }

  @Override
  public CompanyFilterHeaderModel id(long id) {
    // Returns this class's type so that a chain such as id(...).item(...) still compiles.
    super.id(id);
    return this;
  }

  @Override
  public CompanyFilterHeaderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
