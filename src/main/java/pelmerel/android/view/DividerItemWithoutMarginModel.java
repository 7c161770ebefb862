package pelmerel.android.view;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.l;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.w;
import com.airbnb.epoxy.y0;
import com.airbnb.epoxy.z;

/**
 * Has no data variables, so equality rests on the superclass and on which listeners are set.
 */
public class DividerItemWithoutMarginModel extends l implements c0<l.a>, KeyedModelBuilder {
  private u0<DividerItemWithoutMarginModel, l.a> boundListener;

  private y0<DividerItemWithoutMarginModel, l.a> visibilityListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DividerItemWithoutMarginModel)) return false;
    if (!super.equals(o)) return false;
    DividerItemWithoutMarginModel that = (DividerItemWithoutMarginModel) o;
    // Listeners are compared only by whether they are set, so swapping one set listener for
    // another leaves two models equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, where a set listener adds 1 and an unset one adds 0. With both unset the
    // result is super.hashCode() times 31^4 (923521). Setting only boundListener adds 31^3
    // (29791).
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // These constant zero terms only multiply the running value by 31 each.
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  // Rebinds only what differs from the previously bound model; this model has no variables.
  @Override
  protected void i4(ViewDataBinding binding, w previousModel) {
    // A null or differently typed previous model takes a full bind through h4, which sets nothing
    // here.
    if (!(previousModel instanceof DividerItemWithoutMarginModel)) {
      h4(binding);
      return;
    }
    DividerItemWithoutMarginModel that = (DividerItemWithoutMarginModel) previousModel;
  }

  @Override
  protected int t3() {
    return LayoutIds.dividerItemWithoutMarginRes;
  }

  @Override
  public void R3(l.a object) {
    super.R3(object);
    if (visibilityListener != null) {
      visibilityListener.a(this, object);
    }
  }

  @Override
  public void o0(l.a object, int position) {
    // The listener is optional, and when it is unset only the S3 call runs.
    if (boundListener != null) {
      boundListener.a(this, object, position);
    }
    S3("The model was changed during the bind call.", position);
  }

  @Override
  public void e3(z object, l.a viewHolder, int position) {
    S3("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void n3(r controller) {
    super.n3(controller);
    o3(controller);
  }

  @Override
  public String toString() {
    return "DividerItemWithoutMarginBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected void h4(ViewDataBinding binding) {
  }

  @Override
  public DividerItemWithoutMarginModel A3(long id) {
    super.A3(id);
    return this;
  }

  @Override
  public DividerItemWithoutMarginModel setKey(CharSequence key) {
    super.B3(key);
    return this;
  }

  @Override
  public void L3(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, l.a object) {
    super.L3(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void M3(int position, l.a holder) {
    super.M3(position, holder);
  }

  @Override
  public DividerItemWithoutMarginModel Q3(w.b callback) {
    super.Q3(callback);
    return this;
  }
}
