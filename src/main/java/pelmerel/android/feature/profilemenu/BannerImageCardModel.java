package pelmerel.android.feature.profilemenu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.l;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.w;
import com.airbnb.epoxy.y0;
import com.airbnb.epoxy.z;

/**
 * Holds one image path and one click listener and writes them to the binding variables imagePath
 * and clickListener. As in AttendanceRateInfoCardModel, the listener counts only as present or
 * absent in equals and hashCode.
 */
public class BannerImageCardModel extends l implements c0<l.a>, NewsFeedBannerImageCardBuilder {

  private u0<BannerImageCardModel, l.a> onModelBoundListener_epoxyGeneratedModel;
  private y0<BannerImageCardModel, l.a> onModelVisibilityListener_epoxyGeneratedModel;
  private String imagePath;
  private View.OnClickListener clickListener_OnClickListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BannerImageCardModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BannerImageCardModel that = (BannerImageCardModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityListener_epoxyGeneratedModel == null) != (that.onModelVisibilityListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (imagePath != null ? !imagePath.equals(that.imagePath) : that.imagePath != null) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected void h4(ViewDataBinding binding) {
    // If E returns false for imagePath this throws at once, and clickListener is never written.
    if (!binding.E(BR.imagePath, imagePath)) {
      throw new IllegalStateException("The attribute imagePath was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.E(BR.clickListener, clickListener_OnClickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    // Each term mirrors one check in equals; a field added there needs a term here too, or equal
    // models may hash apart.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityListener_epoxyGeneratedModel != null ? 1 : 0);
    // two fixed slots that always add 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (imagePath != null ? imagePath.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void i4(ViewDataBinding binding, w previousModel) {
    // A previous model of another class gets the full h4 bind. Otherwise only a changed imagePath,
    // or a listener that went from null to set or back, is rewritten, and the results of E are not
    // checked.
    if (!(previousModel instanceof BannerImageCardModel)) {
      h4(binding);
      return;
    }
    BannerImageCardModel that = (BannerImageCardModel) previousModel;
    if (imagePath != null ? !imagePath.equals(that.imagePath) : that.imagePath != null) {
      binding.E(BR.imagePath, imagePath);
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      binding.E(BR.clickListener, clickListener_OnClickListener);
    }
  }

  @Override
  public void R3(l.a holder) {
    super.R3(holder);
    if (onModelVisibilityListener_epoxyGeneratedModel != null) {
      onModelVisibilityListener_epoxyGeneratedModel.a(this, holder);
    }
  }

  @Override
  public BannerImageCardModel clickListener(View.OnClickListener clickListener) {
    // Like every setter here, I3() runs before the field is assigned.
    I3();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  @Override
  public void o0(l.a holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.a(this, holder, position);
    }
    S3("The model was changed during the bind call.", position);
  }

  @Override
  public void n3(r controller) {
    super.n3(controller);
    o3(controller);
  }

  @Override
  public void e3(z previouslyUsedModel, l.a object, int position) {
    S3("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BannerImageCardModel imagePath(String imagePath) {
    I3();
    this.imagePath = imagePath;
    return this;
  }

  @Override
  public String toString() {
    // Logs show NewsFeedBannerImageCardBindingModel_ rather than this class's name.
    return "NewsFeedBannerImageCardBindingModel_{"
        + "imagePath=" + imagePath
        + ", clickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public BannerImageCardModel A3(long id) {
    super.A3(id);
    return this;
  }

  @Override
  public BannerImageCardModel title(CharSequence title) {
    // title is stored in no field of this class; it goes only to B3, the same call
    // id(CharSequence) makes in AttendanceRateInfoCardModel. It is therefore not among the values
    // this class compares, hashes or prints itself.
    super.B3(title);
    return this;
  }

  @Override
  public void L3(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, l.a holder) {
    super.L3(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void M3(int visibilityState, l.a holder) {
    super.M3(visibilityState, holder);
  }

  @Override
  protected int t3() {
    return LayoutIds.newsFeedBannerImageCard;
  }

  @Override
  public BannerImageCardModel Q3(w.b spanSizeOverride) {
    super.Q3(spanSizeOverride);
    return this;
  }
}
