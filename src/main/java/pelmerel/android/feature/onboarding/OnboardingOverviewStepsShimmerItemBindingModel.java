/*
 * Describes the shimmer placeholder of the onboarding overview steps as an Epoxy data-binding
 * model with one bound flag, shimmerEnabled. That flag is set through the builder after
 * onMutation, pushed to the layout on bind, and included in equals and hashCode. Epoxy uses equals
 * and hashCode to diff and to detect changes after addTo.
 */
package pelmerel.android.feature.onboarding;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Epoxy data binding model for the shimmer placeholder of the onboarding overview steps.
 */
public class OnboardingOverviewStepsShimmerItemBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        OnboardingOverviewStepsShimmerModelBuilder {

  /**
   * Invoked from handlePostBind; only whether it is set counts in equals and hashCode.
   */
  private OnModelBoundListener<OnboardingOverviewStepsShimmerItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  /**
   * Invoked from unbind, not on visibility changes.
   */
  private OnModelUnboundListener<OnboardingOverviewStepsShimmerItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  private boolean shimmerEnabled;

  /**
   * Throws an IllegalStateException on the first bind if the layout declares no shimmerEnabled
   * variable.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(BR.shimmerEnabled, shimmerEnabled)) {
      throw new IllegalStateException(
          "The attribute shimmerEnabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OnboardingOverviewStepsShimmerItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) return false;
    OnboardingOverviewStepsShimmerItemBindingModel that = (OnboardingOverviewStepsShimmerItemBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (shimmerEnabled != that.shimmerEnabled) {
      return false;
    }
    return true;
  }

  /**
   * For example, with both listeners unset and shimmerEnabled true, the result is super.hashCode()
   * times 31^5 (28629151), plus 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // two fixed slots that always hash as 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (shimmerEnabled ? 1 : 0);
    return result;
  }

  /**
   * Rebinds shimmerEnabled only when it differs from the previous model of this class; any other
   * previous model gets a full bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    if (!(previousModel instanceof OnboardingOverviewStepsShimmerItemBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    OnboardingOverviewStepsShimmerItemBindingModel that = (OnboardingOverviewStepsShimmerItemBindingModel) previousModel;
    if (shimmerEnabled != that.shimmerEnabled) {
      dataBinding.setVariable(BR.shimmerEnabled, shimmerEnabled);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return OnboardingLayouts.overviewStepsShimmerItem;
  }

    /**
     * super.unbind runs before the listener is told.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onModelUnbound(this, holder);
        }
    }

    /**
     * The listener runs first, so if it toggles shimmerEnabled the validation that follows fails.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    
    @Override
    public void handlePreBind(EpoxyViewHolder diffState, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Records the controller and hashCode that handlePreBind and handlePostBind check against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Goes through onMutation so that Epoxy can flag a change made after the model was added.
     */
    @Override
    public OnboardingOverviewStepsShimmerItemBindingModel shimmerEnabled(boolean shimmerEnabled) {
        onMutation();
        this.shimmerEnabled = shimmerEnabled;

return this;
    }

  @Override
  public OnboardingOverviewStepsShimmerItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

    /**
     * Sets the model id from the char sequence via super.id.
     */
    @Override
    public OnboardingOverviewStepsShimmerItemBindingModel idString(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int top, int bottom, DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, top, bottom, holder);
    }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

    @Override
    public OnboardingOverviewStepsShimmerItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

  @Override
  public String toString() {
    return "OnboardingOverviewStepsShimmerItemBindingModel_{"
        + "shimmerEnabled=" + shimmerEnabled
        + "}"
        + super.toString();
  }
}
