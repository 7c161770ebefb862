package pelmerel.android.view;

import androidx.databinding.ViewDataBinding;

/**
 * Epoxy data-binding model for li_divider. heightRes and heightVal are bound as layout variables,
 * and h4 throws if either is missing there.
 */
public class SpaceDividerBindingModel extends com.airbnb.epoxy.l implements com.airbnb.epoxy.c0<com.airbnb.epoxy.l.a>, SpaceDividerBuilder {
  private com.airbnb.epoxy.u0<SpaceDividerBindingModel, com.airbnb.epoxy.l.a> bindCallback;
  private com.airbnb.epoxy.y0<SpaceDividerBindingModel, com.airbnb.epoxy.l.a> visibilityCallback;
  private int heightRes;
  private int heightVal;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpaceDividerBindingModel)) return false;
    if (!super.equals(o)) return false;
    SpaceDividerBindingModel that = (SpaceDividerBindingModel) o;
    if ((bindCallback == null) != (that.bindCallback == null)) return false;
    if ((visibilityCallback == null) != (that.visibilityCallback == null)) return false;
    // Both heights are plain ints compared by value, so 0 counts as an ordinary height.
    if (heightRes != that.heightRes) return false;
    if (heightVal != that.heightVal) return false;
    return true;
  }

  @Override
  protected void h4(ViewDataBinding dataBinding) {
    if (!dataBinding.E(BR.heightRes, heightRes)) {
      throw new IllegalStateException("The attribute heightRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.E(BR.heightVal, heightVal)) {
      throw new IllegalStateException("The attribute heightVal was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindCallback != null ? 1 : 0);
    result = 31 * result + (visibilityCallback != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Must match equals: both heights feed the hash as raw ints.
    result = 31 * result + heightRes;
    result = 31 * result + heightVal;
    return result;
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void i4(ViewDataBinding binding, com.airbnb.epoxy.w previousModel) {
    // A previous model of another type gives no baseline, so everything is bound through h4.
    if (!(previousModel instanceof SpaceDividerBindingModel)) {
      h4(binding);
      return;
    }
    SpaceDividerBindingModel that = (SpaceDividerBindingModel) previousModel;
    if (heightRes != that.heightRes) {
      binding.E(BR.heightRes, heightRes);
    }
    if (heightVal != that.heightVal) {
      binding.E(BR.heightVal, heightVal);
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
  public void n3(com.airbnb.epoxy.r controller) {
    super.n3(controller);
    o3(controller);
  }

  @Override
  public SpaceDividerBindingModel setHeightRes(int heightRes) {
    I3();
    this.heightRes = heightRes;
    return this;
  }

  @Override
  public String toString() {
    return "SpaceDividerBindingModel_{"
        + "heightRes=" + heightRes
        + ", heightVal=" + heightVal
        + "}"
        + super.toString();
  }

  @Override
  public SpaceDividerBuilder setSpanSizeBuilder(com.airbnb.epoxy.w.b spanSizeBuilder) { return Q3(spanSizeBuilder); }

  @Override
  public SpaceDividerBindingModel A3(long id) {
    super.A3(id);
    return this;
  }

  @Override
  public SpaceDividerBindingModel setKey(CharSequence key) {
    // The key goes to B3; heightRes is the only height this class's setters store.
    super.B3(key);
    return this;
  }

  @Override
  public void L3(float screenWidth, float screenHeight, int column, int spanCount, com.airbnb.epoxy.l.a holder) {
    super.L3(screenWidth, screenHeight, column, spanCount, holder);
  }

  @Override
  public void M3(int position, com.airbnb.epoxy.l.a holder) {
    super.M3(position, holder);
  }

  @Override
  public SpaceDividerBindingModel Q3(com.airbnb.epoxy.w.b params) {
    super.Q3(params);
    return this;
  }

  @Override
  protected int t3() {
    return R.layout.li_divider;
  }
}
