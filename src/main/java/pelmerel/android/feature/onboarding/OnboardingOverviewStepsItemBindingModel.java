/*
 * Describes one step row of the onboarding overview as an Epoxy data-binding model whose fields
 * are pushed into the layout named by OnboardingLayouts.overviewStepsItem. Builder calls run
 * onMutation and then write a field, and several of them write a field whose name differs from the
 * parameter. The binding variable a call reaches is therefore the field's, not the method's. A
 * first bind sets every variable, while a rebind against an earlier model of this class sets only
 * the ones that differ. equals and hashCode cover the same bound fields, and Epoxy uses them both
 * for diffing and for catching changes made after the model is added.
 */
package pelmerel.android.feature.onboarding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Epoxy data binding model for a step row of the onboarding overview.
 */
public class OnboardingOverviewStepsItemBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        StepsItemBuilder {

  private String stepNumberText;
  private View.OnClickListener clickListener;

  /**
   * Invoked from handlePostBind after each bind; equals and hashCode look only at whether it is
   * set.
   */
  private OnModelBoundListener<OnboardingOverviewStepsItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  /**
   * Invoked from unbind with this model and the holder; equals and hashCode look only at whether
   * it is set.
   */
  private OnModelUnboundListener<OnboardingOverviewStepsItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  /**
   * Each field from here through stepNumberTextRes is pushed to the layout variable with the same
   * BR name, compared in equals and folded into hashCode.
   */
  private boolean hideCheckMark;
  private boolean hideArrow;
  private boolean hidePendingStatus;
  private boolean hideStepTime;
  private int backgroundColorRes;
  private int stepNumberTextColor;
  private int stepTitleTextColor;
  private int stepTimeTextColor;
  private int stepTitleTextRes;
  private String stepTitleText;
  private int stepTimeTextRes;
  private String stepTimeText;
  private int stepNumberTextRes;
  private int color;

  /**
   * Full bind, used for a fresh view or a previous model of another class. setVariable returns
   * false when the layout declares no variable with that BR id, so a layout missing any one of
   * these variables fails on its first bind with an IllegalStateException naming the attribute.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(BR.hideCheckMark, hideCheckMark)) {
      throw new IllegalStateException(
          "The attribute hideCheckMark was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.hideArrow, hideArrow)) {
      throw new IllegalStateException(
          "The attribute hideArrow was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.hidePendingStatus, hidePendingStatus)) {
      throw new IllegalStateException(
          "The attribute hidePendingStatus was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.hideStepTime, hideStepTime)) {
      throw new IllegalStateException(
          "The attribute hideStepTime was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.backgroundColorRes, backgroundColorRes)) {
      throw new IllegalStateException(
          "The attribute backgroundColorRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.stepNumberTextColor, stepNumberTextColor)) {
      throw new IllegalStateException(
          "The attribute stepNumberTextColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.stepTitleTextColor, stepTitleTextColor)) {
      throw new IllegalStateException(
          "The attribute stepTitleTextColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.stepTimeTextColor, stepTimeTextColor)) {
      throw new IllegalStateException(
          "The attribute stepTimeTextColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.stepTitleTextRes, stepTitleTextRes)) {
      throw new IllegalStateException(
          "The attribute stepTitleTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.stepTitleText, stepTitleText)) {
      throw new IllegalStateException(
          "The attribute stepTitleText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.stepTimeTextRes, stepTimeTextRes)) {
      throw new IllegalStateException(
          "The attribute stepTimeTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.stepTimeText, stepTimeText)) {
      throw new IllegalStateException(
          "The attribute stepTimeText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.stepNumberTextRes, stepNumberTextRes)) {
      throw new IllegalStateException(
          "The attribute stepNumberTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.stepNumberText, stepNumberText)) {
      throw new IllegalStateException(
          "The attribute stepNumberText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException(
          "The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Two models match only if they are the same class, super.equals agrees, and every bound field
   * matches. Listeners count only as set or unset, so two rows with different non-null click
   * listeners compare equal and Epoxy treats them as unchanged.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OnboardingOverviewStepsItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) return false;
    OnboardingOverviewStepsItemBindingModel that = (OnboardingOverviewStepsItemBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (hideCheckMark != that.hideCheckMark) {
      return false;
    }
    if (hideArrow != that.hideArrow) {
      return false;
    }
    if (hidePendingStatus != that.hidePendingStatus) {
      return false;
    }
    if (hideStepTime != that.hideStepTime) {
      return false;
    }
    if (backgroundColorRes != that.backgroundColorRes) {
      return false;
    }
    if (stepNumberTextColor != that.stepNumberTextColor) {
      return false;
    }
    if (stepTitleTextColor != that.stepTitleTextColor) {
      return false;
    }
    if (stepTimeTextColor != that.stepTimeTextColor) {
      return false;
    }
    if (stepTitleTextRes != that.stepTitleTextRes) {
      return false;
    }
    // Null-safe comparison: two nulls match, but a null and any string, even an empty one, do not.
    if (stepTitleText != null ? !stepTitleText.equals(that.stepTitleText) : that.stepTitleText != null) {
      return false;
    }
    if (stepTimeTextRes != that.stepTimeTextRes) {
      return false;
    }
    if (stepTimeText != null ? !stepTimeText.equals(that.stepTimeText) : that.stepTimeText != null) {
      return false;
    }
    if (stepNumberTextRes != that.stepNumberTextRes) {
      return false;
    }
    if (stepNumberText != null ? !stepNumberText.equals(that.stepNumberText) : that.stepNumberText != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows the same fields as equals, so equal models hash alike. Booleans add 1 or 0, ints add
   * their raw value, strings add their own hashCode and listeners add 1 when set. Epoxy compares
   * this value with the one recorded in addTo to detect mutation.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // two fixed slots that always hash as 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (hideCheckMark ? 1 : 0);
    result = 31 * result + (hideArrow ? 1 : 0);
    result = 31 * result + (hidePendingStatus ? 1 : 0);
    result = 31 * result + (hideStepTime ? 1 : 0);
    result = 31 * result + backgroundColorRes;
    result = 31 * result + stepNumberTextColor;
    result = 31 * result + stepTitleTextColor;
    result = 31 * result + stepTimeTextColor;
    result = 31 * result + stepTitleTextRes;
    result = 31 * result + (stepTitleText != null ? stepTitleText.hashCode() : 0);
    result = 31 * result + stepTimeTextRes;
    result = 31 * result + (stepTimeText != null ? stepTimeText.hashCode() : 0);
    result = 31 * result + stepNumberTextRes;
    result = 31 * result + (stepNumberText != null ? stepNumberText.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Partial rebind: when the previous model is this class, only the variables whose values differ
   * are set again. For example, if only hideArrow goes from true to false, only BR.hideArrow is
   * written. The return value of setVariable is not checked on this path.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A previous model of another class offers nothing to diff against, so every variable is
    // bound.
    if (!(previousModel instanceof OnboardingOverviewStepsItemBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    OnboardingOverviewStepsItemBindingModel that = (OnboardingOverviewStepsItemBindingModel) previousModel;
    if (hideCheckMark != that.hideCheckMark) {
      dataBinding.setVariable(BR.hideCheckMark, hideCheckMark);
    }
    if (hideArrow != that.hideArrow) {
      dataBinding.setVariable(BR.hideArrow, hideArrow);
    }
    if (hidePendingStatus != that.hidePendingStatus) {
      dataBinding.setVariable(BR.hidePendingStatus, hidePendingStatus);
    }
    if (hideStepTime != that.hideStepTime) {
      dataBinding.setVariable(BR.hideStepTime, hideStepTime);
    }
    if (backgroundColorRes != that.backgroundColorRes) {
      dataBinding.setVariable(BR.backgroundColorRes, backgroundColorRes);
    }
    if (stepNumberTextColor != that.stepNumberTextColor) {
      dataBinding.setVariable(BR.stepNumberTextColor, stepNumberTextColor);
    }
    if (stepTitleTextColor != that.stepTitleTextColor) {
      dataBinding.setVariable(BR.stepTitleTextColor, stepTitleTextColor);
    }
    if (stepTimeTextColor != that.stepTimeTextColor) {
      dataBinding.setVariable(BR.stepTimeTextColor, stepTimeTextColor);
    }
    if (stepTitleTextRes != that.stepTitleTextRes) {
      dataBinding.setVariable(BR.stepTitleTextRes, stepTitleTextRes);
    }
    if (stepTitleText != null ? !stepTitleText.equals(that.stepTitleText) : that.stepTitleText != null) {
      dataBinding.setVariable(BR.stepTitleText, stepTitleText);
    }
    if (stepTimeTextRes != that.stepTimeTextRes) {
      dataBinding.setVariable(BR.stepTimeTextRes, stepTimeTextRes);
    }
    if (stepTimeText != null ? !stepTimeText.equals(that.stepTimeText) : that.stepTimeText != null) {
      dataBinding.setVariable(BR.stepTimeText, stepTimeText);
    }
    if (stepNumberTextRes != that.stepNumberTextRes) {
      dataBinding.setVariable(BR.stepNumberTextRes, stepNumberTextRes);
    }
    if (stepNumberText != null ? !stepNumberText.equals(that.stepNumberText) : that.stepNumberText != null) {
      dataBinding.setVariable(BR.stepNumberText, stepNumberText);
    }
    // Only a change between set and unset rebinds the listener, so replacing one non-null listener
    // with another leaves the earlier one in the binding.
    if ((clickListener == null) != (that.clickListener == null)) {
      dataBinding.setVariable(BR.clickListener, clickListener);
    }
  }

  /**
   * The layout returned here must declare every variable bound above, or the full bind throws.
   */
  @Override
  protected int getDefaultLayout() {
    return OnboardingLayouts.overviewStepsItem;
  }
    
    /**
     * super.unbind runs first; the listener then receives the model and the holder it was unbound
     * from.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Stores index in stepTimeTextRes, so the value reaches the layout as BR.stepTimeTextRes.
     */
    @Override
    public OnboardingOverviewStepsItemBindingModel index(int index) {
        onMutation();
        this.stepTimeTextRes = index;

return this;
    }

    /**
     * Stores descriptionRes in stepTitleTextColor, bound as BR.stepTitleTextColor.
     */
    @Override
    public OnboardingOverviewStepsItemBindingModel descriptionRes(int descriptionRes) {
        onMutation();
        this.stepTitleTextColor = descriptionRes;

return this;
    }

        public OnboardingOverviewStepsItemBindingModel stepTitleTextRes(int stepTitleTextRes) {
        onMutation();
        this.stepTitleTextRes = stepTitleTextRes;

return this;
    }

    /**
     * Stores stepNumber in backgroundColorRes, bound as BR.backgroundColorRes.
     */
    @Override
    public OnboardingOverviewStepsItemBindingModel stepNumber(int stepNumber) {
        onMutation();
        this.backgroundColorRes = stepNumber;

return this;
    }

    @Override
    public OnboardingOverviewStepsItemBindingModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;

return this;
    }

    /**
     * addWithDebugValidation records the controller and the current hashCode, which the pre- and
     * post-bind checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
    
    /**
     * The bound listener runs before validation, so a listener that changes a bound field makes
     * validation fail with the message given here.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    
    /**
     * Catches any setter call made between addTo and the bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder diffState, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
    
    /**
     * Stores last in hideArrow, bound as BR.hideArrow.
     */
    @Override
    public OnboardingOverviewStepsItemBindingModel last(boolean last) {
        onMutation();
        this.hideArrow = last;

return this;
    }

    /**
     * Stores showCheckMark unchanged in hideCheckMark, so passing true sets hideCheckMark to true.
     */
    @Override
    public OnboardingOverviewStepsItemBindingModel highlighted(boolean showCheckMark) {
        onMutation();
        this.hideCheckMark = showCheckMark;

return this;
    }

    /**
     * Stores showDivider in hidePendingStatus, bound as BR.hidePendingStatus.
     */
    @Override
    public OnboardingOverviewStepsItemBindingModel showDivider(boolean showDivider) {
        onMutation();
        this.hidePendingStatus = showDivider;

return this;
    }

  @Override
  public String toString() {
    return "OnboardingOverviewStepsItemBindingModel_{"
        + "hideCheckMark=" + hideCheckMark
        + ", hideArrow=" + hideArrow
        + ", hidePendingStatus=" + hidePendingStatus
        + ", hideStepTime=" + hideStepTime
        + ", backgroundColorRes=" + backgroundColorRes
        + ", stepNumberTextColor=" + stepNumberTextColor
        + ", stepTitleTextColor=" + stepTitleTextColor
        + ", stepTimeTextColor=" + stepTimeTextColor
        + ", stepTitleTextRes=" + stepTitleTextRes
        + ", stepTitleText=" + stepTitleText
        + ", stepTimeTextRes=" + stepTimeTextRes
        + ", stepTimeText=" + stepTimeText
        + ", stepNumberTextRes=" + stepNumberTextRes
        + ", stepNumberText=" + stepNumberText
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

    /**
     * Stores stepIconRes in stepNumberTextColor, bound as BR.stepNumberTextColor.
     */
    @Override
    public OnboardingOverviewStepsItemBindingModel stepIconRes(int stepIconRes) {
        onMutation();
        this.stepNumberTextColor = stepIconRes;

return this;
    }

    /**
     * Stores titleRes in stepNumberTextRes, bound as BR.stepNumberTextRes.
     */
    @Override
    public OnboardingOverviewStepsItemBindingModel titleRes(int titleRes) {
        onMutation();
        this.stepNumberTextRes = titleRes;

return this;
    }

    @Override
    public OnboardingOverviewStepsItemBindingModel color(int color) {
        onMutation();
        this.color = color;
        return this;
    }

    /**
     * Stores backgroundRes in stepTimeTextColor, bound as BR.stepTimeTextColor.
     */
    @Override
    public OnboardingOverviewStepsItemBindingModel backgroundRes(int backgroundRes) {
        onMutation();
        this.stepTimeTextColor = backgroundRes;

return this;
    }

  @Override
  public OnboardingOverviewStepsItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

    /**
     * The char sequence becomes the model id through super.id, and no field or binding variable
     * changes.
     */
    @Override
    public OnboardingOverviewStepsItemBindingModel text(CharSequence text) {
        super.id(text);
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

    /**
     * Delegates to Epoxy and returns this, so the call can sit in a builder chain.
     */
    @Override
    public OnboardingOverviewStepsItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
