/*
 * Epoxy data-binding model for the job_cancellation_title layout that binds an int, titleRes, and
 * a String, title. It implements DetailLongTermTenderArrowModelBuilder, and both
 * setArrowVisibility and titleRes(int) write the titleRes field. Setters call onMutation, addTo
 * records the model's state, and the pre- and post-bind hooks verify that state.
 * setDataBindingVariables sets both variables, or only the changed ones when it is given a
 * previous model of this class.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

public class SectionHeaderModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, DetailLongTermTenderArrowModelBuilder {
  private com.airbnb.epoxy.OnModelBoundListener<SectionHeaderModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_Epoxy;
  private com.airbnb.epoxy.OnModelUnboundListener<SectionHeaderModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy;

  /**
   * Passed to the layout as the titleRes variable. It is compared as a plain int in equals,
   * hashCode and the partial rebind.
   */
  private int titleRes;
  private String title;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SectionHeaderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SectionHeaderModel that = (SectionHeaderModel) o;
    if ((onBindListener_Epoxy == null) != (that.onBindListener_Epoxy == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy == null) != (that.onUnbindListener_Epoxy == null)) {
      return false;
    }
    if (titleRes != that.titleRes) {
      return false;
    }
    // Null-safe value comparison of title: null matches only null.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // titleRes is bound before title, so a layout missing both variables reports titleRes first.
    if (!dataBinding.setVariable(BindingVariables.titleRes, titleRes)) {
      throw new IllegalStateException(
              "The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BindingVariables.title, title)) {
      throw new IllegalStateException(
              "The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener_Epoxy != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_Epoxy != null ? 1 : 0);
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    // Example: with titleRes 7, title null and no listeners, the last two rounds give
    // (x*31+7)*31+0, where x is the running hash before them.
    _result = 31 * _result + titleRes;
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    return _result;
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another class gets a full bind. Otherwise titleRes and title are each
    // pushed only if they changed.
    if (!(previousModel instanceof SectionHeaderModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    SectionHeaderModel that = (SectionHeaderModel) previousModel;
    if (titleRes != that.titleRes) {
      dataBinding.setVariable(BindingVariables.titleRes, titleRes);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      dataBinding.setVariable(BindingVariables.title, title);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnbindListener_Epoxy != null) {
      onUnbindListener_Epoxy.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBindListener_Epoxy != null) {
      onBindListener_Epoxy.onModelBound(this, holder, position);
    }
    // This check after onModelBound catches a mutation made inside that listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller,
                            com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Records the state checked by validateStateHasNotChangedSinceAdded. Keep it after
    // super.addTo.
    addWithDebugValidation(controller);
  }

  @Override
  public SectionHeaderModel setArrowVisibility(int titleRes) {
    onMutation();
    this.titleRes = titleRes;
    return this;
  }

  @Override
  public String toString() {
    return "JobCancellationTitleBindingModel_{titleRes=" + titleRes + ", title=" + title + "}" + super.toString();
  }

  @Override
  public SectionHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The interface's id(CharSequence), returning this type so calls can be chained.
   */
  @Override
  public SectionHeaderModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public SectionHeaderModel titleRes(int titleRes) {
    // onMutation comes first, so a change after the model is added to a controller is flagged
    // before the write.
    onMutation();
    this.titleRes = titleRes;
    return this;
  }

  @Override
  public SectionHeaderModel setIdCharSequence(CharSequence idCharSequence) {
    super.id(idCharSequence);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SectionHeaderModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return DetailLayouts.job_cancellation_title;
  }
}
