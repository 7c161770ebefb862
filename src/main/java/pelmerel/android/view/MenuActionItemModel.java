package pelmerel.android.view;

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
 * Data-binding model with seven layout variables. equals, hashCode and i4 must list the same
 * fields with the same comparisons, or a diff will skip real changes.
 */
public class MenuActionItemModel extends l implements c0<l.a>, MenuActionModelBuilder {
  private u0<MenuActionItemModel, l.a> boundListener;

  private y0<MenuActionItemModel, l.a> visibilityListener;

  private int textRes;

  private String text;

  private int textColor;

  private int actionIconRes;

  private int actionIconTint;

  private int descriptionIconRes;

  private View.OnClickListener clickListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MenuActionItemModel)) return false;
    if (!super.equals(o)) return false;
    MenuActionItemModel that = (MenuActionItemModel) o;
    // Listeners, clickListener included, are compared by presence only.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (textRes != that.textRes)
      return false;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if (textColor != that.textColor)
      return false;
    if (actionIconRes != that.actionIconRes)
      return false;
    if (actionIconTint != that.actionIconTint)
      return false;
    if (descriptionIconRes != that.descriptionIconRes)
      return false;
    // Moving from one non-null click listener to another does not make the models unequal.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  // Sets every data variable; fails when the layout does not declare one of them.
  @Override
  protected void h4(ViewDataBinding binding) {
    // Variables are set in declaration order. A variable missing from the layout throws, and the
    // ones after it stay unset.
    if (!binding.E(BindingIds.textRes, textRes)) {
      throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.E(BindingIds.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.E(BindingIds.textColor, textColor)) {
      throw new IllegalStateException("The attribute textColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.E(BindingIds.actionIconRes, actionIconRes)) {
      throw new IllegalStateException("The attribute actionIconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.E(BindingIds.actionIconTint, actionIconTint)) {
      throw new IllegalStateException("The attribute actionIconTint was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.E(BindingIds.descriptionIconRes, descriptionIconRes)) {
      throw new IllegalStateException("The attribute descriptionIconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.E(BindingIds.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + textRes;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + textColor;
    result = 31 * result + actionIconRes;
    result = 31 * result + actionIconTint;
    result = 31 * result + descriptionIconRes;
    // A set clickListener adds exactly 1 at this step, whichever listener it is.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void i4(ViewDataBinding binding, w previousModel) {
    // A null or differently typed previous model gets the full bind, which throws on a missing
    // variable. The diff path below ignores E's result.
    if (!(previousModel instanceof MenuActionItemModel)) {
      h4(binding);
      return;
    }
    MenuActionItemModel that = (MenuActionItemModel) previousModel;
    // Each variable is pushed only when it differs from the previous model, using the same test as
    // equals.
    if (textRes != that.textRes)
      binding.E(BindingIds.textRes, textRes);
    if (text != null ? !text.equals(that.text) : that.text != null)
      binding.E(BindingIds.text, text);
    if (textColor != that.textColor)
      binding.E(BindingIds.textColor, textColor);
    if (actionIconRes != that.actionIconRes)
      binding.E(BindingIds.actionIconRes, actionIconRes);
    if (actionIconTint != that.actionIconTint)
      binding.E(BindingIds.actionIconTint, actionIconTint);
    if (descriptionIconRes != that.descriptionIconRes)
      binding.E(BindingIds.descriptionIconRes, descriptionIconRes);
    // Rebinds only when the listener appears or disappears. If the previous model also had a
    // non-null listener, the binding keeps that one.
    if ((clickListener == null) != (that.clickListener == null))
      binding.E(BindingIds.clickListener, clickListener);
  }

  @Override
  protected int t3() {
    return LayoutIds.menuActionItemRes;
  }

  @Override
  public void R3(l.a object) {
    // The superclass call runs first, and the visibility listener is called only when set.
    super.R3(object);
    if (visibilityListener != null) {
      visibilityListener.a(this, object);
    }
  }

  @Override
  public MenuActionItemModel setActionIconRes(int actionIconRes) {
    I3();
    this.actionIconRes = actionIconRes;
    return this;
  }

  @Override
  public MenuActionItemModel setActionIconTint(int actionIconTint) {
    I3();
    this.actionIconTint = actionIconTint;
    return this;
  }

  @Override
  public void n3(r controller) {
    super.n3(controller);
    o3(controller);
  }

  @Override
  public MenuActionItemModel setClickListener(View.OnClickListener clickListener) {
    I3();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public MenuActionItemModel setDescriptionIconRes(int descriptionIconRes) {
    I3();
    this.descriptionIconRes = descriptionIconRes;
    return this;
  }

  @Override
  public void o0(l.a object, int position) {
    // Receives this model, the holder and the position, and is skipped when no listener is set.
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
  public String toString() {
    return "MenuActionItemBindingModel_{"
        + "textRes=" + textRes
        + ", text=" + text
        + ", textColor=" + textColor
        + ", actionIconRes=" + actionIconRes
        + ", actionIconTint=" + actionIconTint
        + ", descriptionIconRes=" + descriptionIconRes
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public MenuActionItemModel setTextColor(int textColor) {
    I3();
    this.textColor = textColor;
    return this;
  }

  @Override
  public MenuActionItemModel setTextRes(int textRes) {
    I3();
    this.textRes = textRes;
    return this;
  }

  @Override
  public MenuActionItemModel A3(long id) {
    super.A3(id);
    return this;
  }

  @Override
  public MenuActionItemModel setText(CharSequence text) {
    super.B3(text);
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
  public MenuActionItemModel Q3(w.b callback) {
    super.Q3(callback);
    return this;
  }
}
