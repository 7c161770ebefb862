/*
 * Epoxy data-binding model for a title row. It holds a title resource id, a title string and a
 * markdown flag, and writes them into the binding variables of the layout from getDefaultLayout.
 * Each fluent setter calls onMutation before writing a field. equals and hashCode cover every
 * bound field plus whether each listener is set, and Epoxy uses them both to diff models and to
 * catch edits made between adding and binding. On a rebind, the two-argument
 * setDataBindingVariables writes only the fields that differ from the previous model.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

public class CancelationShiftTitleModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, TitleModelBuilder {
  /**
   * Fired from handlePostBind after each bind; only whether it is null, not which listener it is,
   * counts in equals and hashCode.
   */
  private com.airbnb.epoxy.OnModelBoundListener<CancelationShiftTitleModel, DataBindingHolder> boundListener;

  /**
   * Fired from unbind after the superclass has unbound the holder.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<CancelationShiftTitleModel, DataBindingHolder> visibilityListener;

  @Override
  public CancelationShiftTitleModel titleRes(int titleRes) {
    // onMutation runs before the field is written so Epoxy can reject a change to a model already
    // added to a controller.
    onMutation();
    this.titleRes = titleRes;
    return this;
  }

  private int titleRes;

  private String title;

  private boolean titleMarkdown;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CancelationShiftTitleModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CancelationShiftTitleModel that = (CancelationShiftTitleModel) o;
    // Listeners are compared by presence only, so two models with different non-null listeners are
    // still equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (titleRes != that.titleRes) {
      return false;
    }
    // Null-safe comparison: two null titles count as equal, and null against non-null counts as a
    // difference.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    return titleMarkdown == that.titleMarkdown;
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eov, final DataBindingHolder object, final int position) {
    // Fails if hashCode no longer matches the value recorded when the model was added, which means
    // a setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, final int position) {
    com.airbnb.epoxy.OnModelBoundListener<CancelationShiftTitleModel, DataBindingHolder> l = boundListener;
    if (l != null) {
    l.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Records the model's current hash, which the later validate calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(@androidx.annotation.NonNull DataBindingHolder holder) {
    super.unbind(holder);
    com.airbnb.epoxy.OnModelUnboundListener<CancelationShiftTitleModel, DataBindingHolder> l = visibilityListener;
    if (l != null) {
    l.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return DetailLayouts.cancelation_shift_title;
  }

  @Override
  public CancelationShiftTitleModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CancelationShiftTitleModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CancelationShiftTitleModel id(CharSequence sequence) {
    super.id(sequence);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind: a false return from setVariable means the layout declares no variable with that
    // id, and it becomes an IllegalStateException naming the attribute.
    if (!binding.setVariable(BR.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.titleMarkdown, titleMarkdown)) {
      throw new IllegalStateException("The attribute titleMarkdown was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The hash mirrors equals. Listeners add 1 or 0 by presence and each bound field adds its own
    // value, so a setter that changes a field also changes the hash the mutation checks compare.
    result = 31 * result + (this.boundListener != null ? 1 : 0);
    result = 31 * result + (this.visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (0 * 31);
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (titleMarkdown ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
      // A previous model of another type gives nothing to compare against, so every variable is
      // bound in full.
      if (!(previousModel instanceof CancelationShiftTitleModel)) {
          setDataBindingVariables(binding);
          return;
      }
      CancelationShiftTitleModel that = (CancelationShiftTitleModel) previousModel;
      // Partial bind: only changed fields are pushed, and setVariable's result goes unchecked
      // here. For example, if only titleMarkdown goes from false to true, only BR.titleMarkdown is
      // set.
      if (titleRes != that.titleRes) {
          binding.setVariable(BR.titleRes, titleRes);
      }
      if ((title != null ? !title.equals(that.title) : that.title != null)) {
          binding.setVariable(BR.title, title);
      }
      if (titleMarkdown != that.titleMarkdown) {
          binding.setVariable(BR.titleMarkdown, titleMarkdown);
      }
  }

  @Override
  public String toString() {
    // Lists the three bound fields, then appends the superclass's own string.
    return "CancelationShiftTitleBindingModel_{"
        + "titleRes=" + titleRes
        + ", title=" + title
        + ", titleMarkdown=" + titleMarkdown
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    // Forwards unchanged to the superclass; no listener of this class is notified here.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }
}
