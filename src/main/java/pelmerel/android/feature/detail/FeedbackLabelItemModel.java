/*
 * Carries two integers, a text value and an icon resource id, for a feedback label row, and binds
 * them into a data-binding layout shown in an Epoxy list. The setters change the fields before the
 * model is added to a controller. equals and hashCode let Epoxy's diffing compare this model with
 * the one shown before it. The two bind paths push either all values or only the changed ones. The
 * id can come from a single long or from a list of numbers.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding model for the feedback label item layout.
 */
public class FeedbackLabelItemModel
        extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {

  private com.airbnb.epoxy.OnModelBoundListener<FeedbackLabelItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<FeedbackLabelItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  /**
   * Integer written to the layout's text variable; the setter's doc calls it a text resource.
   */
  private int text;
  /**
   * Icon resource id written to the layout's iconRes variable.
   */
  private int iconRes;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeedbackLabelItemModel)) return false;
    if (!super.equals(o)) return false;
    FeedbackLabelItemModel that = (FeedbackLabelItemModel) o;
    // Listeners matter only by whether they are set, not by which instance they are.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (text != that.text) return false;
    if (iconRes != that.iconRes) return false;
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Throws when the layout lacks the variable. If text fails, iconRes is never set.
    if (!binding.setVariable(BindingVariables.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
          + "but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.iconRes, iconRes)) {
      throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
          + "but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    // With a base hash of 0, no listeners, text 5 and iconRes 7, the zero terms keep the result at
    // 0, text makes it 5, and iconRes gives 5*31+7=162.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + text;
    result = 31 * result + iconRes;
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so both values are
    // pushed with full checks.
    if (!(previousModel instanceof FeedbackLabelItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    FeedbackLabelItemModel that = (FeedbackLabelItemModel) previousModel;
    // Unchanged integers are not rewritten, and setVariable's result is not checked here.
    if (text != that.text) {
      binding.setVariable(BindingVariables.text, text);
    }
    if (iconRes != that.iconRes) {
      binding.setVariable(BindingVariables.iconRes, iconRes);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbound callback is told only after the base unbind.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The callback runs first, so any change it makes is caught by the validation that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder parent, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails if a setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // Registers the model, then lets the controller record its state for the bind-time checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * @param iconRes icon resource
   *
   * @return this model
   */
  public FeedbackLabelItemModel setIconRes(int iconRes) {
    // onMutation runs before the write so a change to a model that may no longer be altered is
    // refused before the field moves.
    onMutation();
    this.iconRes = iconRes;
    return this;
  }

  /**
   * @param text text resource
   *
   * @return this model
   */
  public FeedbackLabelItemModel setText(int text) {
    // Same guard as setIconRes.
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public String toString() {
    return "FeedbackLabelItemBindingModel_{"
        + "text=" + text
        + ", iconRes=" + iconRes
        + "}" + super.toString();
  }

  @Override
  public FeedbackLabelItemModel id(long stableId) {
    // Returns this class's type so calls can keep chaining.
    super.id(stableId);
    return this;
  }

  /**
   * @param ids values the model id is built from
   *
   * @return this model
   */
  public FeedbackLabelItemModel withIds(Number... ids) {
    // This model takes its id from numbers rather than from a CharSequence.
    super.id(ids);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // Only passes the call to the base class.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public FeedbackLabelItemModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The bind methods fill this layout, so it must declare both text and iconRes.
    return DetailLayouts.feedback_label_item;
  }
}
