package pelmerel.android.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Epoxy data-binding model for li_value_menu_item. Fields are bound as layout variables of the
 * same names.
 */
public class MenuTitleValueItemBindingModel extends com.airbnb.epoxy.l implements ButtonModelBuilder, com.airbnb.epoxy.c0<com.airbnb.epoxy.l.a> {
  private com.airbnb.epoxy.u0<MenuTitleValueItemBindingModel, com.airbnb.epoxy.l.a> bindCallback;
  private com.airbnb.epoxy.y0<MenuTitleValueItemBindingModel, com.airbnb.epoxy.l.a> visibilityCallback;
  /**
   * Resource ids are compared and hashed as plain ints, so 0 counts as an ordinary value.
   */
  private int titleRes;
  private String title;
  private int valueRes;
  private String value;
  private View.OnClickListener clickListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MenuTitleValueItemBindingModel)) return false;
    if (!super.equals(o)) return false;
    MenuTitleValueItemBindingModel that = (MenuTitleValueItemBindingModel) o;
    if ((bindCallback == null) != (that.bindCallback == null)) return false;
    if ((visibilityCallback == null) != (that.visibilityCallback == null)) return false;
    if (titleRes != that.titleRes) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (valueRes != that.valueRes) return false;
    if (value != null ? !value.equals(that.value) : that.value != null) return false;
    // clickListener is compared only by null-ness. Swapping one non-null listener for another
    // keeps the models equal and skips rebinding.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  protected void h4(ViewDataBinding dataBinding) {
    // Each variable must be declared in li_value_menu_item. A false return from E aborts the bind
    // with IllegalStateException.
    if (!dataBinding.E(BR.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.E(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.E(BR.valueRes, valueRes)) {
      throw new IllegalStateException("The attribute valueRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.E(BR.value, value)) {
      throw new IllegalStateException("The attribute value was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.E(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    // Kept in step with equals: the listener and callbacks add only 0 or 1.
    int result = super.hashCode();
    result = 31 * result + (bindCallback != null ? 1 : 0);
    result = 31 * result + (visibilityCallback != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + valueRes;
    result = 31 * result + (value != null ? value.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void i4(ViewDataBinding binding, com.airbnb.epoxy.w previousModel) {
    // A previous model of another type means a full bind, with the checks in h4.
    if (!(previousModel instanceof MenuTitleValueItemBindingModel)) {
      h4(binding);
      return;
    }
    MenuTitleValueItemBindingModel that = (MenuTitleValueItemBindingModel) previousModel;
    if (titleRes != that.titleRes) {
      binding.E(BR.titleRes, titleRes);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.E(BR.title, this.title);
    }
    if (valueRes != that.valueRes) {
      binding.E(BR.valueRes, valueRes);
    }
    if (value != null ? !value.equals(that.value) : that.value != null) {
      binding.E(BR.value, this.value);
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
  public MenuTitleValueItemBindingModel setClickListener(View.OnClickListener clickListener) {
    I3();
    this.clickListener = clickListener;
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
  public void n3(com.airbnb.epoxy.r controller) {
    super.n3(controller);
    o3(controller);
  }

  @Override
  public void e3(com.airbnb.epoxy.z boundModel, com.airbnb.epoxy.l.a holder, int position) {
    S3("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MenuTitleValueItemBindingModel setIconRes(int iconRes) {
    I3();
    this.titleRes = iconRes;
    return this;
  }

  @Override
  public String toString() {
    return "MenuTitleValueItemBindingModel_{"
        + "titleRes=" + titleRes
        + ", title=" + title
        + ", valueRes=" + valueRes
        + ", value=" + value
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public MenuTitleValueItemBindingModel setTextRes(int textRes) {
    I3();
    this.valueRes = textRes;
    return this;
  }

  @Override
  public MenuTitleValueItemBindingModel A3(long id) {
    super.A3(id);
    return this;
  }

  @Override
  public MenuTitleValueItemBindingModel setText(CharSequence text) {
    // The text goes to B3, not to title or value.
    super.B3(text);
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
  public MenuTitleValueItemBindingModel Q3(com.airbnb.epoxy.w.b params) {
    super.Q3(params);
    return this;
  }

  @Override
  protected int t3() {
    return R.layout.li_value_menu_item;
  }
}
