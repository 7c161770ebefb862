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
 * Has no data variables, so equality and hashing depend only on the superclass and on which
 * listeners are set.
 */
public class LoadingModel extends l implements c0<l.a>, LoadingModelBuilder {
  private u0<LoadingModel, l.a> boundListener;

  private y0<LoadingModel, l.a> visibilityListener;

  @Override
  public LoadingModel setBoundListener(u0<LoadingModel, l.a> boundListener) {
    I3();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoadingModel)) return false;
    if (!super.equals(o)) return false;
    LoadingModel that = (LoadingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // With only boundListener set, the result is super.hashCode() times 31^4 (923521) plus 31^3
    // (29791).
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  // Rebinds only what differs from the previously bound model; this model has no variables.
  @Override
  protected void i4(ViewDataBinding binding, w previousModel) {
    if (!(previousModel instanceof LoadingModel)) {
      // A null or differently typed previous model takes a full bind through h4, which sets
      // nothing here.
      h4(binding);
      return;
    }
    LoadingModel that = (LoadingModel) previousModel;
  }

  @Override
  protected int t3() {
    return LayoutIds.loadingRes;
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
    if (boundListener != null) {
      // Receives this model, the holder and the position, and is skipped when no listener is set.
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
    return "LoadingBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected void h4(ViewDataBinding binding) {
  }

  @Override
  public LoadingModel A3(long id) {
    super.A3(id);
    return this;
  }

  @Override
  public LoadingModel setTitle(CharSequence title) {
    super.B3(title);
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
  public LoadingModel Q3(w.b callback) {
    super.Q3(callback);
    return this;
  }
}
