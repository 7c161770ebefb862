package pelmerel.android.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Epoxy data-binding model for li_offer_location. city, district and clickListener are bound as
 * layout variables, and h4 throws if any is missing.
 */
public class OfferCardLocationBindingModel extends com.airbnb.epoxy.l implements OfferCardLocationBuilder, com.airbnb.epoxy.c0<com.airbnb.epoxy.l.a> {
  private com.airbnb.epoxy.u0<OfferCardLocationBindingModel, com.airbnb.epoxy.l.a> bindCallback;
  private com.airbnb.epoxy.y0<OfferCardLocationBindingModel, com.airbnb.epoxy.l.a> visibilityCallback;
  private String city;
  private String district;
  /**
   * clickListener counts only by null-ness in equals, hashCode and rebinding. Replacing one
   * non-null listener with another therefore changes nothing the binding sees.
   */
  private View.OnClickListener clickListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OfferCardLocationBindingModel)) return false;
    if (!super.equals(o)) return false;
    OfferCardLocationBindingModel that = (OfferCardLocationBindingModel) o;
    if ((bindCallback == null) != (that.bindCallback == null)) return false;
    if ((visibilityCallback == null) != (that.visibilityCallback == null)) return false;
    if (city != null ? !city.equals(that.city) : that.city != null) return false;
    if (district != null ? !district.equals(that.district) : that.district != null) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  protected void h4(ViewDataBinding dataBinding) {
    if (!dataBinding.E(BR.city, city)) {
      throw new IllegalStateException("The attribute city was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.E(BR.district, district)) {
      throw new IllegalStateException("The attribute district was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.E(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindCallback != null ? 1 : 0);
    result = 31 * result + (visibilityCallback != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (city != null ? city.hashCode() : 0);
    result = 31 * result + (district != null ? district.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void i4(ViewDataBinding binding, com.airbnb.epoxy.w previousModel) {
    // A previous model of another type means a full bind through h4, with its missing-variable
    // checks.
    if (!(previousModel instanceof OfferCardLocationBindingModel)) {
      h4(binding);
      return;
    }
    OfferCardLocationBindingModel that = (OfferCardLocationBindingModel) previousModel;
    // city and district are compared with equals, so a change from null to a value, or back, is
    // rebound too.
    if (city != null ? !city.equals(that.city) : that.city != null) {
      binding.E(BR.city, this.city);
    }
    if (district != null ? !district.equals(that.district) : that.district != null) {
      binding.E(BR.district, this.district);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.E(BR.clickListener, clickListener);
    }
  }

  @Override
  public void R3(com.airbnb.epoxy.l.a holder) {
    super.R3(holder);
    if (visibilityCallback != null) {
      visibilityCallback.a(this, holder);
    }
  }

  @Override
  public OfferCardLocationBindingModel setCity(String city) {
    I3();
    this.city = city;
    return this;
  }

  /**
   * Not part of OfferCardLocationBuilder; only callable on this class.
   */
  public OfferCardLocationBindingModel setClickListener(View.OnClickListener clickListener) {
    I3();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void n3(com.airbnb.epoxy.r controller) {
    super.n3(controller);
    o3(controller);
  }

  /**
   * Also only on this class, not on the builder interface.
   */
  public OfferCardLocationBindingModel setDistrict(String district) {
    I3();
    this.district = district;
    return this;
  }

  @Override
  public void o0(com.airbnb.epoxy.l.a holder, int position) {
    if (bindCallback != null) {
      bindCallback.a(this, holder, position);
    }
    S3("The model was changed during the bind call.", position);
  }

  @Override
  public void e3(com.airbnb.epoxy.z boundModel, com.airbnb.epoxy.l.a holder, int position) {
    S3("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "OfferCardLocationBindingModel_{"
        + "city=" + city
        + ", district=" + district
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public OfferCardLocationBindingModel A3(long id) {
    super.A3(id);
    return this;
  }

  @Override
  public OfferCardLocationBindingModel setKey(CharSequence key) {
    super.B3(key);
    return this;
  }

  @Override
  public void L3(float screenWidth, float screenHeight, int column, int spanCount, com.airbnb.epoxy.l.a holder) {
    super.L3(screenWidth, screenHeight, column, spanCount, holder);
  }

  @Override
  protected int t3() {
    return R.layout.li_offer_location;
  }

  @Override
  public void M3(int position, com.airbnb.epoxy.l.a holder) {
    super.M3(position, holder);
  }

  @Override
  public OfferCardLocationBindingModel Q3(com.airbnb.epoxy.w.b params) {
    super.Q3(params);
    return this;
  }
}
