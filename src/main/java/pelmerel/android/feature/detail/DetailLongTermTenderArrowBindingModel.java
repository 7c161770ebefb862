/*
 * Epoxy data-binding model for a row with no variables of its own: it inflates
 * detail_long_term_tender_arrow and carries only the optional bound and unbound listeners. Both
 * setDataBindingVariables overloads write nothing, so rows differ only by superclass state and by
 * which listeners are set. The addTo, pre-bind and post-bind checks work as in the other detail
 * models, comparing the hash recorded at addTo with the current one.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;

public class DetailLongTermTenderArrowBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Only its presence counts in equals and hashCode; when set, handlePostBind calls it with the
   * holder and position.
   */
  private OnModelBoundListener<DetailLongTermTenderArrowBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  /**
   * Notified by unbind after the superclass has unbound the holder.
   */
  private OnModelUnboundListener<DetailLongTermTenderArrowBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * With no bound fields, equality reduces to the superclass check plus whether each listener is
   * set on both sides.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DetailLongTermTenderArrowBindingModel)) return false;
    if (!super.equals(o)) return false;
    DetailLongTermTenderArrowBindingModel that = (DetailLongTermTenderArrowBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    return true;
  }

  /**
   * Equal models always hash alike. With no listeners, both presence flags contribute 0, and the
   * two trailing zero terms only multiply the running value by 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  /**
   * The layout gets no variables from this model, so there is nothing to check and nothing to
   * throw.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previouslyBoundModel) {
    // A null or foreign previous model goes to the empty full bind; otherwise there is nothing to
    // compare, so both paths leave the binding unchanged.
    if(!(previouslyBoundModel instanceof DetailLongTermTenderArrowBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DetailLongTermTenderArrowBindingModel that = (DetailLongTermTenderArrowBindingModel) previouslyBoundModel;
  }

  /**
   * Layout inflated for this row.
   */
  @Override
  protected int getDefaultLayout() {
    return DetailLayouts.detail_long_term_tender_arrow;
  }

  /**
   * The listener is called only after the superclass unbind, and receives the same holder.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);

    if (visibilityListener != null) {
      visibilityListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Listener first, then the check, so where debug validation is on, a listener that changes this
   * model fails the validation.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails if the model changed between addTo and this bind.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder state, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * addWithDebugValidation runs after super.addTo and records the hash baseline for the pre- and
   * post-bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // Prints an empty brace pair because there are no fields, then appends the superclass text.
    return "DetailLongTermTenderArrowBindingModel_{}" + super.toString();
  }

  @Override
  public DetailLongTermTenderArrowBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Not an override; sets a CharSequence id through super.id(key) and returns this for chaining.
   */
  public DetailLongTermTenderArrowBindingModel setIdCharSequence(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Forwards to the superclass unchanged, as does the state callback below.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalVisibleHeight, int totalVisibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Returns this after the superclass stores the span callback, for chaining.
   */
  @Override
  public DetailLongTermTenderArrowBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
