package pelmerel.android.feature.offerfilter.filters.epoxyviewmodels;

import android.view.LayoutInflater;

import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.w;
import com.airbnb.epoxy.y0;
import com.airbnb.epoxy.z;

import pelmerel.android.feature.offerfilter.filters.FiltersController;
import pelmerel.android.feature.offerfilter.filters.FiltersViewState;
import pelmerel.android.feature.offerfilter.filters.epoxyviewholders.FilterViewHolder;

/**
 * Header row model for location filters. Each field setter calls I3() before writing and returns
 * this for chaining.
 */
public class LocationFilterHeaderModel extends LocationFilterModel implements c0<FilterViewHolder> {
  private u0<LocationFilterHeaderModel, FilterViewHolder> boundListener;

  private y0<LocationFilterHeaderModel, FilterViewHolder> visibilityChangedListener;

  @Override
  public void n3(r controller) {
    // The superclass runs first, then o3 with the same controller.
    super.n3(controller);
    o3(controller);
  }

  public LocationFilterHeaderModel setEventCallback(FiltersController.EventCallback eventCallback) {
    I3();
    this.eventCallback = eventCallback;
    return this;
  }

  @Override
  public void o0(FilterViewHolder object, int position) {
    if (boundListener != null) {
      boundListener.a(this, object, position);
    }
    // S3 runs after the bound listener, so it sees any change the listener made during bind.
    S3("The model was changed during the bind call.", position);
  }

  @Override
  public void e3(z builder, FilterViewHolder holder, int position) {
    S3("The model was changed between being added to the controller and being bound.", position);
  }

  public LocationFilterHeaderModel setInflater(LayoutInflater inflater) {
    I3();
    this.inflater = inflater;
    return this;
  }

  public LocationFilterHeaderModel setItem(FiltersViewState item) {
    I3();
    this.item = item;
    return this;
  }

  @Override
  public void R3(FilterViewHolder object) {
    super.R3(object);
    if (visibilityChangedListener != null) {
      visibilityChangedListener.a(this, object);
    }
  }

  /**
   * Unlike the other setters, this calls no I3() here and hands the title to B3.
   */
  public LocationFilterHeaderModel setTitle(CharSequence title) {
    super.B3(title);
    return this;
  }

  @Override
  public void L3(float dragX, float dragY, int canvasWidth, int canvasHeight,
      FilterViewHolder object) {
    super.L3(dragX, dragY, canvasWidth, canvasHeight, object);
  }

  @Override
  public void M3(int adapterPosition, FilterViewHolder object) {
    super.M3(adapterPosition, object);
  }

  @Override
  public String toString() {
    return "LocationFilterHeaderModel_{"
        + "item=" + item
        + ", inflater=" + inflater
        + ", eventCallback=" + eventCallback
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LocationFilterHeaderModel)) return false;
    if (!super.equals(o)) return false;
    LocationFilterHeaderModel that = (LocationFilterHeaderModel) o;
    // Listeners are compared by presence only, so two models with different non-null listeners
    // still count as equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // The remaining fields use their own equals(); null matches only null.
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
    int result = super.hashCode();
    // Listeners add 1 or 0, matching equals. Both set, with h from super.hashCode() and later
    // fields null, gives ((31*h + 1) * 31 + 1) * 31^5.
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
  public LocationFilterHeaderModel A3(long id) {
    super.A3(id);
    return this;
  }

  @Override
  public LocationFilterHeaderModel Q3(w.b spanSizeOverride) {
    super.Q3(spanSizeOverride);
    return this;
  }
}
