/*
 * Binds a title (text and resource id), a description (text and resource id) and a click listener
 * into the single cancellation reason warning layout shown in an Epoxy list. The setters guard
 * each write with onMutation. equals and hashCode let diffing decide whether the shown row needs
 * new values. The full bind pushes all five variables and throws on any the layout lacks. The
 * partial bind writes only those that changed since the previous model.
 */
package pelmerel.android.feature.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding model for the single cancellation reason warning layout.
 */
public class SingleCancellationReasonWarningModel
        extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, SingleCancellationReasonDescriptionModelBuilder {

  private com.airbnb.epoxy.OnModelBoundListener<SingleCancellationReasonWarningModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<SingleCancellationReasonWarningModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  /**
   * Title resource id for the layout's titleRes variable.
   */
  private int titleRes;
  /**
   * Title text for the title variable; it may be null.
   */
  private String title;
  /**
   * Description for the description variable. As a CharSequence it is compared with its own
   * class's equals.
   */
  private CharSequence description;
  private int descriptionRes;
  /**
   * Click listener for the clickListener variable. equals, hashCode and the partial bind look only
   * at whether it is set.
   */
  private View.OnClickListener clickListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SingleCancellationReasonWarningModel)) return false;
    if (!super.equals(o)) return false;
    SingleCancellationReasonWarningModel that = (SingleCancellationReasonWarningModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (titleRes != that.titleRes) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    // CharSequence equality depends on the runtime class: a String never equals a non-String, even
    // one with the same characters, so such models count as different.
    if (description != null ? !description.equals(that.description) : that.description != null) return false;
    if (descriptionRes != that.descriptionRes) return false;
    // Two different non-null listeners still count as equal here.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The variables are set in field order. The first one the layout lacks throws, and the ones
    // after it stay unset.
    if (!binding.setVariable(BindingVariables.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
          + "but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
          + "but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.description, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
          + "but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.descriptionRes, descriptionRes)) {
      throw new IllegalStateException("The attribute descriptionRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
          + "but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
          + "but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    // With a base hash of 0, no listeners, titleRes 3 and everything else null, 0 or unset, the
    // result reads 3 after titleRes and then 93, 2883, 89373 and 2770563; overflow wraps in int.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + descriptionRes;
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // Any other previous type forces the full bind with its missing-variable checks.
    if (!(previousModel instanceof SingleCancellationReasonWarningModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SingleCancellationReasonWarningModel that = (SingleCancellationReasonWarningModel) previousModel;
    // Each field is written only if it differs from the previous model, and setVariable's result
    // is not checked on this path.
    if (titleRes != that.titleRes) {
      binding.setVariable(BindingVariables.titleRes, titleRes);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BindingVariables.title, title);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      binding.setVariable(BindingVariables.description, description);
    }
    if (descriptionRes != that.descriptionRes) {
      binding.setVariable(BindingVariables.descriptionRes, descriptionRes);
    }
    // This fires only when the listener's presence changes, so replacing one non-null listener
    // with another writes nothing on this path.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BindingVariables.clickListener, clickListener);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbound callback runs after the base unbind.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public SingleCancellationReasonWarningModel setDescriptionRes(int descriptionRes) {
    // onMutation runs first so Epoxy can refuse a change to a model that may no longer be altered.
    onMutation();
    this.descriptionRes = descriptionRes;
    return this;
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The callback runs before the validation, so a change it makes is still detected.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // Registers the model, then lets the controller record its state for the bind-time checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder parent, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails if a setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SingleCancellationReasonWarningModel setTitleRes(int titleRes) {
    // Same mutation guard as setDescriptionRes.
    onMutation();
    this.titleRes = titleRes;
    return this;
  }

  @Override
  public String toString() {
    // Prints the five bound fields, including the listener object, and then the base model's text.
    return "SingleCancellationReasonWarningBindingModel_{"
        + "titleRes=" + titleRes
        + ", title=" + title
        + ", description=" + description
        + ", descriptionRes=" + descriptionRes
        + ", clickListener=" + clickListener
        + "}" + super.toString();
  }

  @Override
  public SingleCancellationReasonWarningModel id(long stableId) {
    // Returns this class's type for chaining.
    super.id(stableId);
    return this;
  }

  @Override
  public SingleCancellationReasonWarningModel setId(CharSequence id) {
    // Sets the id from a CharSequence and keeps the typed return needed by the builder interface.
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // Only passes the call to the base class.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SingleCancellationReasonWarningModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The bind methods fill this layout, so it must declare all five variables.
    return DetailLayouts.single_cancellation_reason_warning;
  }
}
