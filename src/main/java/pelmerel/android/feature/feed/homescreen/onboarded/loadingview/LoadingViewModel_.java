/*
 * Adds two optional listeners to the loading view's Epoxy model: one called after each bind with
 * the position, one called after each unbind. handlePreBind runs before the base bind and
 * handlePostBind after it. Both check that the model has not changed since addTo put it in a
 * controller, so its state must stay fixed from adding to binding. equals and hashCode add to the
 * base class values only whether each listener is set, and the id and spanSizeOverride overrides
 * return this type so calls can chain.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.loadingview;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Epoxy model for the loading view with optional bind and unbind listeners.
 */
public class LoadingViewModel_ extends pelmerel.android.feature.feed.homescreen.onboarded.loadingview.LoadingViewModel implements GeneratedModel<pelmerel.android.feature.feed.homescreen.onboarded.loadingview.LoadingViewHolder>
 , pelmerel.android.feature.feed.homescreen.onboarded.loadingview.LoadingViewModelBuilder {
  /**
   * Called by handlePostBind with this model, the holder and the position; null skips the call.
   */
  private OnModelBoundListener<pelmerel.android.feature.feed.homescreen.onboarded.loadingview.LoadingViewModel_, pelmerel.android.feature.feed.homescreen.onboarded.loadingview.LoadingViewHolder> boundListener_epoxyGeneratedModel;

  /**
   * Called by unbind once the base unbind has finished; null skips the call.
   */
  private OnModelUnboundListener<pelmerel.android.feature.feed.homescreen.onboarded.loadingview.LoadingViewModel_, pelmerel.android.feature.feed.homescreen.onboarded.loadingview.LoadingViewHolder> visibilityListener_epoxyGeneratedModel;


  @Override
  public void unbind(pelmerel.android.feature.feed.homescreen.onboarded.loadingview.LoadingViewHolder holder) {
    super.unbind(holder);
    if (visibilityListener_epoxyGeneratedModel != null) {
      visibilityListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoadingViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoadingViewModel_ that = (LoadingViewModel_) o;
    // Only null-ness is compared, so two models holding different non-null listeners are equal;
    // hashCode follows the same rule, which keeps the two consistent.
    if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityListener_epoxyGeneratedModel == null) != (that.visibilityListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePostBind(pelmerel.android.feature.feed.homescreen.onboarded.loadingview.LoadingViewHolder holder,
      int position) {
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Checked after the listener, so a change the listener makes to the model is reported too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder,
      pelmerel.android.feature.feed.homescreen.onboarded.loadingview.LoadingViewHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener counts as 1 if set, else 0; with super.hashCode() of 0 and only the bound
    // listener set, result goes 1, 31, 961, then 29791.
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityListener_epoxyGeneratedModel != null ? 1 : 0);
    // two further slots that always hash to 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base addTo runs first; addWithDebugValidation then adds the model to the controller,
    // which is the point the two bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "LoadingViewModel_{}"
        + super.toString();
  }

  @Override
  public LoadingViewModel_ id(long id) {
    // Overridden only to narrow the return type, so chained calls keep LoadingViewModel_.
    super.id(id);
    return this;
  }

  @Override
  public LoadingViewModel_ id(CharSequence id) {
    // Implements LoadingViewModelBuilder.id, returning this model so the chain keeps the concrete
    // type.
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, pelmerel.android.feature.feed.homescreen.onboarded.loadingview.LoadingViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      pelmerel.android.feature.feed.homescreen.onboarded.loadingview.LoadingViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public LoadingViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
