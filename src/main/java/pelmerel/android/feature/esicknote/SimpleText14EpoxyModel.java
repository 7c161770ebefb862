package pelmerel.android.feature.esicknote;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.l;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.w;
import com.airbnb.epoxy.y0;
import com.airbnb.epoxy.z;

/**
 * Epoxy model for the simpleText14 layout that pushes textRes, text and textMarkdown into the
 * binding as data variables of the same names.
 */
public class SimpleText14EpoxyModel extends l implements c0<l.a>, MarkdownTextBuilder {
  private u0<SimpleText14EpoxyModel, l.a> onBindListener;
  private y0<SimpleText14EpoxyModel, l.a> onVisibilityChangedListener;
  private int textRes;
  private String text;
  private boolean textMarkdown;

  @Override
  public SimpleText14EpoxyModel Q3(w.b callback) {
    super.Q3(callback);
    return this;
  }

  @Override
  public void e3(z controller, l.a holder, int
      position) {
    S3("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void o0(l.a object, int position) {
    u0<SimpleText14EpoxyModel, l.a> listener = onBindListener;
    if (listener != null) {
      listener.a(this, object, position);
    }
    S3("The model was changed during the bind call.", position);
  }

  @Override
  public SimpleText14EpoxyModel setTextRes(int textRes) {
    // Every setter calls I3 before writing its field and returns this for chaining. New setters
    // should keep that order.
    I3();
    this.textRes = textRes;
    return this;
  }

  @Override
  public SimpleText14EpoxyModel text(String text) {
    I3();
    this.text = text;
    return this;
  }

  @Override
  public SimpleText14EpoxyModel setTextMarkdown(boolean textMarkdown) {
    I3();
    this.textMarkdown = textMarkdown;
    return this;
  }

  @Override
  protected void h4(ViewDataBinding viewDataBinding) {
    // A false result from E means the layout has no variable with that id. This throws rather than
    // render the row without it.
    if (!viewDataBinding.E(BR.textRes, textRes)) {
      throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.E(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.E(BR.textMarkdown, textMarkdown)) {
      throw new IllegalStateException("The attribute textMarkdown was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void i4(ViewDataBinding viewDataBinding,     w edmodel) {
    // A model of another type gives nothing to diff against, so all three variables are written in
    // full.
    if (!(edmodel instanceof SimpleText14EpoxyModel)) {
      h4(viewDataBinding);
      return;
    }
    SimpleText14EpoxyModel that = (SimpleText14EpoxyModel) edmodel;
    // Only fields that differ from the previous model are rewritten. For text, null against
    // non-null counts as a change, and two nulls count as equal.
    if (textRes != that.textRes) {
      viewDataBinding.E(BR.textRes, textRes);
    }
    if ((text == null && that.text != null) || (text != null && !text.equals(that.text))) {
      viewDataBinding.E(BR.text, text);
    }
    if (textMarkdown != that.textMarkdown) {
      viewDataBinding.E(BR.textMarkdown, textMarkdown);
    }
  }

  @Override
  public void R3(l.a holder) {
    super.R3(holder);
    y0<SimpleText14EpoxyModel, l.a> listener = onVisibilityChangedListener;
    if (listener != null) {
      listener.a(this, holder);
    }
  }

  @Override
  public void n3(com.airbnb.epoxy.r controller) {
    super.n3(controller);
    o3(controller);
  }

  @Override
  protected int t3() {
    return LayoutIds2.simpleText14;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SimpleText14EpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SimpleText14EpoxyModel that = (SimpleText14EpoxyModel) o;
    // Listeners take part only as present or absent. Two models holding different listener
    // instances still compare equal.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (textRes != that.textRes) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (textMarkdown != that.textMarkdown) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals: each listener adds 1 or 0, and text adds its own hash or 0 when null.
    // Any field added to equals must be added here too.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + textRes;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (textMarkdown ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SimpleText14BindingModel_{textRes=" + textRes
        + ", text=" + text
        + ", textMarkdown=" + textMarkdown
        + "}"
        + super.toString();
  }

  @Override
  public SimpleText14EpoxyModel id(CharSequence key) {
    super.B3(key);
    return this;
  }

  @Override
  public SimpleText14EpoxyModel A3(long id) {
    super.A3(id);
    return this;
  }

  @Override
  public void L3(float percentVisibleHeight, float percentVisibleWidth, int
      visibleHeight, int visibleWidth, l.a holder) {
    super.L3(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void M3(int visibilityState, l.a holder) {
    super.M3(visibilityState, holder);
  }
}
