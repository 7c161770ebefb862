/*
 * Describes one Epoxy list row built from an adapter, hint text, background drawable, click
 * listener, after-text-changed watcher and a Boolean error flag. Setters store the values, and
 * addTo puts the model in a controller with debug validation. handlePreBind and handlePostBind
 * then check that nothing changed since then, and setDataBindingVariables pushes the fields into
 * the row's binding. A full bind sets every variable and throws if the layout lacks one, while a
 * bind against a previous model of this class sets only the values that differ. equals, hashCode
 * and that diff use the same fields and compare the listeners and the adapter only as null or
 * non-null.
 */
package pelmerel.android.view;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.ViewDataBinding;

/**
 * Epoxy data-binding model for li_dropdown_item. Each field is pushed into the binding as a layout
 * variable, and every variable bound in setDataBindingVariables must exist in that layout.
 */
public class AutoCompleteTextViewBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements FormFieldModelBuilder, com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Called from handlePostBind after each bind when it is non-null; equals and hashCode only look
   * at whether it is set.
   */
  private com.airbnb.epoxy.OnModelBoundListener<AutoCompleteTextViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> bindCallback;
  /**
   * Holds an unbind listener, not a visibility one: unbind calls it after the superclass has
   * unbound the holder.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<AutoCompleteTextViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityCallback;
  /**
   * Bound to BR.adapter and compared only as null or non-null, so replacing one adapter with
   * another does not count as a change.
   */
  private ArrayAdapter adapter;
  private String hintText;
  /**
   * An int bound to BR.backgroundDrawable; it is 0 until setBackgroundDrawable is called and is
   * compared by value.
   */
  private int backgroundDrawable;
  /**
   * Set through setClickListener and bound under the lowercase BR.dropdowntouchlistener name.
   */
  private View.OnClickListener dropdownTouchListener;
  /**
   * Set through setChangeListener and bound to the layout's afterTextChanged variable.
   */
  private androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged afterTextChangedWatcher;
  /**
   * Set through setEnabled; as a boxed Boolean, null is a third state besides true and false, and
   * it is bound as null.
   */
  private Boolean errorState;

  /**
   * Two models are equal when the superclass agrees and each field here matches. hintText and
   * errorState use equals, with null matching only null. The adapter, listeners and callbacks
   * match whenever both are null or both are non-null. Epoxy uses this result to decide whether a
   * row needs rebinding.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AutoCompleteTextViewBindingModel)) return false;
    if (!super.equals(o)) return false;
    AutoCompleteTextViewBindingModel that = (AutoCompleteTextViewBindingModel) o;
    if ((bindCallback == null) != (that.bindCallback == null)) return false;
    if ((visibilityCallback == null) != (that.visibilityCallback == null)) return false;
    if ((adapter == null) != (that.adapter == null)) return false;
    if (hintText != null ? !hintText.equals(that.hintText) : that.hintText != null) return false;
    if (backgroundDrawable != that.backgroundDrawable) return false;
    if ((dropdownTouchListener == null) != (that.dropdownTouchListener == null)) return false;
    if ((afterTextChangedWatcher == null) != (that.afterTextChangedWatcher == null)) return false;
    if (errorState != null ? !errorState.equals(that.errorState) : that.errorState != null) return false;
    return true;
  }

  /**
   * Sets every variable unconditionally. setVariable returns false when the layout declares no
   * variable with that id, and each false becomes an IllegalStateException, so the first missing
   * variable stops the bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(BR.adapter, adapter)) {
      throw new IllegalStateException("The attribute adapter was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.hintText, hintText)) {
      throw new IllegalStateException("The attribute hintText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.backgroundDrawable, backgroundDrawable)) {
      throw new IllegalStateException("The attribute backgroundDrawable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.dropdowntouchlistener, dropdownTouchListener)) {
      throw new IllegalStateException("The attribute dropdowntouchlistener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.afterTextChanged, afterTextChangedWatcher)) {
      throw new IllegalStateException("The attribute afterTextChanged was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.errorState, errorState)) {
      throw new IllegalStateException("The attribute errorState was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Mirrors equals so that equal models hash alike. Each step multiplies the running value by 31
   * and adds the field's share, and object fields that are compared by null-ness add 1 when set
   * and 0 when null. Two models that differ only in which non-null listener they hold therefore
   * get the same hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindCallback != null ? 1 : 0);
    result = 31 * result + (visibilityCallback != null ? 1 : 0);
    // These two steps add 0, so each only multiplies the running value by 31.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (adapter != null ? 1 : 0);
    result = 31 * result + (hintText != null ? hintText.hashCode() : 0);
    result = 31 * result + backgroundDrawable;
    result = 31 * result + (dropdownTouchListener != null ? 1 : 0);
    result = 31 * result + (afterTextChangedWatcher != null ? 1 : 0);
    result = 31 * result + (errorState != null ? errorState.hashCode() : 0);
    return result;
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type gives no baseline to diff against, so everything is bound
    // through setDataBindingVariables, including its missing-variable checks.
    if (!(previousModel instanceof AutoCompleteTextViewBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    AutoCompleteTextViewBindingModel that = (AutoCompleteTextViewBindingModel) previousModel;
    // Only a change between null and non-null rebinds the adapter; a different non-null adapter is
    // left as previously bound. Return values are ignored here, so a missing variable is reported
    // only by the full bind.
    if ((adapter == null) != (that.adapter == null)) {
      binding.setVariable(BR.adapter, adapter);
    }
    // Rebinds when the hints differ and treats two nulls as equal: null followed by null skips the
    // rebind, while null followed by a text rebinds.
    if (hintText != null ? !hintText.equals(that.hintText) : that.hintText != null) {
      binding.setVariable(BR.hintText, this.hintText);
    }
    if (backgroundDrawable != that.backgroundDrawable) {
      binding.setVariable(BR.backgroundDrawable, backgroundDrawable);
    }
    if ((dropdownTouchListener == null) != (that.dropdownTouchListener == null)) {
      binding.setVariable(BR.dropdowntouchlistener, dropdownTouchListener);
    }
    if ((afterTextChangedWatcher == null) != (that.afterTextChangedWatcher == null)) {
      binding.setVariable(BR.afterTextChanged, afterTextChangedWatcher);
    }
    if (errorState != null ? !errorState.equals(that.errorState) : that.errorState != null) {
      binding.setVariable(BR.errorState, this.errorState);
    }
  }

  /**
   * Lets the superclass unbind first, then passes this model and the holder to the optional
   * listener.
   */
  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (visibilityCallback != null) {
      visibilityCallback.onModelUnbound(this, holder);
    }
  }

  @Override
  public AutoCompleteTextViewBindingModel setAdapter(ArrayAdapter adapter) {
    // Every setter calls onMutation() before changing its field; keep that order in new setters.
    onMutation();
    this.adapter = adapter;
    return this;
  }

  /**
   * Stores the watcher that setDataBindingVariables binds to BR.afterTextChanged.
   */
  @Override
  public AutoCompleteTextViewBindingModel setChangeListener(androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged afterTextChanged) {
    onMutation();
    this.afterTextChangedWatcher = afterTextChanged;
    return this;
  }

  /**
   * addWithDebugValidation runs after the superclass adds the model, so the later
   * validateStateHasNotChangedSinceAdded checks compare against the state at this point.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public AutoCompleteTextViewBindingModel setBackgroundDrawable(int backgroundDrawable) {
    onMutation();
    this.backgroundDrawable = backgroundDrawable;
    return this;
  }

  /**
   * Stores the listener as dropdownTouchListener; its lowercase BR name must match the layout
   * variable for the full bind to pass.
   */
  @Override
  public AutoCompleteTextViewBindingModel setClickListener(View.OnClickListener dropdowntouchlistener) {
    onMutation();
    this.dropdownTouchListener = dropdowntouchlistener;
    return this;
  }

  /**
   * Stores its argument as errorState and nothing else; passing null binds null rather than false.
   */
  @Override
  public AutoCompleteTextViewBindingModel setEnabled(Boolean errorState) {
    onMutation();
    this.errorState = errorState;
    return this;
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The optional bind callback runs before validateStateHasNotChangedSinceAdded, whose message concerns changes made during this
    // bind call.
    if (bindCallback != null) {
      bindCallback.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails before binding if a setter ran after the model was added to the controller.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder boundModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The hint is bound to BR.hintText and compared with equals, so a new string with the same text
   * causes no rebind.
   */
  @Override
  public AutoCompleteTextViewBindingModel setHint(String hintText) {
    onMutation();
    this.hintText = hintText;
    return this;
  }

  /**
   * Omits the two callbacks and appends the superclass's text after the closing brace.
   */
  @Override
  public String toString() {
    return "AutoCompleteTextViewBindingModel_{"
        + "adapter=" + adapter
        + ", hintText=" + hintText
        + ", backgroundDrawable=" + backgroundDrawable
        + ", dropdowntouchlistener=" + dropdownTouchListener
        + ", afterTextChanged=" + afterTextChangedWatcher
        + ", errorState=" + errorState
        + "}"
        + super.toString();
  }

  /**
   * The binding comes from this layout by default, and the layout must declare all six variables
   * set in setDataBindingVariables.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_auto_complete_text_view;
  }

  /**
   * Returns this class rather than the superclass type, so chained calls can still reach this
   * class's setters.
   */
  @Override
  public AutoCompleteTextViewBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AutoCompleteTextViewBindingModel setTitle(CharSequence title) {
    // The title goes to id(CharSequence) rather than to a field of this class, so it is not among the fields
    // compared or hashed here.
    super.id(title);
    return this;
  }

  /**
   * Both visibility hooks only forward to the superclass; neither calls a listener field of this
   * class.
   */
  @Override
  public void onVisibilityChanged(float screenWidth, float screenHeight, int column, int spanCount, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(screenWidth, screenHeight, column, spanCount, holder);
  }

  @Override
  public void onVisibilityStateChanged(int position, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(position, holder);
  }

  /**
   * Uses the same covariant return as id(long), keeping chains typed as this class.
   */
  @Override
  public AutoCompleteTextViewBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback params) {
    super.spanSizeOverride(params);
    return this;
  }
}
