/*
 * Epoxy data-binding model that shows a single String, text, in the locked_job_details_text
 * layout. setText goes through onMutation. addTo records the model's state when the model is
 * added, and handlePreBind and handlePostBind check that this state stays the same up to and
 * through binding. setDataBindingVariables pushes text on a full bind, or only when it differs
 * from a previous model of this class. equals and hashCode use the value of text and whether each
 * listener is present.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

public class LockedJobDetailsTextBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Bind and unbind callbacks, compared by presence only. Two models that differ only in which
   * listener instance they hold are equal.
   */
  private com.airbnb.epoxy.OnModelBoundListener<LockedJobDetailsTextBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_Epoxy;
  private com.airbnb.epoxy.OnModelUnboundListener<LockedJobDetailsTextBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy;

  private String text;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LockedJobDetailsTextBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LockedJobDetailsTextBindingModel that = (LockedJobDetailsTextBindingModel) o;
    if ((onBindListener_Epoxy == null) != (that.onBindListener_Epoxy == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy == null) != (that.onUnbindListener_Epoxy == null)) {
      return false;
    }
    // A null text equals only a null text. Otherwise String.equals decides, so equal strings held
    // in different instances match.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Throws on a full bind when the layout has no text variable. The partial path below does not
    // repeat this check.
    if (!dataBinding.setVariable(BindingVariables.text, text)) {
      throw new IllegalStateException(
              "The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener_Epoxy != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_Epoxy != null ? 1 : 0);
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    // Example: with no listeners and text null, the last round adds 0, so the result is the
    // running hash before it times 31.
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    return _result;
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of any other class forces a full bind, which also checks that the layout
    // declares text.
    if (!(previousModel instanceof LockedJobDetailsTextBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    LockedJobDetailsTextBindingModel that = (LockedJobDetailsTextBindingModel) previousModel;
    if (text != null ? !text.equals(that.text) : that.text != null) {
      dataBinding.setVariable(BindingVariables.text, text);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnbindListener_Epoxy != null) {
      onUnbindListener_Epoxy.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBindListener_Epoxy != null) {
      onBindListener_Epoxy.onModelBound(this, holder, position);
    }
    // Runs after onModelBound, so a listener that calls setText is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller,
                            com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Throws if setText ran after addTo, because the current hash no longer matches the one addTo
    // stored.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public LockedJobDetailsTextBindingModel setText(String text) {
    // Comes before the write, so a change to a model already added is flagged before the field is
    // touched.
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public String toString() {
    return "LockedJobDetailsTextBindingModel_{text=" + text + "}" + super.toString();
  }

  @Override
  public LockedJobDetailsTextBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * String-keyed id that chains like setText.
   */
  public LockedJobDetailsTextBindingModel setIdKey(CharSequence idKey) {
    super.id(idKey);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public LockedJobDetailsTextBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare the text variable bound above.
    return DetailLayouts.locked_job_details_text;
  }
}
