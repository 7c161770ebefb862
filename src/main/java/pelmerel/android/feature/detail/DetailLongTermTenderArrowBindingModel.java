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
 * Model for the detail_long_term_tender_arrow layout. It has no bound variables, so only listener
 * null-ness and superclass state tell two instances apart.
 */
public class DetailLongTermTenderArrowBindingModel extends l
    implements c0<l.a> {
  private u0<DetailLongTermTenderArrowBindingModel, l.a> boundListener;
  private y0<DetailLongTermTenderArrowBindingModel, l.a> visibilityListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DetailLongTermTenderArrowBindingModel)) return false;
    if (!super.equals(o)) return false;
    DetailLongTermTenderArrowBindingModel that = (DetailLongTermTenderArrowBindingModel) o;
    // Only whether each listener is null is compared. Different non-null listeners still compare
    // equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // These zero terms each still multiply the result by 31. Removing them changes every hash
    // value, for example turning 1 into 31 and then 961.
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  /**
   * This model carries no data variables, so a full bind sets nothing on the layout.
   */
  @Override
  protected void h4(ViewDataBinding binding) {
  }

  @Override
  protected void i4(ViewDataBinding binding, w previouslyBoundModel) {
    // With no variables, both the fallback to h4 and a same-type previous model leave the binding
    // untouched.
    if(!(previouslyBoundModel instanceof DetailLongTermTenderArrowBindingModel)) {
      h4(binding);
      return;
    }
    DetailLongTermTenderArrowBindingModel that = (DetailLongTermTenderArrowBindingModel) previouslyBoundModel;
  }

  @Override
  protected int t3() {
    return DetailLayouts.detail_long_term_tender_arrow;
  }

  @Override
  public void R3(l.a holder) {
    super.R3(holder);

    if (visibilityListener != null) {
      visibilityListener.a(this, holder);
    }
  }

  /**
   * The bound listener runs first, then S3 with the message for changes made during the bind call.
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

  @Override
  public String toString() {
    return "DetailLongTermTenderArrowBindingModel_{}" + super.toString();
  }

  @Override
  public DetailLongTermTenderArrowBindingModel A3(long id) {
    super.A3(id);
    return this;
  }

  /**
   * Sets the id from a CharSequence through B3 and returns this so calls can be chained.
   */
  public DetailLongTermTenderArrowBindingModel setIdCharSequence(CharSequence key) {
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

  @Override
  public DetailLongTermTenderArrowBindingModel Q3(w.b spanSizeCallback) {
    super.Q3(spanSizeCallback);
    return this;
  }
}
