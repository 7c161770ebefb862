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
 * Data binding model for the detail_location_text layout. It binds titleRes, title and
 * titleMarkdown.
 */
public class DetailLocationTextBindingModel
    extends l
    implements c0<l.a>, DetailTextBuilder2 {

  /**
   * titleMarkdown starts false and title starts null. titleRes_Int keeps Java's default of 0 until
   * assigned.
   */
  private boolean titleMarkdown_Boolean = false;
  private String title_String = null;
  private int titleRes_Int;
  private u0<DetailLocationTextBindingModel, l.a> boundListener;
  private y0<DetailLocationTextBindingModel, l.a> visibilityListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DetailLocationTextBindingModel)) return false;
    if (!super.equals(o)) return false;
    DetailLocationTextBindingModel that = (DetailLocationTextBindingModel) o;
    // Only whether each listener is null counts here. Two models with different non-null listeners
    // still compare equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (titleRes_Int != that.titleRes_Int) return false;
    // Two null titles are equal. A null title against a non-null one is a difference.
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null)
      return false;
    if (titleMarkdown_Boolean != that.titleMarkdown_Boolean) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals: each listener adds 1 if set and 0 if not, so models that compare equal
    // also hash alike.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // These two zero terms still multiply the running result by 31 each time, so removing them
    // changes every hash value. For example, a result of 2 becomes 62 and then 1922.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + titleRes_Int;
    final int titleHashCode;
    titleHashCode = title_String != null ? title_String.hashCode() : 0;
    result = 31 * result + titleHashCode;
    final int titleMarkdownHashCode;
    titleMarkdownHashCode = (titleMarkdown_Boolean ? 1 : 0);
    result = 31 * result + titleMarkdownHashCode;
    return result;
  }

  @Override
  protected void h4(ViewDataBinding binding) {
    // A false result from binding.E is treated as the layout lacking this variable, and the bind
    // ends with IllegalStateException.
    if (!binding.E(BindingVariables.titleRes, titleRes_Int)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.E(BindingVariables.title, title_String)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.E(BindingVariables.titleMarkdown, titleMarkdown_Boolean)) {
      throw new IllegalStateException("The attribute titleMarkdown was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void i4(ViewDataBinding binding, w previouslyBoundModel) {
    // A previous model of another type gives nothing to compare against, so every variable is
    // bound in full.
    if(!(previouslyBoundModel instanceof DetailLocationTextBindingModel)) {
      h4(binding);
      return;
    }
    DetailLocationTextBindingModel that = (DetailLocationTextBindingModel) previouslyBoundModel;
    if(titleRes_Int != that.titleRes_Int) {
      binding.E(BindingVariables.titleRes, titleRes_Int);
    }
    if((title_String != null ? !title_String.equals(that.title_String) : that.title_String != null)) {
      binding.E(BindingVariables.title, title_String);
    }
    if(titleMarkdown_Boolean != that.titleMarkdown_Boolean) {
      binding.E(BindingVariables.titleMarkdown, titleMarkdown_Boolean);
    }
  }

  @Override
  protected int t3() {
    return DetailLayouts.detail_location_text;
  }

  @Override
  public void R3(l.a holder) {
    super.R3(holder);

    if (visibilityListener != null) {
      visibilityListener.a(this, holder);
    }
  }

  /**
   * The bound listener runs first. S3 follows, carrying the message for changes made during the
   * bind call.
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

  /**
   * Like every setter in these models, this calls I3() before storing the value, then returns this
   * for chaining.
   */
  @Override
  public DetailLocationTextBindingModel setTitle(String title) {
    I3();
    this.title_String = title;
    return this;
  }

  @Override
  public String toString() {
    return "DetailLocationTextBindingModel_{" +
        "titleRes=" + titleRes_Int +
        ", title=" + title_String +
        ", titleMarkdown=" + titleMarkdown_Boolean +
        "}" + super.toString();
  }

  /**
   * These overrides return this as the concrete type, so chained calls keep this class's setters
   * available.
   */
  @Override
  public DetailLocationTextBindingModel A3(long id) {
    super.A3(id);
    return this;
  }

  @Override
  public DetailLocationTextBindingModel setId(CharSequence key) {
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
  public DetailLocationTextBindingModel Q3(w.b spanSizeCallback) {
    super.Q3(spanSizeCallback);
    return this;
  }
}
