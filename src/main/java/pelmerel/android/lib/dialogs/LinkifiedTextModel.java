/*
 * Describes one Epoxy list row that shows a linkified text from a string resource together with a
 * click listener, both bound into the view_holder_success_dialog_linkified_text layout through
 * data binding. Each setter records a mutation and returns the model for chaining. addTo registers
 * the model with a controller and stores its state, so the pre- and post-bind checks can fail if
 * the model changes afterward. equals and hashCode let Epoxy's diffing decide whether a row must
 * be rebound, and the two-argument setDataBindingVariables then pushes only the variables that
 * changed.
 */
package pelmerel.android.lib.dialogs;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Data binding model for the linkified text of the success dialog.
 */
public class LinkifiedTextModel extends DataBindingEpoxyModel
    implements
        GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        LinkifiedTextModelBuilder {
  /**
   * Called after each bind from handlePostBind; only whether it is set, not which listener it is,
   * counts in equals and hashCode.
   */
  private OnModelBoundListener<LinkifiedTextModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  /**
   * Called from unbind, after the base unbinding has run.
   */
  private OnModelUnboundListener<LinkifiedTextModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  /**
   * String resource id handed to the layout's linkifiedTextRes variable; it is compared by value,
   * so any change forces a rebind.
   */
  private int linkifiedTextRes;
  private View.OnClickListener clickListener;

  /**
   * Models are equal when superclass state and the resource id match and each listener is null in
   * both or set in both, so two different non-null click listeners still count as equal.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LinkifiedTextModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LinkifiedTextModel that = (LinkifiedTextModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (linkifiedTextRes != that.linkifiedTextRes) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with this id, so a layout
    // missing either variable fails at bind time instead of silently showing nothing.
    if (!binding.setVariable(BR.linkifiedTextRes, linkifiedTextRes)) {
      throw new IllegalStateException("The attribute linkifiedTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    // Mirrors equals, folding in each listener as 0 or 1. For example, a superclass hash of 0, no
    // bound or unbound listener, linkifiedTextRes 5 and a click listener set give 0, 0, 0, 0, 5,
    // then 31*5+1 = 156.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + linkifiedTextRes;
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Only sets the variables that differ from the previous model; falls back to setting all of them
   * when the previous model is of another type.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every variable is set and
    // checked.
    if (!(previousModel instanceof LinkifiedTextModel)) {
      setDataBindingVariables(binding);
      return;
    }
    LinkifiedTextModel that = (LinkifiedTextModel) previousModel;
    if (linkifiedTextRes != that.linkifiedTextRes) {
      binding.setVariable(BR.linkifiedTextRes, linkifiedTextRes);
    }
    // Only a switch between null and non-null pushes the listener again, which matches how equals
    // treats it.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Click listener passed to the layout.
   */
  @Override
  public LinkifiedTextModel setClickListener(
      View.OnClickListener clickListener) {
    // Reports the change before storing it, so Epoxy can reject a model that is altered after
    // being added to a controller.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public LinkifiedTextModel setLinkifiedTextRes(int linkifiedTextRes) {
    onMutation();
    this.linkifiedTextRes = linkifiedTextRes;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_success_dialog_linkified_text;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before the check, so a listener that changes the model makes
    // validateStateHasNotChangedSinceAdded fail.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder controller, final DataBindingEpoxyModel.DataBindingHolder holder,
      final int position) {
    // Fails the bind if the hash code now differs from the one recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController holder) {
    // The base call places the model in the controller; addWithDebugValidation then records the
    // controller and the current hash code that both bind checks compare against.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public String toString() {
    return "SuccessDialogLinkifiedTextBindingModel_{"
        + "linkifiedTextRes=" + linkifiedTextRes
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  public LinkifiedTextModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Derives the model id from the text through the superclass; the text itself is not kept in a
   * field or bound to the layout.
   */
  public LinkifiedTextModel setText(CharSequence text) {
    super.id(text);
    return this;
  }

  public void onVisibilityChanged(float x, float y, int width, int height,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(x, y, width, height, holder);
  }

  public void onVisibilityStateChanged(int orientation, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(orientation, holder);
  }

  public LinkifiedTextModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback boundsProvider) {
    super.spanSizeOverride(boundsProvider);
    return this;
  }
}
