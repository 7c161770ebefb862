package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.l;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.w;
import com.airbnb.epoxy.y0;
import com.airbnb.epoxy.z;

/**
 * Data binding model for the group_detail_location_name layout. It binds name and district, which
 * are filled through the header builder's subtitle and title.
 */
public class GroupDetailLocationNameBindingModel
    extends l
    implements c0<l.a>, DetailHeaderBuilder {

  private String name_String;
  private String district_String;
  private u0<GroupDetailLocationNameBindingModel, l.a> boundListener;
  private y0<GroupDetailLocationNameBindingModel, l.a> visibilityListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupDetailLocationNameBindingModel)) return false;
    if (!super.equals(o)) return false;
    GroupDetailLocationNameBindingModel that = (GroupDetailLocationNameBindingModel) o;
    // Listeners count only by whether they are null, so different non-null listeners do not make
    // two models unequal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // A null value equals only another null. A null against a non-null string is a difference.
    if (name_String != null ? !name_String.equals(that.name_String) : that.name_String != null)
      return false;
    if (district_String != null ? !district_String.equals(that.district_String) : that.district_String != null)
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // Each zero term still multiplies the result by 31, so removing one shifts every hash value.
    // For example, 3 becomes 93 and then 2883.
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

  @Override
  protected void h4(ViewDataBinding binding) {
    // If binding.E returns false for either variable, binding stops with IllegalStateException.
    // The first failure prevents the later variable from being set.
    if (!binding.E(BindingVariables.name, name_String)) {
      throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.E(BindingVariables.district, district_String)) {
      throw new IllegalStateException("The attribute district was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void i4(ViewDataBinding binding, w previouslyBoundModel) {
    // A previous model of another type cannot be diffed, so both variables are bound in full.
    if(!(previouslyBoundModel instanceof GroupDetailLocationNameBindingModel)) {
      h4(binding);
      return;
    }
    GroupDetailLocationNameBindingModel that = (GroupDetailLocationNameBindingModel) previouslyBoundModel;
    // A variable is set again only when it differs from the previous model. Two nulls count as
    // unchanged.
    if((name_String != null ? !name_String.equals(that.name_String) : that.name_String != null)) {
      binding.E(BindingVariables.name, name_String);
    }
    if((district_String != null ? !district_String.equals(that.district_String) : that.district_String != null)) {
      binding.E(BindingVariables.district, district_String);
    }
  }

  @Override
  protected int t3() {
    return DetailLayouts.group_detail_location_name;
  }

  /**
   * The superclass handling runs before the visibility listener, and the listener is skipped when
   * it is null.
   */
  @Override
  public void R3(l.a holder) {
    super.R3(holder);

    if (visibilityListener != null) {
      visibilityListener.a(this, holder);
    }
  }

  /**
   * The bound listener runs before S3, whose message covers changes made during the bind call.
   */
  @Override
  public void o0(l.a holder, int position) {
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    S3("The model was changed during the bind call.", position);
  }

  @Override
  public void e3(z state, l.a holder, int position) {
    S3("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void n3(r controller) {
    super.n3(controller);
    o3(controller);
  }

  /**
   * The builder's subtitle is stored as name_String, and the layout receives it as the name
   * variable.
   */
  @Override
  public GroupDetailLocationNameBindingModel setSubtitle(String name) {
    I3();
    this.name_String = name;
    return this;
  }

  /**
   * The builder's title is stored as district_String, and the layout receives it as the district
   * variable.
   */
  @Override
  public GroupDetailLocationNameBindingModel setTitle(String district) {
    I3();
    this.district_String = district;
    return this;
  }

  /**
   * Returns this as the concrete type so chained calls keep this class's setters.
   */
  @Override
  public GroupDetailLocationNameBindingModel Q3(w.b spanSizeCallback) {
    super.Q3(spanSizeCallback);
    return this;
  }

  @Override
  public String toString() {
    return "GroupDetailLocationNameBindingModel_{" +
        "name=" + name_String +
        ", district=" + district_String +
        "}" + super.toString();
  }

  @Override
  public GroupDetailLocationNameBindingModel A3(long id) {
    super.A3(id);
    return this;
  }

  @Override
  public GroupDetailLocationNameBindingModel setId(CharSequence key) {
    super.B3(key);
    return this;
  }

  @Override
  public void L3(float percentVisibleHeight, float percentVisibleWidth, int totalVisibleHeight, int totalVisibleWidth, l.a holder) {
    super.L3(percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth, holder);
  }

  @Override
  public void M3(int visibilityState, l.a holder) {
    super.M3(visibilityState, holder);
  }
}
