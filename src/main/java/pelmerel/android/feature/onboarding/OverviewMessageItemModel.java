package pelmerel.android.feature.onboarding;

import android.text.Spannable;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.w;
import com.airbnb.epoxy.y0;
import com.airbnb.epoxy.z;

/**
 * Data-binding row for an onboarding message. It binds spannableText into
 * view_holder_onboarding_overview_message_item.
 */
public class OverviewMessageItemModel extends com.airbnb.epoxy.l   implements OnboardingMessageItemBuilder, c0<com.airbnb.epoxy.l.a> {
  private u0<OverviewMessageItemModel, com.airbnb.epoxy.l.a> boundListener;

  private y0<OverviewMessageItemModel, com.airbnb.epoxy.l.a> detachListener;

  private Spannable spannableText;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OverviewMessageItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OverviewMessageItemModel that = (OverviewMessageItemModel) o;
    // Listeners are compared only by whether they are set. Models that differ only in listener
    // instance are equal, so they do not force a rebind.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((detachListener == null) != (that.detachListener == null)) {
      return false;
    }
    if (spannableText != null ? !spannableText.equals(that.spannableText) : that.spannableText != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int t3() {
    return R.layout.view_holder_onboarding_overview_message_item;
  }

  @Override
  protected void h4(ViewDataBinding binding) {
    // Throws if the layout has no spannableText variable, so renaming the variable in the layout
    // breaks this row at bind time.
    if (!binding.setVariable(BR.spannableText, spannableText)) {
      throw new IllegalStateException("The attribute spannableText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    // This must agree with equals, so listeners add only 1 or 0. Example: with a super hash of 1
    // and every field null, the result is 31^5 = 28629151.
    int result = super.hashCode();
    result = 31 * result + (int) (boundListener != null ? 1 : 0);
    result = 31 * result + (int) (detachListener != null ? 1 : 0);
    result = 31 * result + (int) (0);
    result = 31 * result + (int) (0);
    result = 31 * result + (spannableText != null ? spannableText.hashCode() : 0);
    return result;
  }

  @Override
  protected void i4(ViewDataBinding binding,
      com.airbnb.epoxy.w previousModel) {
    // When the previous model is a different type, every variable is bound. Otherwise only a
    // changed spannableText is pushed.
    if (!(previousModel instanceof OverviewMessageItemModel)) {
      h4(binding);
      return;
    }
    OverviewMessageItemModel that = (OverviewMessageItemModel) previousModel;
    if (spannableText != null ? !spannableText.equals(that.spannableText) : that.spannableText != null) {
      binding.setVariable(BR.spannableText, spannableText);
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
  public void o0(com.airbnb.epoxy.l.a holder, int position) {
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    S3("The model was changed during the bind call.", position);
  }

  @Override
  public void e3(z epoxyController,
      com.airbnb.epoxy.l.a holder, int position) {
    S3("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void n3(com.airbnb.epoxy.r controller) {
    super.n3(controller);
    o3(controller);
  }

  @Override
  public OverviewMessageItemModel setSpannableText(Spannable spannableText) {
    I3();
    this.spannableText = spannableText;
    return this;
  }

  @Override
  public String toString() {
    return "OnboardingOverviewMessageItemBindingModel_{"
        + "spannableText=" + spannableText
        + "}"
        + super.toString();
  }
  @Override
  public OverviewMessageItemModel A3(long id) {
    super.A3(id);
    return this;
  }


  @Override
  public OverviewMessageItemModel setText(CharSequence text) {
    // The text goes to the superclass and is not kept here, so it is not part of this class's
    // equals, hashCode or toString.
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
  public OverviewMessageItemModel Q3( w.b spanSizeOverride) {
    super.Q3(spanSizeOverride);
    return this;
  }


}
