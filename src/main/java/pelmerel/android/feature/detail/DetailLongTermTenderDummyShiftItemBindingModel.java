/*
 * Epoxy data-binding model that feeds one int, translation, into the
 * detail_long_term_tender_dummy_shift_item layout. setTranslation calls onMutation before writing.
 * addTo records the model's state when a controller adds it, and handlePreBind and handlePostBind
 * check that this state is unchanged around each bind. setDataBindingVariables either sets the
 * variable outright or, given a previous model of this class, sets it only when it changed. equals
 * and hashCode cover translation and whether each listener is present, which is what Epoxy's
 * diffing uses to decide whether the row needs rebinding.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

public class DetailLongTermTenderDummyShiftItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Optional callbacks that run after bind and after unbind. equals and hashCode see only whether
   * each one is set, not which instance it is.
   */
  private com.airbnb.epoxy.OnModelBoundListener<DetailLongTermTenderDummyShiftItemBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_Epoxy;
  private com.airbnb.epoxy.OnModelUnboundListener<DetailLongTermTenderDummyShiftItemBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy;

  private int translation;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailLongTermTenderDummyShiftItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailLongTermTenderDummyShiftItemBindingModel that = (DetailLongTermTenderDummyShiftItemBindingModel) o;
    if ((onBindListener_Epoxy == null) != (that.onBindListener_Epoxy == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy == null) != (that.onUnbindListener_Epoxy == null)) {
      return false;
    }
    if (translation != that.translation) {
      return false;
    }
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the inflated layout declares no variable with this id. A
    // layout that lacks the variable therefore fails loudly on the first full bind instead of
    // showing a blank row.
    if (!dataBinding.setVariable(BindingVariables.translation, translation)) {
      throw new IllegalStateException(
              "The attribute translation was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Worked example: with super hash h, no listeners and translation 5, the steps give
    // ((((h*31+0)*31+0)*31+0)*31+0)*31+5. Listener identities never affect the result, only
    // whether each listener is present.
    _result = 31 * _result + (onBindListener_Epoxy != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_Epoxy != null ? 1 : 0);
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + translation;
    return _result;
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another class has no comparable values, so everything is set from
    // scratch. The partial path below does not check setVariable's return value.
    if (!(previousModel instanceof DetailLongTermTenderDummyShiftItemBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    DetailLongTermTenderDummyShiftItemBindingModel that = (DetailLongTermTenderDummyShiftItemBindingModel) previousModel;
    if (translation != that.translation) {
      dataBinding.setVariable(BindingVariables.translation, translation);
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
    // Runs after the bound listener, so a listener that mutates this model during binding is
    // caught here too.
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
    // Calls super first, then stores the state that the later validateStateHasNotChangedSinceAdded
    // checks compare against.
    addWithDebugValidation(controller);
  }

  public DetailLongTermTenderDummyShiftItemBindingModel setTranslation(int translation) {
    // Must run before the assignment, so the base class can flag a change to a model that is
    // already added to a controller.
    onMutation();
    this.translation = translation;
    return this;
  }

  @Override
  public String toString() {
    return "DetailLongTermTenderDummyShiftItemBindingModel_{translation=" + translation + "}" + super.toString();
  }

  @Override
  public DetailLongTermTenderDummyShiftItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * String-keyed variant of id. The CharSequence is passed to EpoxyModel.id, which derives the
   * model id from it.
   */
  public DetailLongTermTenderDummyShiftItemBindingModel setIdKey(CharSequence idKey) {
    super.id(idKey);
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
  public DetailLongTermTenderDummyShiftItemBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return DetailLayouts.detail_long_term_tender_dummy_shift_item;
  }
}
