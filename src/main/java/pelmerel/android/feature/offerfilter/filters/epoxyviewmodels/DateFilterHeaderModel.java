package pelmerel.android.feature.offerfilter.filters.epoxyviewmodels;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.w;
import com.airbnb.epoxy.y0;
import com.airbnb.epoxy.z;

import pelmerel.android.feature.offerfilter.filters.FiltersController;
import pelmerel.android.feature.offerfilter.filters.FiltersViewState;
import pelmerel.android.feature.offerfilter.filters.epoxyviewholders.DateFilterViewHolder;

/**
 * Header row model for date filters. Each field setter calls I3() before writing and returns this
 * for chaining.
 */
public class DateFilterHeaderModel extends DateFilterEpoxyModel implements c0<DateFilterViewHolder> {
  private u0<DateFilterHeaderModel, DateFilterViewHolder> boundListener;

  private y0<DateFilterHeaderModel, DateFilterViewHolder> visibilityChangedListener;

  @Override
  public void n3(r controller) {
    // The superclass runs first, then o3 with the same controller.
    super.n3(controller);
    o3(controller);
  }

  /**
   * The context is part of equals and hashCode, so passing a different Context instance makes the
   * model unequal to the previous one.
   */
  public DateFilterHeaderModel setContext(Context context) {
    I3();
    this.context = context;
    return this;
  }

  public DateFilterHeaderModel setEventCallback(FiltersController.EventCallback eventCallback) {
    I3();
    this.eventCallback = eventCallback;
    return this;
  }

  @Override
  public void o0(DateFilterViewHolder object, int position) {
    if (boundListener != null) {
      boundListener.a(this, object, position);
    }
    // S3 runs after the bound listener, so it sees any change the listener made during bind.
    S3("The model was changed during the bind call.", position);
  }

  @Override
  public void e3(z builder, DateFilterViewHolder holder, int position) {
    S3("The model was changed between being added to the controller and being bound.", position);
  }

  public DateFilterHeaderModel setItem(FiltersViewState item) {
    I3();
    this.item = item;
    return this;
  }

  /**
   * The fragment manager also takes part in equals and hashCode; a new instance on each build
   * makes the model compare unequal.
   */
  public DateFilterHeaderModel setParentFragmentManager(FragmentManager parentFragmentManager) {
    I3();
    this.parentFragmentManager = parentFragmentManager;
    return this;
  }

  @Override
  public void R3(DateFilterViewHolder object) {
    super.R3(object);
    if (visibilityChangedListener != null) {
      visibilityChangedListener.a(this, object);
    }
  }

  /**
   * Unlike the other setters, this calls no I3() here and hands the title to B3.
   */
  public DateFilterHeaderModel setTitle(CharSequence title) {
    super.B3(title);
    return this;
  }

  @Override
  public void L3(float dragX, float dragY, int canvasWidth, int canvasHeight,
      DateFilterViewHolder object) {
    super.L3(dragX, dragY, canvasWidth, canvasHeight, object);
  }

  @Override
  public void M3(int adapterPosition, DateFilterViewHolder object) {
    super.M3(adapterPosition, object);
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
    // Listeners are compared by presence only, so two models with different non-null listeners
    // still count as equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Context, item, fragment manager and callback each use their own equals(); null matches only
    // null.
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
    int result = super.hashCode();
    // Listeners add 1 or 0, matching equals. With super.hashCode() = h and everything else null,
    // the result is h * 31^8.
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
  public DateFilterHeaderModel A3(long id) {
    super.A3(id);
    return this;
  }

  @Override
  public DateFilterHeaderModel Q3(w.b spanSizeOverride) {
    super.Q3(spanSizeOverride);
    return this;
  }
}
