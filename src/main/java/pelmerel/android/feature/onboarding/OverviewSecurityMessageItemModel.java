package pelmerel.android.feature.onboarding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.w;
import com.airbnb.epoxy.y0;
import com.airbnb.epoxy.z;

/**
 * Data-binding row for the security message. It binds textRes, text, iconRes and clickListener
 * into view_holder_onboarding_overview_security_message.
 */
public class OverviewSecurityMessageItemModel extends com.airbnb.epoxy.l   implements SecurityMessageItemBuilder, c0<com.airbnb.epoxy.l.a> {
  private u0<OverviewSecurityMessageItemModel, com.airbnb.epoxy.l.a> boundListener;

  private y0<OverviewSecurityMessageItemModel, com.airbnb.epoxy.l.a> detachListener;

  private int textRes;

  private String text;

  private int iconRes;

  private View.OnClickListener clickListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OverviewSecurityMessageItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OverviewSecurityMessageItemModel that = (OverviewSecurityMessageItemModel) o;
    // Listeners, including clickListener, count only by presence. Replacing one listener with
    // another does not make two models unequal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((detachListener == null) != (that.detachListener == null)) {
      return false;
    }
    if (textRes != that.textRes) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (iconRes != that.iconRes) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int t3() {
    return R.layout.view_holder_onboarding_overview_security_message;
  }

  @Override
  protected void h4(ViewDataBinding binding) {
    // Each variable must exist in the layout. The first missing one throws, and the variables
    // after it are left unbound.
    if (!binding.setVariable(BR.textRes, textRes)) {
      throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.iconRes, iconRes)) {
      throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    // Resource ids are added as raw ints. Example: with a super hash of 0, textRes 1 and
    // everything else 0 or null, the result is 31^3 = 29791.
    int result = super.hashCode();
    result = 31 * result + (int) (boundListener != null ? 1 : 0);
    result = 31 * result + (int) (detachListener != null ? 1 : 0);
    result = 31 * result + (int) (0);
    result = 31 * result + (int) (0);
    result = 31 * result + (int) (textRes);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (int) (iconRes);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void i4(ViewDataBinding binding,
      com.airbnb.epoxy.w previousModel) {
    // A previous model of another type gets a full bind. Otherwise only fields that differ from
    // the previous model are pushed.
    if (!(previousModel instanceof OverviewSecurityMessageItemModel)) {
      h4(binding);
      return;
    }
    OverviewSecurityMessageItemModel that = (OverviewSecurityMessageItemModel) previousModel;
    if (textRes != that.textRes) {
      binding.setVariable(BR.textRes, textRes);
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      binding.setVariable(BR.text, text);
    }
    if (iconRes != that.iconRes) {
      binding.setVariable(BR.iconRes, iconRes);
    }
    // A new listener reaches the binding only when it changes between null and non-null, so
    // swapping one non-null listener for another keeps the old one bound.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
  }

  @Override
  public void R3(com.airbnb.epoxy.l.a holder) {
    // The superclass call runs first, then the detach listener.
    super.R3(holder);
    if (detachListener != null) {
      detachListener.a(this, holder);
    }
  }

  @Override
  public OverviewSecurityMessageItemModel setClickListener(View.OnClickListener clickListener) {
    I3();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void o0(com.airbnb.epoxy.l.a holder, int position) {
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    S3("The model was changed during the bind call.", position);
  }

  @Override
  public void n3(com.airbnb.epoxy.r controller) {
    super.n3(controller);
    o3(controller);
  }

  @Override
  public void e3(z epoxyController,
      com.airbnb.epoxy.l.a holder, int position) {
    S3("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OverviewSecurityMessageItemModel setIconRes(int iconRes) {
    I3();
    this.iconRes = iconRes;
    return this;
  }

  @Override
  public String toString() {
    return "OnboardingOverviewSecurityMessageBindingModel_{"
        + "textRes=" + textRes
        + ", text=" + text
        + ", iconRes=" + iconRes
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
  @Override
  public OverviewSecurityMessageItemModel A3(long id) {
    super.A3(id);
    return this;
  }


  @Override
  public OverviewSecurityMessageItemModel setTextRes(int textRes) {
    I3();
    this.textRes = textRes;
    return this;
  }

  @Override
  public OverviewSecurityMessageItemModel setText(CharSequence text) {
    // The text goes to the superclass. The text field here is not set by this method.
    super.B3(text);
    return this;
  }

  @Override
  public void L3(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.l.a holder) {
    super.L3(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void M3(int visibilityState, com.airbnb.epoxy.l.a holder) {
    super.M3(visibilityState, holder);
  }

  @Override
  public OverviewSecurityMessageItemModel Q3( w.b spanSizeOverride) {
    super.Q3(spanSizeOverride);
    return this;
  }


}
