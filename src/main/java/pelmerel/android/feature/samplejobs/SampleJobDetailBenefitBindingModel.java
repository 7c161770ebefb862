/*
 * An Epoxy data-binding model for the detail benefit layout, which carries no attributes of its
 * own. Equality and hashing add only whether the two listeners are set to the base model's state,
 * and diff binding has nothing to update. Lifecycle hooks run the listeners on bind and unbind and
 * check that the model was not changed after being added to a controller. id and spanSizeOverride
 * return this so calls can be chained.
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

public class SampleJobDetailBenefitBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    SampleJobDetailBenefitModelBuilder
{

  /**
   * Called from handlePostBind with the holder and position when it is non-null.
   */
  private OnModelBoundListener<SampleJobDetailBenefitBindingModel, DataBindingHolder> boundListener;
  /**
   * Called from unbind, after the base class has unbound, when it is non-null.
   */
  private OnModelUnboundListener<SampleJobDetailBenefitBindingModel, DataBindingHolder> visibilityListener;


  // methods implementation

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SampleJobDetailBenefitBindingModel)) return false;
    // Base model state must match before the listener checks below are worth running.
    if (!super.equals(o)) return false;

    SampleJobDetailBenefitBindingModel that = (SampleJobDetailBenefitBindingModel) o;

    // ensure all used epoxyModelListeners are still valid
    if ((boundListener == null) != (that.boundListener == null)) {
      // Only whether a listener is set is compared, not which instance it is. So two models that
      // differ only in their listener objects are equal, and Epoxy does not rebind for them.
      return false;
    }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0, matching equals, which compares presence only. Equal models therefore
    // always hash the same.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // These two terms add no field data. They only multiply the running result by 31 each time.
    result = 31 * result + 0;
    result = 31 * result + 0;
        return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof SampleJobDetailBenefitBindingModel)) {
      // Loading or first time binding. Set them all
      setDataBindingVariables(binding);
      return;
    }

    // The layout has no variables, so once the types match there is nothing to compare or set.
    SampleJobDetailBenefitBindingModel that = (SampleJobDetailBenefitBindingModel) previousModel;

  }

  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    if (visibilityListener != null) {
      visibilityListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(
      DataBindingHolder dataBindingHolder,
      int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBindingHolder, position);
    }
    // The check runs after the listener, so a listener that changes the model during binding is
    // reported with this message.
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(
      EpoxyViewHolder holder,
      DataBindingHolder object,
      int position) {
    // Runs before binding, so a change made between addTo and bind is reported before the view
    // shows stale data.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding with debug validation after the base addTo ties the model to the controller that the
    // pre-bind and post-bind checks refer to.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "SampleJobDetailBenefitBindingModel_{"
       + "}" + super.toString();
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
  }

  @Override
  public SampleJobDetailBenefitBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SampleJobDetailBenefitBindingModel id(CharSequence key) {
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
  public SampleJobDetailBenefitBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The same layout constant is keyed in DataBinderMapperImpl, which is how the inflated view
    // gets its binding class.
    return SampleJobViewHolderLayouts.view_holder_sample_job_detail_benefit;
  }
}
