/*
 * Epoxy data-binding model for a header row in group_detail_location_name, holding a name and a
 * district string that are written to the layout's name and district variables. The
 * DetailHeaderBuilder setters map onto these fields: setSubtitle stores the name and setTitle
 * stores the district. As in the other detail models, equals and hashCode drive rebinding, and the
 * hash recorded at addTo is checked before and after each bind.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;

public class GroupDetailLocationNameBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DetailHeaderBuilder {

  /**
   * Null until setSubtitle stores a value; bound to the layout's name variable.
   */
  private String name_String;
  /**
   * Null until setTitle stores a value; bound to the layout's district variable.
   */
  private String district_String;
  /**
   * Checked only for presence in equals and hashCode; called by handlePostBind when set.
   */
  private OnModelBoundListener<GroupDetailLocationNameBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  /**
   * Notified by unbind once the superclass has unbound the holder.
   */
  private OnModelUnboundListener<GroupDetailLocationNameBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * Equal when the superclass state matches, both listeners are set or unset alike, and name and
   * district match null-safely. For example, two models with a null name and district "X" are
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupDetailLocationNameBindingModel)) return false;
    if (!super.equals(o)) return false;
    GroupDetailLocationNameBindingModel that = (GroupDetailLocationNameBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (name_String != null ? !name_String.equals(that.name_String) : that.name_String != null)
      return false;
    if (district_String != null ? !district_String.equals(that.district_String) : that.district_String != null)
      return false;
    return true;
  }

  /**
   * Uses the same fields in the same order as equals, each folded with the 31 multiplier; a null
   * string contributes 0 at its step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    final int nameHashCode;
    nameHashCode = name_String != null ? name_String.hashCode() : 0;
    result = 31 * result + nameHashCode;
    final int districtHashCode;
    districtHashCode = district_String != null ? district_String.hashCode() : 0;
    result = 31 * result + districtHashCode;
    return result;
  }

  /**
   * Writes name, then district. A false return from setVariable means the layout has no variable
   * of that name and becomes an IllegalStateException, so a missing name leaves district
   * unwritten.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BindingVariables.name, name_String)) {
      throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.district, district_String)) {
      throw new IllegalStateException("The attribute district was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previouslyBoundModel) {
    // instanceof is false for null, so a missing or different previous model gets the full bind.
    if(!(previouslyBoundModel instanceof GroupDetailLocationNameBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    GroupDetailLocationNameBindingModel that = (GroupDetailLocationNameBindingModel) previouslyBoundModel;
    // Each string is rewritten only if it differs. For example, name "A" to "A" with district null
    // to "X" sets only district.
    if((name_String != null ? !name_String.equals(that.name_String) : that.name_String != null)) {
      binding.setVariable(BindingVariables.name, name_String);
    }
    if((district_String != null ? !district_String.equals(that.district_String) : that.district_String != null)) {
      binding.setVariable(BindingVariables.district, district_String);
    }
  }

  /**
   * Layout for this row; it must declare name and district for the full bind to succeed.
   */
  @Override
  protected int getDefaultLayout() {
    return DetailLayouts.group_detail_location_name;
  }

  /**
   * The superclass unbinds first, then the listener receives the released holder.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);

    if (visibilityListener != null) {
      visibilityListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The bound listener runs before the check, so its changes to the model surface as a change
   * during the bind call.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails if name, district or other hashed state changed after addTo.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder state, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Records the hash baseline after super.addTo has handed the model to the controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The interface's subtitle is stored as name; onMutation runs first, so a rejected change leaves
   * name untouched.
   */
  @Override
  public GroupDetailLocationNameBindingModel setSubtitle(String name) {
    onMutation();
    this.name_String = name;
    return this;
  }

  /**
   * The interface's title is stored as district, with the same onMutation-before-assignment order.
   */
  @Override
  public GroupDetailLocationNameBindingModel setTitle(String district) {
    onMutation();
    this.district_String = district;
    return this;
  }

  /**
   * Returns this after the superclass stores the span callback.
   */
  @Override
  public GroupDetailLocationNameBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Before any setter this prints GroupDetailLocationNameBindingModel_{name=null, district=null},
   * then the superclass text.
   */
  @Override
  public String toString() {
    return "GroupDetailLocationNameBindingModel_{" +
        "name=" + name_String +
        ", district=" + district_String +
        "}" + super.toString();
  }

  /**
   * Returns this typed as this class for chaining.
   */
  @Override
  public GroupDetailLocationNameBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Sets a CharSequence id via super.id(key) and returns this.
   */
  @Override
  public GroupDetailLocationNameBindingModel setId(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Both visibility callbacks only forward to the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalVisibleHeight, int totalVisibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }
}
