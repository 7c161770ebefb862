/*
 * An Epoxy data-binding model for a section title row, carrying titleRes, title and titleMarkdown.
 * On a first bind all three are pushed into the layout, and a missing layout variable raises
 * IllegalStateException. When rebinding over a previous model of the same type, only the fields
 * that differ are set. Equality and hashCode use all three fields plus whether each listener is
 * set, so any field change makes Epoxy rebind. Setters call onMutation before writing so that
 * changes after adding are caught.
 */
package pelmerel.android.feature.samplejobs;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class SampleJobDetailSectionTitleBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    SampleJobDetailSectionTitleModelBuilder
{

  private OnModelBoundListener<SampleJobDetailSectionTitleBindingModel, DataBindingHolder> boundListener;
  private OnModelUnboundListener<SampleJobDetailSectionTitleBindingModel, DataBindingHolder> visibilityListener;

  // attribute fields

  private int titleRes;

  /**
   * Compared with String.equals, with null equal only to null.
   */
  private String title;

  private boolean titleMarkdown;


  // methods implementation

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SampleJobDetailSectionTitleBindingModel)) return false;
    if (!super.equals(o)) return false;

    SampleJobDetailSectionTitleBindingModel that = (SampleJobDetailSectionTitleBindingModel) o;

    // ensure all used epoxyModelListeners are still valid
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Fields are compared after the listeners, so the result fails fast on the first difference.
    // Both equals and the diff binder use the same null-safe rule for title.
    if (titleRes != that.titleRes) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (titleMarkdown != that.titleMarkdown) {
      return false;
    }

    return true;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that BR id. Throwing here
    // makes a mismatch between this model and its layout fail on the first bind instead of showing
    // an empty title.
    if (!binding.setVariable(BR.titleRes, this.titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.title, this.title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.titleMarkdown, this.titleMarkdown)) {
      throw new IllegalStateException("The attribute titleMarkdown was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The int is added as is. For example, titleRes 5, title null and titleMarkdown true add 5,
    // then 0, then 1, each after multiplying by 31.
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (titleMarkdown ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null or different-typed previous model gives no values to compare against, so every
    // variable is set.
    if (!(previousModel instanceof SampleJobDetailSectionTitleBindingModel)) {
      // Loading or first time binding. Set them all
      setDataBindingVariables(binding);
      return;
    }

    SampleJobDetailSectionTitleBindingModel that = (SampleJobDetailSectionTitleBindingModel) previousModel;

    // Only changed fields reach the binding. For example, if the previous model had titleRes 5 and
    // title "a" and this one has titleRes 5 and title "b", only BR.title is set. Unlike the full
    // bind, a false return from setVariable is not checked here.
    if (titleRes != that.titleRes) {
      binding.setVariable(BR.titleRes, this.titleRes);
    }
    // Both null means no update. One null and one not, or two unequal strings, means update.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BR.title, this.title);
    }
    if (titleMarkdown != that.titleMarkdown) {
      binding.setVariable(BR.titleMarkdown, this.titleMarkdown);
    }
  }

  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    if (visibilityListener != null) {
      visibilityListener.onModelUnbound(this, object);
    }
  }

  @Override
  public SampleJobDetailSectionTitleBindingModel titleRes(int titleRes) {
    // onMutation comes before the write so that the base class can reject a change to a model
    // already added to a controller.
    onMutation();
    this.titleRes = titleRes;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(
      DataBindingHolder dataBindingHolder,
      int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBindingHolder, position);
    }
    // Running the check after the bound listener means a listener that changes titleRes or title
    // is reported with this message.
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(
      EpoxyViewHolder holder,
      DataBindingHolder object,
      int position) {
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "SampleJobDetailSectionTitleBindingModel_{"
         + "titleRes=" + titleRes
       + ", " + "title=" + title
       + ", " + "titleMarkdown=" + titleMarkdown
       + "}" + super.toString();
  }

  @Override
  public SampleJobDetailSectionTitleBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SampleJobDetailSectionTitleBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int position, DataBindingHolder object) {
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public SampleJobDetailSectionTitleBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return SampleJobViewHolderLayouts.view_holder_sample_job_detail_section_title;
  }
}
