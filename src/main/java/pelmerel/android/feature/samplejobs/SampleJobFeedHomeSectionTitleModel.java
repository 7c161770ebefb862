package pelmerel.android.feature.samplejobs;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.y0;

/**
 * Section title item bound through data binding with an int titleRes and a String title, both
 * compared, hashed and bound.
 */
public class SampleJobFeedHomeSectionTitleModel extends com.airbnb.epoxy.l
    implements c0<com.airbnb.epoxy.l.a>, SampleJobFeedHomeSectionTitleBuilder {
  private int titleRes;

  private String title;

  private u0<SampleJobFeedHomeSectionTitleModel, com.airbnb.epoxy.l.a> boundListener;

  private y0<SampleJobFeedHomeSectionTitleModel, com.airbnb.epoxy.l.a> unboundListener;

  // Called after binding: notifies the bound listener and verifies the model was not changed.
  @Override
  public void o0(com.airbnb.epoxy.l.a holder, int position) {
    // The listener runs before S3, so the bind-call check comes after any listener work.
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    S3("The model was changed during the bind call.", position);
  }

  // Called before binding: verifies the model was not changed since it was added.
  @Override
  public void e3(com.airbnb.epoxy.z epoxyController,
      com.airbnb.epoxy.l.a holder, int position) {
    S3("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SampleJobFeedHomeSectionTitleModel)) return false;
    if (!super.equals(o)) return false;
    SampleJobFeedHomeSectionTitleModel that = (SampleJobFeedHomeSectionTitleModel) o;
    // Listeners count for equality only by whether they are null.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (titleRes != that.titleRes) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    return true;
  }

  // Sets every binding variable and fails if the layout does not declare one of them.
  @Override
  protected void h4(ViewDataBinding binding) {
    // The first missing variable throws, so title stays unset when titleRes fails.
    if (!binding.E(BindingVariables.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.E(BindingVariables.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Default layout of this model.
  @Override
  protected int t3() {
    // This layout must declare both titleRes and title, or the full bind throws.
    return SampleJobLayouts.sampleJobFeedHomeSectionTitle;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals field by field. The listener terms are 1 or 0, and the constant terms only
    // scale the running value by 31.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  // Sets only the binding variables that differ from the previously bound model.
  @Override
  protected void i4(ViewDataBinding binding, com.airbnb.epoxy.w previousModel) {
    // Any other previous model type, null included, gets the full bind instead.
    if (!(previousModel instanceof SampleJobFeedHomeSectionTitleModel)) {
      h4(binding);
      return;
    }
    SampleJobFeedHomeSectionTitleModel that = (SampleJobFeedHomeSectionTitleModel) previousModel;
    // Return values of E are not checked on this path.
    if (titleRes != that.titleRes) {
      binding.E(BindingVariables.titleRes, titleRes);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.E(BindingVariables.title, title);
    }
  }

  // Unbinds and then notifies the unbound listener.
  @Override
  public void R3(com.airbnb.epoxy.l.a holder) {
    // super.R3 runs before the unbound listener.
    super.R3(holder);
    if (unboundListener != null) {
      unboundListener.a(this, holder);
    }
  }

  @Override
  public void n3(com.airbnb.epoxy.r r) {
    super.n3(r);
    o3(r);
  }

  @Override
  public SampleJobFeedHomeSectionTitleModel setTitle(String title) {
    // I3 is called before the field is written; keep that order.
    I3();
    this.title = title;
    return this;
  }

  @Override
  public String toString() {
    return "SampleJobFeedHomeSectionTitleBindingModel_{"
        + "titleRes=" + titleRes
        + ", title=" + title
        + "}"
        + super.toString();
  }

  @Override
  public SampleJobFeedHomeSectionTitleModel A3(long id) {
    super.A3(id);
    return this;
  }

  @Override
  public SampleJobFeedHomeSectionTitleModel setIdSequence(CharSequence key) {
    super.B3(key);
    return this;
  }

  @Override
  public void L3(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, com.airbnb.epoxy.l.a holder) {
    super.L3(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void M3(int visibilityState, com.airbnb.epoxy.l.a holder) {
    super.M3(visibilityState, holder);
  }

  @Override
  public SampleJobFeedHomeSectionTitleModel Q3(com.airbnb.epoxy.w.b spanSizeOverride) {
    super.Q3(spanSizeOverride);
    return this;
  }
}
