/*
 * Describes the title row of the onboarding overview as an Epoxy data-binding model that binds a
 * resource id (textRes) and a string (text) into the layout named by
 * OnboardingLayouts.overviewTitleItem. Builder calls run onMutation and then store the field. A
 * first bind sets both variables, while a rebind against an earlier title model sets only the ones
 * that changed. equals and hashCode cover both fields plus whether each listener is set.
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
 * Epoxy data binding model for the title of the onboarding overview.
 */
public class OnboardingOverviewTitleItemBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        OnboardingOverviewTitleModelBuilder {

  /**
   * Invoked from handlePostBind after each bind.
   */
  private OnModelBoundListener<OnboardingOverviewTitleItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  /**
   * Invoked from unbind with this model and the holder.
   */
  private OnModelUnboundListener<OnboardingOverviewTitleItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  private String text;

  private int textRes;

  /**
   * textRes is set before text. Either missing layout variable fails the first bind with an
   * IllegalStateException naming it.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(BR.textRes, textRes)) {
      throw new IllegalStateException(
          "The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.text, text)) {
      throw new IllegalStateException(
          "The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * textRes is compared by value and text null-safely; listeners count only as set or unset.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OnboardingOverviewTitleItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) return false;
    OnboardingOverviewTitleItemBindingModel that = (OnboardingOverviewTitleItemBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (textRes != that.textRes) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  /**
   * textRes adds its raw int and text adds its hashCode, or 0 when null, after the same listener
   * and fixed slots as the other models.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // two fixed slots that always hash as 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + textRes;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  /**
   * Writes textRes or text again only if it differs from the previous title model; otherwise binds
   * both.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    if (!(previousModel instanceof OnboardingOverviewTitleItemBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    OnboardingOverviewTitleItemBindingModel that = (OnboardingOverviewTitleItemBindingModel) previousModel;
    if (textRes != that.textRes) {
      dataBinding.setVariable(BR.textRes, textRes);
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      dataBinding.setVariable(BR.text, text);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return OnboardingLayouts.overviewTitleItem;
  }

    /**
     * The listener is told after super.unbind has run.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onModelUnbound(this, holder);
        }
    }

    /**
     * A listener that changes textRes or text makes the validation that follows fail.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    
    /**
     * Catches a setter call made after addTo but before this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder diffState, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Records the controller and hashCode for the bind-time checks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * onMutation runs before the store, so Epoxy can flag a change made after addTo.
     */
    @Override
    public OnboardingOverviewTitleItemBindingModel textRes(int textRes) {
        onMutation();
        this.textRes = textRes;

return this;
    }

  @Override
  public OnboardingOverviewTitleItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

    /**
     * Uses the char sequence as the model id.
     */
    @Override
    public OnboardingOverviewTitleItemBindingModel idString(CharSequence id) {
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
    public OnboardingOverviewTitleItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

  @Override
  public String toString() {
    return "OnboardingOverviewTitleItemBindingModel_{"
        + "textRes=" + textRes
        + ", text=" + text
        + "}"
        + super.toString();
  }
}
