/*
 * Describes one Epoxy list row for a location made of a city, a district and a click listener. The
 * setters, or the short-named aliases at the end that forward to them, store the fields. addTo
 * adds the model with debug validation, and the bind hooks check that it was not changed
 * afterwards. setDataBindingVariables then pushes the fields into the binding: all of them with
 * missing-variable checks, or, given a previous model of this class, only those that differ.
 * equals and hashCode compare the strings by value and the listener and callbacks only by
 * null-ness.
 */
package pelmerel.android.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Epoxy data-binding model for li_offer_location. city, district and clickListener are bound as
 * layout variables, and setDataBindingVariables throws if any is missing.
 */
public class OfferCardLocationBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements OfferCardLocationBuilder, com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Called from handlePostBind when it is non-null; only its null-ness counts in equals and
   * hashCode.
   */
  private com.airbnb.epoxy.OnModelBoundListener<OfferCardLocationBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> bindCallback;
  /**
   * Holds an unbind listener, called after the superclass unbind.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<OfferCardLocationBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityCallback;
  /**
   * City and district are bound as strings; null is allowed and matches only null in equals and in
   * the diff.
   */
  private String city;
  private String district;
  private View.OnClickListener clickListener;

  /**
   * Strings are compared with equals, with null matching only null. The listener and callbacks
   * match whenever both are null or both are set, so rows that differ only in listener instance
   * are equal.
   */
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

  /**
   * Binds all three variables and turns a false from setVariable, which means the layout has no
   * such variable, into an IllegalStateException.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(BR.city, city)) {
      throw new IllegalStateException("The attribute city was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.district, district)) {
      throw new IllegalStateException("The attribute district was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Matches equals: each step is 31 times the running value plus the field's share, and the
   * listener adds 1 when set. A change in city moves the result by 31 squared, 961, times the
   * change in its hash, because two steps follow it.
   */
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
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type means a full bind through setDataBindingVariables, with its missing-variable
    // checks.
    if (!(previousModel instanceof OfferCardLocationBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    OfferCardLocationBindingModel that = (OfferCardLocationBindingModel) previousModel;
    // Only fields that differ are rebound, and setVariable's result is ignored, so missing
    // variables surface only in the full bind.
    if (city != null ? !city.equals(that.city) : that.city != null) {
      binding.setVariable(BR.city, this.city);
    }
    if (district != null ? !district.equals(that.district) : that.district != null) {
      binding.setVariable(BR.district, this.district);
    }
    // Switching between two listener instances that are both non-null does not rebind it.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
  }

  /**
   * The superclass unbind runs first, then the optional unbind listener.
   */
  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (visibilityCallback != null) {
      visibilityCallback.onModelUnbound(this, holder);
    }
  }

  /**
   * Declared by OfferCardLocationBuilder, so callers holding the interface can set the city.
   */
  @Override
  public OfferCardLocationBindingModel setCity(String city) {
    onMutation();
    this.city = city;
    return this;
  }

  /**
   * Not declared in OfferCardLocationBuilder, so it is reachable only through this class's type or
   * the clickListener alias.
   */
  public OfferCardLocationBindingModel setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Also outside the interface; the district reaches the layout as BR.district.
   */
  public OfferCardLocationBindingModel setDistrict(String district) {
    onMutation();
    this.district = district;
    return this;
  }

  /**
   * The optional bind callback runs first, so any change it makes is caught by the validation that
   * follows.
   */
  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (bindCallback != null) {
      bindCallback.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Throws before binding if a setter ran after addTo.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder boundModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Omits the callbacks and appends the superclass's text after the closing brace.
   */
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
  public OfferCardLocationBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The key becomes the model's id through id(CharSequence) and is not stored in a field of this
   * class, so only the superclass handles it.
   */
  @Override
  public OfferCardLocationBindingModel setKey(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float screenWidth, float screenHeight, int column, int spanCount, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(screenWidth, screenHeight, column, spanCount, holder);
  }

  /**
   * Default layout for the binding; it must declare city, district and clickListener.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_offer_card_location;
  }

  @Override
  public void onVisibilityStateChanged(int position, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(position, holder);
  }

  /**
   * Uses a covariant return so chains stay typed as this class.
   */
  @Override
  public OfferCardLocationBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback params) {
    super.spanSizeOverride(params);
    return this;
  }

    /**
     * The short-named methods below only forward to the setters, so each still goes through
     * onMutation.
     */
    public OfferCardLocationBindingModel city(String city) {
        return setCity(city);
    }

    public OfferCardLocationBindingModel clickListener(View.OnClickListener clickListener) {
        return setClickListener(clickListener);
    }

    public OfferCardLocationBindingModel district(String district) {
        return setDistrict(district);
    }

    /**
     * Forwards to setKey, so the key becomes the model id.
     */
    public OfferCardLocationBindingModel key(CharSequence key) {
        return setKey(key);
    }
}
