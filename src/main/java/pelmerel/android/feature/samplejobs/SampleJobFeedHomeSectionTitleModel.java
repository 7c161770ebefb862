/*
 * Binds a section title, given as a string and as an int titleRes, into the section title layout
 * as an Epoxy list item, and implements SampleJobFeedHomeSectionTitleBuilder. title() calls
 * onMutation before writing and returns the model so builder calls chain. addTo registers the
 * model with a controller for debug validation, and the pre- and post-bind hooks then check that
 * its hash has not moved. Binding sets both variables, or, when the previous model is of this
 * class, only the ones that differ.
 */
package pelmerel.android.feature.samplejobs;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class SampleJobFeedHomeSectionTitleModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, SampleJobFeedHomeSectionTitleBuilder {
  /**
   * Int bound to the layout as it is and compared numerically; it is 0 unless written, and title()
   * does not touch it.
   */
  private int titleRes;

  private String title;

  /**
   * Called in handlePostBind when set; equals and hashCode use only whether it is present.
   */
  private OnModelBoundListener<SampleJobFeedHomeSectionTitleModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<SampleJobFeedHomeSectionTitleModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  // Called after binding: notifies the bound listener and verifies the model was not changed.
  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before the check below, so the check sees the model as the listener left
    // it.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  // Called before binding: verifies the model was not changed since it was added.
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyController,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Needs equal base state, the same presence of each listener, equal titleRes, and equal title
   * strings, where null matches only null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SampleJobFeedHomeSectionTitleModel)) return false;
    if (!super.equals(o)) return false;
    SampleJobFeedHomeSectionTitleModel that = (SampleJobFeedHomeSectionTitleModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (titleRes != that.titleRes) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    return true;
  }

  // Sets every binding variable and fails if the layout does not declare one of them.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // titleRes is set before title; if titleRes is missing from the layout, the exception comes
    // before title is set.
    if (!binding.setVariable(BindingVariables.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Default layout of this model.
  @Override
  protected int getDefaultLayout() {
    return SampleJobLayouts.sampleJobFeedHomeSectionTitle;
  }

  /**
   * Folds each part as result = 31 * result + part. With a base hash of 1, no listeners, titleRes
   * 0 and a null title, the steps give 31, 961, 29791, 923521, 28629151 and finally 887503681.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    // These fixed zeros add nothing but each multiply the running result by 31.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  // Sets only the binding variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A null or different-class previous model takes the full bind with its existence checks.
    if (!(previousModel instanceof SampleJobFeedHomeSectionTitleModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SampleJobFeedHomeSectionTitleModel that = (SampleJobFeedHomeSectionTitleModel) previousModel;
    // Fields equal to the previous model's are skipped, and setVariable's result is not checked on
    // this path.
    if (titleRes != that.titleRes) {
      binding.setVariable(BindingVariables.titleRes, titleRes);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BindingVariables.title, title);
    }
  }

  // Unbinds and then notifies the unbound listener.
  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first; the listener is called afterwards.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController r) {
    // Attaches the model, then registers it for the debug checks that the bind hooks perform.
    super.addTo(r);
    addWithDebugValidation(r);
  }

  @Override
  public SampleJobFeedHomeSectionTitleModel title(String title) {
    // onMutation precedes the write, so Epoxy's guard against changing an added model fires before
    // the title changes.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public String toString() {
    // Shows both title fields, then the base model's text.
    return "SampleJobFeedHomeSectionTitleBindingModel_{"
        + "titleRes=" + titleRes
        + ", title=" + title
        + "}"
        + super.toString();
  }

  @Override
  public SampleJobFeedHomeSectionTitleModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Forwards key to the base id and returns this model, satisfying the builder interface.
   */
  @Override
  public SampleJobFeedHomeSectionTitleModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SampleJobFeedHomeSectionTitleModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
