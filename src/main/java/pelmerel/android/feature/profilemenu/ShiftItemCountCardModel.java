/*
 * Epoxy data-binding model for a card that shows five shift texts, five Boolean completion flags,
 * a Boolean named shouldHideItemOnGorillasCampaign and a CampaignType, each bound to the layout
 * variable of the same name. Values are filled through CampaignCardModelBuilder setters, and most
 * of them write to a field whose name differs from the setter's, so the mapping in the comments
 * below is what a caller actually sets. addTo records state, the pre-bind and post-bind hooks
 * check it, and the two setDataBindingVariables overloads push every value or only the changed
 * ones. All twelve values take part in equals and hashCode by value, while the two listeners count
 * only by being set.
 */
package pelmerel.android.feature.profilemenu;

import androidx.databinding.ViewDataBinding;

import pelmerel.android.model.enums.CampaignType;

public class ShiftItemCountCardModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>,
        CampaignCardModelBuilder {
  /**
   * Called, if set, from handlePostBind before the post-bind state check.
   */
  private com.airbnb.epoxy.OnModelBoundListener<ShiftItemCountCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Holds an unbind listener, which unbind calls, if set, after the superclass unbind.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<ShiftItemCountCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Set by setFirstShiftText. The five texts are written by setFirstShiftText, setLabel, setNote,
   * setSubtitle and setHeader, in shift order.
   */
  private String firstShiftText;
  private String secondShiftText;
  private String thirdShiftText;
  private String fourthShiftText;
  private String fifthShiftText;
  /**
   * Set by setFirstShiftCompleted, and the flags for shifts two to five come from setSelected,
   * setRequired, setExpanded and setChecked. All are nullable, so null is bound as null and
   * compares equal only to null.
   */
  private Boolean firstShiftCompleted;
  private Boolean secondShiftCompleted;
  private Boolean thirdShiftCompleted;
  private Boolean fourthShiftCompleted;
  private Boolean fifthShiftCompleted;
  /**
   * Written only by setEnabled in this class and bound under its own name.
   */
  private Boolean shouldHideItemOnGorillasCampaign;
  /**
   * Written only by setCampaignType, and compared with equals and hashed like the other values.
   */
  private CampaignType campaignType;

  @Override
  public ShiftItemCountCardModel setEnabled(Boolean enabled) {
    // onMutation comes before every write so Epoxy can refuse changes to a model that has already
    // been added to a controller.
    onMutation();
    // setEnabled stores its argument in shouldHideItemOnGorillasCampaign, so passing true sends
    // true to that layout variable.
    this.shouldHideItemOnGorillasCampaign = enabled;
    return this;
  }

  @Override
  public ShiftItemCountCardModel setRequired(Boolean required) {
    onMutation();
    // setRequired fills the third shift's completion flag.
    this.thirdShiftCompleted = required;
    return this;
  }

  @Override
  public ShiftItemCountCardModel setNote(String note) {
    onMutation();
    // setNote fills the third shift's text.
    this.thirdShiftText = note;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ShiftItemCountCardModel)) {
      return false;
    }
    if (!super.equals(o)) {
      // The superclass comparison runs first, so superclass state such as the id must also match.
      return false;
    }
    ShiftItemCountCardModel that = (ShiftItemCountCardModel) o;
    // Listeners compare only by being set, so models with different non-null listeners can still
    // be equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Each value uses null-safe equals: both null counts as equal and exactly one null as
    // different. The order of the checks only changes how early false is returned, not the result.
    if (firstShiftText != null ? !firstShiftText.equals(that.firstShiftText) : that.firstShiftText != null) {
      return false;
    }
    if (secondShiftText != null ? !secondShiftText.equals(that.secondShiftText) : that.secondShiftText != null) {
      return false;
    }
    if (thirdShiftText != null ? !thirdShiftText.equals(that.thirdShiftText) : that.thirdShiftText != null) {
      return false;
    }
    if (fourthShiftText != null ? !fourthShiftText.equals(that.fourthShiftText) : that.fourthShiftText != null) {
      return false;
    }
    if (fifthShiftText != null ? !fifthShiftText.equals(that.fifthShiftText) : that.fifthShiftText != null) {
      return false;
    }
    if (firstShiftCompleted != null ? !firstShiftCompleted.equals(that.firstShiftCompleted) : that.firstShiftCompleted != null) {
      return false;
    }
    if (secondShiftCompleted != null ? !secondShiftCompleted.equals(that.secondShiftCompleted) : that.secondShiftCompleted != null) {
      return false;
    }
    if (thirdShiftCompleted != null ? !thirdShiftCompleted.equals(that.thirdShiftCompleted) : that.thirdShiftCompleted != null) {
      return false;
    }
    if (fourthShiftCompleted != null ? !fourthShiftCompleted.equals(that.fourthShiftCompleted) : that.fourthShiftCompleted != null) {
      return false;
    }
    if (fifthShiftCompleted != null ? !fifthShiftCompleted.equals(that.fifthShiftCompleted) : that.fifthShiftCompleted != null) {
      return false;
    }
    if (shouldHideItemOnGorillasCampaign != null ? !shouldHideItemOnGorillasCampaign.equals(that.shouldHideItemOnGorillasCampaign) : that.shouldHideItemOnGorillasCampaign != null) {
      return false;
    }
    if (campaignType != null ? !campaignType.equals(that.campaignType) : that.campaignType != null) {
      return false;
    }
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Every one of the twelve variables must exist in the layout. The first missing one throws
    // IllegalStateException, and the variables after it stay unset.
    if (!binding.setVariable(BR.firstShiftText, this.firstShiftText)) {
      throw new IllegalStateException("The attribute firstShiftText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.secondShiftText, this.secondShiftText)) {
      throw new IllegalStateException("The attribute secondShiftText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.thirdShiftText, this.thirdShiftText)) {
      throw new IllegalStateException("The attribute thirdShiftText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.fourthShiftText, this.fourthShiftText)) {
      throw new IllegalStateException("The attribute fourthShiftText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.fifthShiftText, this.fifthShiftText)) {
      throw new IllegalStateException("The attribute fifthShiftText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.firstShiftCompleted, this.firstShiftCompleted)) {
      throw new IllegalStateException("The attribute firstShiftCompleted was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.secondShiftCompleted, this.secondShiftCompleted)) {
      throw new IllegalStateException("The attribute secondShiftCompleted was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.thirdShiftCompleted, this.thirdShiftCompleted)) {
      throw new IllegalStateException("The attribute thirdShiftCompleted was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.fourthShiftCompleted, this.fourthShiftCompleted)) {
      throw new IllegalStateException("The attribute fourthShiftCompleted was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.fifthShiftCompleted, this.fifthShiftCompleted)) {
      throw new IllegalStateException("The attribute fifthShiftCompleted was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.shouldHideItemOnGorillasCampaign, this.shouldHideItemOnGorillasCampaign)) {
      throw new IllegalStateException("The attribute shouldHideItemOnGorillasCampaign was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.campaignType, this.campaignType)) {
      throw new IllegalStateException("The attribute campaignType was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    // Starting from the superclass hash makes superclass state part of the result.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // two unused slots, each contributing 0
    _result = 31 * _result;
    _result = 31 * _result;
    // After the listener bits and the two zero slots, each of the twelve values adds its hash, or
    // 0 for null, and is multiplied by 31 once for each later value. That weights the first text's
    // hash by 31^11 and campaignType's by 1, and int overflow wraps.
    _result = 31 * _result + (firstShiftText != null ? firstShiftText.hashCode() : 0);
    _result = 31 * _result + (secondShiftText != null ? secondShiftText.hashCode() : 0);
    _result = 31 * _result + (thirdShiftText != null ? thirdShiftText.hashCode() : 0);
    _result = 31 * _result + (fourthShiftText != null ? fourthShiftText.hashCode() : 0);
    _result = 31 * _result + (fifthShiftText != null ? fifthShiftText.hashCode() : 0);
    _result = 31 * _result + (firstShiftCompleted != null ? firstShiftCompleted.hashCode() : 0);
    _result = 31 * _result + (secondShiftCompleted != null ? secondShiftCompleted.hashCode() : 0);
    _result = 31 * _result + (thirdShiftCompleted != null ? thirdShiftCompleted.hashCode() : 0);
    _result = 31 * _result + (fourthShiftCompleted != null ? fourthShiftCompleted.hashCode() : 0);
    _result = 31 * _result + (fifthShiftCompleted != null ? fifthShiftCompleted.hashCode() : 0);
    _result = 31 * _result + (shouldHideItemOnGorillasCampaign != null ? shouldHideItemOnGorillasCampaign.hashCode() : 0);
    _result = 31 * _result + (campaignType != null ? campaignType.hashCode() : 0);
    return _result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel lastModel) {
    // A previous model of another type gets the full, checked bind. For the same type, each value
    // is pushed only if it differs, and setVariable's result is ignored.
    if (!(lastModel instanceof ShiftItemCountCardModel)) {
       setDataBindingVariables(binding);
    } else {
      ShiftItemCountCardModel that = (ShiftItemCountCardModel) lastModel;
      // Uses the same null-safe comparison as equals, so a view already showing an equal value is
      // left alone.
      if (firstShiftText != null ? !firstShiftText.equals(that.firstShiftText) : that.firstShiftText != null) {
         binding.setVariable(BR.firstShiftText, this.firstShiftText);
      }
      if (secondShiftText != null ? !secondShiftText.equals(that.secondShiftText) : that.secondShiftText != null) {
         binding.setVariable(BR.secondShiftText, this.secondShiftText);
      }
      if (thirdShiftText != null ? !thirdShiftText.equals(that.thirdShiftText) : that.thirdShiftText != null) {
         binding.setVariable(BR.thirdShiftText, this.thirdShiftText);
      }
      if (fourthShiftText != null ? !fourthShiftText.equals(that.fourthShiftText) : that.fourthShiftText != null) {
         binding.setVariable(BR.fourthShiftText, this.fourthShiftText);
      }
      if (fifthShiftText != null ? !fifthShiftText.equals(that.fifthShiftText) : that.fifthShiftText != null) {
         binding.setVariable(BR.fifthShiftText, this.fifthShiftText);
      }
      if (firstShiftCompleted != null ? !firstShiftCompleted.equals(that.firstShiftCompleted) : that.firstShiftCompleted != null) {
         binding.setVariable(BR.firstShiftCompleted, this.firstShiftCompleted);
      }
      if (secondShiftCompleted != null ? !secondShiftCompleted.equals(that.secondShiftCompleted) : that.secondShiftCompleted != null) {
         binding.setVariable(BR.secondShiftCompleted, this.secondShiftCompleted);
      }
      if (thirdShiftCompleted != null ? !thirdShiftCompleted.equals(that.thirdShiftCompleted) : that.thirdShiftCompleted != null) {
         binding.setVariable(BR.thirdShiftCompleted, this.thirdShiftCompleted);
      }
      if (fourthShiftCompleted != null ? !fourthShiftCompleted.equals(that.fourthShiftCompleted) : that.fourthShiftCompleted != null) {
         binding.setVariable(BR.fourthShiftCompleted, this.fourthShiftCompleted);
      }
      if (fifthShiftCompleted != null ? !fifthShiftCompleted.equals(that.fifthShiftCompleted) : that.fifthShiftCompleted != null) {
         binding.setVariable(BR.fifthShiftCompleted, this.fifthShiftCompleted);
      }
      if (shouldHideItemOnGorillasCampaign != null ? !shouldHideItemOnGorillasCampaign.equals(that.shouldHideItemOnGorillasCampaign) : that.shouldHideItemOnGorillasCampaign != null) {
         binding.setVariable(BR.shouldHideItemOnGorillasCampaign, this.shouldHideItemOnGorillasCampaign);
      }
      if (campaignType != null ? !campaignType.equals(that.campaignType) : that.campaignType != null) {
         binding.setVariable(BR.campaignType, campaignType);
      }
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The superclass unbind runs first, and the unbind listener is called after it.
    super.unbind(holder);
    com.airbnb.epoxy.OnModelUnboundListener<ShiftItemCountCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> l = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (l != null) {
      l.onModelUnbound(this, holder);
    }
  }

  @Override
  public ShiftItemCountCardModel setCampaignType(CampaignType campaignType) {
    // Bound to the layout variable campaignType, and no other setter writes this field.
    onMutation();
    this.campaignType = campaignType;
    return this;
  }

  @Override
  public ShiftItemCountCardModel setChecked(Boolean checked) {
    onMutation();
    // setChecked fills the fifth shift's completion flag.
    this.fifthShiftCompleted = checked;
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Follows super.addTo and records the state that both bind hooks later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public ShiftItemCountCardModel setHeader(String header) {
    onMutation();
    // setHeader fills the fifth shift's text.
    this.fifthShiftText = header;
    return this;
  }

  @Override
  public ShiftItemCountCardModel setFirstShiftCompleted(Boolean firstShiftCompleted) {
    onMutation();
    this.firstShiftCompleted = firstShiftCompleted;
    return this;
  }

  @Override
  public ShiftItemCountCardModel setFirstShiftText(String firstShiftText) {
    onMutation();
    this.firstShiftText = firstShiftText;
    return this;
  }

  @Override
  public ShiftItemCountCardModel setExpanded(Boolean expanded) {
    onMutation();
    // setExpanded fills the fourth shift's completion flag.
    this.fourthShiftCompleted = expanded;
    return this;
  }

  @Override
  public ShiftItemCountCardModel setSubtitle(String subtitle) {
    onMutation();
    // setSubtitle fills the fourth shift's text.
    this.fourthShiftText = subtitle;
    return this;
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    com.airbnb.epoxy.OnModelBoundListener<ShiftItemCountCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> l = onModelBoundListener_epoxyGeneratedModel;
    if (l != null) {
      // The bound listener runs before the check, so changing any of the twelve values inside it
      // changes the model's state and makes the check fail.
      l.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      int length) {
    // The int passed in serves as the position for the state check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", length);
  }

  @Override
  public String toString() {
    // Prints the label ShiftItemCountCardBindingModel_ with all twelve values, then the superclass
    // text, and leaves out both listeners.
    return "ShiftItemCountCardBindingModel_{"
        + "firstShiftText=" + firstShiftText
        + ", secondShiftText=" + secondShiftText
        + ", thirdShiftText=" + thirdShiftText
        + ", fourthShiftText=" + fourthShiftText
        + ", fifthShiftText=" + fifthShiftText
        + ", firstShiftCompleted=" + firstShiftCompleted
        + ", secondShiftCompleted=" + secondShiftCompleted
        + ", thirdShiftCompleted=" + thirdShiftCompleted
        + ", fourthShiftCompleted=" + fourthShiftCompleted
        + ", fifthShiftCompleted=" + fifthShiftCompleted
        + ", shouldHideItemOnGorillasCampaign=" + shouldHideItemOnGorillasCampaign
        + ", campaignType=" + campaignType
        + "}"
        + super.toString();
  }

  @Override
  public ShiftItemCountCardModel setSelected(Boolean selected) {
    onMutation();
    // setSelected fills the second shift's completion flag.
    this.secondShiftCompleted = selected;
    return this;
  }

  @Override
  public ShiftItemCountCardModel setLabel(String label) {
    onMutation();
    // setLabel fills the second shift's text.
    this.secondShiftText = label;
    return this;
  }

  @Override
  public ShiftItemCountCardModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout behind this id must declare all twelve bound variables, or the full bind throws.
    return LayoutIds.SHIFT_ITEM_COUNT_CARD;
  }

  @Override
  public ShiftItemCountCardModel id(long id) {
    // Returns this so that id calls chain with the builder setters.
    super.id(id);
    return this;
  }

  @Override
  public ShiftItemCountCardModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder viewHolder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder viewHolder) {
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

}
