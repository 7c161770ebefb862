/*
 * Epoxy model for a location row that binds three strings, three floats and a click and a
 * long-click listener into view_holder_location_item. Setters guard each write with onMutation()
 * and return this for chaining. addTo registers the model for debug validation, and handlePreBind
 * and handlePostBind check that it has not changed since. Binding pushes all eight variables, or
 * only the changed ones when the previous model has the same class. Strings and floats compare by
 * value, while listeners compare only by whether they are set.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class LocationItemBindingModel 
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LocationItemModelBuilder {
  /**
   * Optional bind and unbind callbacks; equals and hashCode count only whether each one is set.
   */
  private OnModelBoundListener<LocationItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_Epoxy_BindingModel;
  private OnModelUnboundListener<LocationItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_Epoxy_BindingModel;
  /**
   * Strings start null and floats start at 0F, so an unset coordinate or zoom level binds as 0.0.
   */
  private String name_String = null;
  private String distance_String = null;
  private String address_String = null;
  private float latitude_float = 0F;
  private float longitude_float = 0F;
  private float zoomLevel_float = 0F;
  /**
   * Handed to the layout as they are; equality and the diff bind check only whether each one is
   * null.
   */
  private View.OnClickListener clickListener_OnClickListener = null;
  private View.OnLongClickListener longClickListener_OnLongClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the model has been added to the controller, to record it for the bind-time
    // checks.
    addWithDebugValidation(controller);
  }

  @Override
  public LocationItemBindingModel setName(String name) {
    // onMutation runs before each field write in every setter, so a model that is already added
    // cannot be altered.
    onMutation();
    this.name_String = name;
    return this;
  }

  @Override
  public LocationItemBindingModel setDistance(String distance) {
    onMutation();
    this.distance_String = distance;
    return this;
  }

  @Override
  public LocationItemBindingModel setAddress(String address) {
    onMutation();
    this.address_String = address;
    return this;
  }

  @Override
  public LocationItemBindingModel setLatitude(float latitude) {
    onMutation();
    // Stored as given, with no range check on the coordinate.
    this.latitude_float = latitude;
    return this;
  }

  @Override
  public LocationItemBindingModel setLongitude(float longitude) {
    onMutation();
    this.longitude_float = longitude;
    return this;
  }

  @Override
  public LocationItemBindingModel setZoomLevel(float zoomLevel) {
    onMutation();
    this.zoomLevel_float = zoomLevel;
    return this;
  }

  @Override
  public LocationItemBindingModel setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  @Override
  public LocationItemBindingModel setLongClickListener(
      View.OnLongClickListener longClickListener) {
    onMutation();
    this.longClickListener_OnLongClickListener = longClickListener;
    return this;
  }

  @Override
  public LocationItemBindingModel idString(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public LocationItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback value) {
    super.spanSizeOverride(value);
    return this;
  }
  
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Throws if hashCode now differs from the value recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_Epoxy_BindingModel != null) {
      // The listener runs before the post-bind check, so a mutation made inside it is reported as
      // a change during bind.
      onModelBoundListener_Epoxy_BindingModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs before the unbound listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_Epoxy_BindingModel != null) {
      onModelUnboundListener_Epoxy_BindingModel.onModelUnbound(this, object);
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout has no variable with this id. The first missing variable
    // throws, and the variables already set stay set.
    if (!binding.setVariable(BR.name, name_String)) {
      throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.distance, distance_String)) {
      throw new IllegalStateException("The attribute distance was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.address, address_String)) {
      throw new IllegalStateException("The attribute address was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The float is autoboxed to a Float here because setVariable takes an Object.
    if (!binding.setVariable(BR.latitude, latitude_float)) {
      throw new IllegalStateException("The attribute latitude was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.longitude, longitude_float)) {
      throw new IllegalStateException("The attribute longitude was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.zoomLevel, zoomLevel_float)) {
      throw new IllegalStateException("The attribute zoomLevel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, clickListener_OnClickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.longClickListener, longClickListener_OnLongClickListener)) {
      throw new IllegalStateException("The attribute longClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A null or foreign previous model fails instanceof and falls back to the full bind.
    if (!(previousModel instanceof LocationItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    LocationItemBindingModel that = (LocationItemBindingModel) previousModel;

    // only variables that differ from the previously bound model are set again;
    // listeners count as changed only when they switch between null and non-null
    if (name_String != null ? !name_String.equals(that.name_String) : that.name_String != null) {
      // Reached when exactly one side is null or both strings differ; the setVariable result is
      // not checked on this path.
      binding.setVariable(BR.name, name_String);
    }
    if (distance_String != null ? !distance_String.equals(that.distance_String) : that.distance_String != null) {
      binding.setVariable(BR.distance, distance_String);
    }
    if (address_String != null ? !address_String.equals(that.address_String) : that.address_String != null) {
      binding.setVariable(BR.address, address_String);
    }
    // Float.compare treats NaN as equal to NaN, so a NaN value does not rebind every time. It
    // treats 0.0f and -0.0f as different: Float.compare(0.0f, -0.0f) is 1, so a sign flip rebinds.
    if (Float.compare(that.latitude_float, latitude_float) != 0) {
      binding.setVariable(BR.latitude, latitude_float);
    }
    if (Float.compare(that.longitude_float, longitude_float) != 0) {
      binding.setVariable(BR.longitude, longitude_float);
    }
    if (Float.compare(that.zoomLevel_float, zoomLevel_float) != 0) {
      binding.setVariable(BR.zoomLevel, zoomLevel_float);
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      // Rebinds only when a listener appears or disappears.
      binding.setVariable(BR.clickListener, clickListener_OnClickListener);
    }
    if ((longClickListener_OnLongClickListener == null) != (that.longClickListener_OnLongClickListener == null)) {
      binding.setVariable(BR.longClickListener, longClickListener_OnLongClickListener);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare all eight variables, or the full bind throws.
    return R.layout.view_holder_location_item;
  }
  @Override
  public LocationItemBindingModel id(long id) {
    super.id(id);
    return this;
  }
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // Visibility events pass straight through to the base model.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }
  @Override 
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LocationItemBindingModel)) return false;
    // The base model's state must match before any field is compared.
    if (!super.equals(o)) return false;
    LocationItemBindingModel that = (LocationItemBindingModel) o;

    if ((onModelBoundListener_Epoxy_BindingModel == null) != (that.onModelBoundListener_Epoxy_BindingModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_Epoxy_BindingModel == null) != (that.onModelUnboundListener_Epoxy_BindingModel == null)) {
      return false;
    }
    if (name_String != null ? !name_String.equals(that.name_String) : that.name_String != null) {
      return false;
    }
    if (distance_String != null ? !distance_String.equals(that.distance_String) : that.distance_String != null) {
      return false;
    }
    if (address_String != null ? !address_String.equals(that.address_String) : that.address_String != null) {
      return false;
    }
    // Uses the same Float.compare rules as the diff bind, so NaN equals NaN and 0.0f differs from
    // -0.0f.
    if (Float.compare(that.latitude_float, latitude_float) != 0) {
      return false;
    }
    if (Float.compare(that.longitude_float, longitude_float) != 0) {
      return false;
    }
    if (Float.compare(that.zoomLevel_float, zoomLevel_float) != 0) {
      return false;
    }
    // Listeners count only by presence, so replacing one non-null listener with another keeps the
    // models equal.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    if ((longClickListener_OnLongClickListener == null) != (that.longClickListener_OnLongClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields with the multiplier 31, using the same fields as equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_Epoxy_BindingModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy_BindingModel != null ? 1 : 0);
    // two fixed zero terms
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (name_String != null ? name_String.hashCode() : 0);
    result = 31 * result + (distance_String != null ? distance_String.hashCode() : 0);
    result = 31 * result + (address_String != null ? address_String.hashCode() : 0);
    // Since -0.0f != +0.0f is false, both zeros add 0, and any other value adds its bits; for
    // example, 1.0f adds 1065353216. The two zeros are unequal under equals but hash alike, which
    // the hashCode contract permits. All NaNs share one bit pattern, 0x7fc00000, matching equals.
    result = 31 * result + (latitude_float != +0.0f ? Float.floatToIntBits(latitude_float) : 0);
    result = 31 * result + (longitude_float != +0.0f ? Float.floatToIntBits(longitude_float) : 0);
    result = 31 * result + (zoomLevel_float != +0.0f ? Float.floatToIntBits(zoomLevel_float) : 0);
    // A listener adds 1 when set and 0 when null, mirroring the presence-only check in equals.
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (longClickListener_OnLongClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all eight binding values, listeners included via their own toString, then the base
    // model's description.
    return "LocationItemBindingModel_{" +
        "name=" + name_String +
        ", distance=" + distance_String +
        ", address=" + address_String +
        ", latitude=" + latitude_float +
        ", longitude=" + longitude_float +
        ", zoomLevel=" + zoomLevel_float +
        ", clickListener=" + clickListener_OnClickListener +
        ", longClickListener=" + longClickListener_OnLongClickListener +
        "}" + super.toString();
  }
}
