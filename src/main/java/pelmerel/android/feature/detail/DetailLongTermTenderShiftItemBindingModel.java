/*
 * Epoxy data-binding model that binds two strings, day and date, into the
 * detail_long_term_tender_shift_item layout. setDay and setDate store values only after
 * onMutation. addTo records the model's state when a controller adds it, and handlePreBind and
 * handlePostBind compare against that record around each bind. setDataBindingVariables pushes both
 * strings, or only those that differ from a previous model of this class. equals and hashCode
 * compare day and date by value and the two listeners by presence only.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

public class DetailLongTermTenderShiftItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Bound and unbound callbacks. When set, they run from handlePostBind and unbind respectively.
   */
  private com.airbnb.epoxy.OnModelBoundListener<DetailLongTermTenderShiftItemBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_Epoxy;
  private com.airbnb.epoxy.OnModelUnboundListener<DetailLongTermTenderShiftItemBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy;

  private String day;
  private String date;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailLongTermTenderShiftItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailLongTermTenderShiftItemBindingModel that = (DetailLongTermTenderShiftItemBindingModel) o;
    if ((onBindListener_Epoxy == null) != (that.onBindListener_Epoxy == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy == null) != (that.onUnbindListener_Epoxy == null)) {
      return false;
    }
    // Null-safe comparison: two null days are equal, a null and a non-null day are not, and
    // otherwise String.equals decides.
    if (day != null ? !day.equals(that.day) : that.day != null) {
      return false;
    }
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // day is set before date. Whichever variable the layout lacks throws first, so a layout
    // missing both reports day.
    if (!dataBinding.setVariable(BindingVariables.day, day)) {
      throw new IllegalStateException(
              "The attribute day was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BindingVariables.date, date)) {
      throw new IllegalStateException(
              "The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener_Epoxy != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_Epoxy != null ? 1 : 0);
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    // Strings add their String.hashCode and nulls add 0. For example, day "Mon" with date null
    // adds "Mon".hashCode() and then 0 in the last two rounds.
    _result = 31 * _result + (day != null ? day.hashCode() : 0);
    _result = 31 * _result + (date != null ? date.hashCode() : 0);
    return _result;
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // Partial path: a previous model of another type gets a full bind. Otherwise each string is
    // pushed only when it differs, using the same null-safe test as equals.
    if (!(previousModel instanceof DetailLongTermTenderShiftItemBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    DetailLongTermTenderShiftItemBindingModel that = (DetailLongTermTenderShiftItemBindingModel) previousModel;
    if (day != null ? !day.equals(that.day) : that.day != null) {
      dataBinding.setVariable(BindingVariables.day, day);
    }
    if (date != null ? !date.equals(that.date) : that.date != null) {
      dataBinding.setVariable(BindingVariables.date, date);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnbindListener_Epoxy != null) {
      onUnbindListener_Epoxy.onModelUnbound(this, holder);
    }
  }

  public DetailLongTermTenderShiftItemBindingModel setDate(String date) {
    // onMutation comes before the write, so a change to a model already added to a controller is
    // flagged before any field changes.
    onMutation();
    this.date = date;
    return this;
  }

  public DetailLongTermTenderShiftItemBindingModel setDay(String day) {
    onMutation();
    this.day = day;
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Order matters: super adds the model first, then the current hash is stored for the checks in
    // handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBindListener_Epoxy != null) {
      onBindListener_Epoxy.onModelBound(this, holder, position);
    }
    // This second check comes after the listener, so changes made inside onModelBound are caught
    // as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller,
                            com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Throws if a setter ran after addTo, by comparing the current hash with the one recorded
    // then.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "DetailLongTermTenderShiftItemBindingModel_{day=" + day + ", date=" + date + "}" + super.toString();
  }

  @Override
  public DetailLongTermTenderShiftItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * String-keyed id that returns this, so it chains with setDay and setDate.
   */
  public DetailLongTermTenderShiftItemBindingModel setIdKey(CharSequence idKey) {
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
  protected int getDefaultLayout() {
    return DetailLayouts.detail_long_term_tender_shift_item;
  }

  @Override
  public DetailLongTermTenderShiftItemBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
