package pelmerel.android.view;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.ViewDataBinding;

/**
 * Epoxy data-binding model for li_dropdown_item. Each field is pushed into the binding as a layout
 * variable, and every variable bound in h4 must exist in that layout.
 */
public class AutoCompleteTextViewBindingModel extends com.airbnb.epoxy.l implements FormFieldModelBuilder, com.airbnb.epoxy.c0<com.airbnb.epoxy.l.a> {
  private com.airbnb.epoxy.u0<AutoCompleteTextViewBindingModel, com.airbnb.epoxy.l.a> bindCallback;
  private com.airbnb.epoxy.y0<AutoCompleteTextViewBindingModel, com.airbnb.epoxy.l.a> visibilityCallback;
  private ArrayAdapter adapter;
  private String hintText;
  private int backgroundDrawable;
  private View.OnClickListener dropdownTouchListener;
  private androidx.databinding.adapters.c.b afterTextChangedWatcher;
  /**
   * errorState is a Boolean, so null, false and true are three distinct states for equals,
   * hashCode and rebinding.
   */
  private Boolean errorState;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AutoCompleteTextViewBindingModel)) return false;
    if (!super.equals(o)) return false;
    AutoCompleteTextViewBindingModel that = (AutoCompleteTextViewBindingModel) o;
    // Callbacks, adapter and listeners are compared only by null-ness. Replacing one non-null
    // adapter or listener with another leaves the two models equal.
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

  @Override
  protected void h4(ViewDataBinding dataBinding) {
    // Full bind of every variable. A false return from E is taken to mean the layout lacks that
    // variable and becomes an IllegalStateException. A layout edit that drops a variable therefore
    // fails here, at bind time.
    if (!dataBinding.E(BR.adapter, adapter)) {
      throw new IllegalStateException("The attribute adapter was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.E(BR.hintText, hintText)) {
      throw new IllegalStateException("The attribute hintText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.E(BR.backgroundDrawable, backgroundDrawable)) {
      throw new IllegalStateException("The attribute backgroundDrawable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.E(BR.dropdowntouchlistener, dropdownTouchListener)) {
      throw new IllegalStateException("The attribute dropdowntouchlistener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.E(BR.afterTextChanged, afterTextChangedWatcher)) {
      throw new IllegalStateException("The attribute afterTextChanged was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.E(BR.errorState, errorState)) {
      throw new IllegalStateException("The attribute errorState was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    // Must stay in step with equals. Null-only fields add just 0 or 1, so models that differ only
    // in which non-null listener they hold hash alike. The two constant zero terms still shift the
    // result, so removing them changes every hash.
    int result = super.hashCode();
    result = 31 * result + (bindCallback != null ? 1 : 0);
    result = 31 * result + (visibilityCallback != null ? 1 : 0);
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
  protected void i4(ViewDataBinding binding, com.airbnb.epoxy.w previousModel) {
    // A previous model of another type gives no baseline to diff against, so everything is bound
    // through h4, including its missing-variable checks.
    if (!(previousModel instanceof AutoCompleteTextViewBindingModel)) {
      h4(binding);
      return;
    }
    AutoCompleteTextViewBindingModel that = (AutoCompleteTextViewBindingModel) previousModel;
    // Uses the same null-only test as equals, so a new non-null adapter that replaces an old
    // non-null one is not pushed to the binding. Return values of E are ignored on this path.
    if ((adapter == null) != (that.adapter == null)) {
      binding.E(BR.adapter, adapter);
    }
    if (hintText != null ? !hintText.equals(that.hintText) : that.hintText != null) {
      binding.E(BR.hintText, this.hintText);
    }
    if (backgroundDrawable != that.backgroundDrawable) {
      binding.E(BR.backgroundDrawable, backgroundDrawable);
    }
    if ((dropdownTouchListener == null) != (that.dropdownTouchListener == null)) {
      binding.E(BR.dropdowntouchlistener, dropdownTouchListener);
    }
    if ((afterTextChangedWatcher == null) != (that.afterTextChangedWatcher == null)) {
      binding.E(BR.afterTextChanged, afterTextChangedWatcher);
    }
    if (errorState != null ? !errorState.equals(that.errorState) : that.errorState != null) {
      binding.E(BR.errorState, this.errorState);
    }
  }

  @Override
  public void R3(com.airbnb.epoxy.l.a holder) {
    super.R3(holder);
    if (visibilityCallback != null) {
      visibilityCallback.a(this, holder);
    }
  }

  @Override
  public AutoCompleteTextViewBindingModel setAdapter(ArrayAdapter adapter) {
    // Every setter calls I3() before changing its field; keep that order in new setters.
    I3();
    this.adapter = adapter;
    return this;
  }

  @Override
  public AutoCompleteTextViewBindingModel setChangeListener(androidx.databinding.adapters.c.b afterTextChanged) {
    I3();
    this.afterTextChangedWatcher = afterTextChanged;
    return this;
  }

  @Override
  public void n3(com.airbnb.epoxy.r controller) {
    super.n3(controller);
    o3(controller);
  }

  @Override
  public AutoCompleteTextViewBindingModel setBackgroundDrawable(int backgroundDrawable) {
    I3();
    this.backgroundDrawable = backgroundDrawable;
    return this;
  }

  @Override
  public AutoCompleteTextViewBindingModel setClickListener(View.OnClickListener dropdowntouchlistener) {
    // Stored as dropdownTouchListener and bound to BR.dropdowntouchlistener, whatever the setter
    // name suggests.
    I3();
    this.dropdownTouchListener = dropdowntouchlistener;
    return this;
  }

  @Override
  public AutoCompleteTextViewBindingModel setEnabled(Boolean errorState) {
    I3();
    this.errorState = errorState;
    return this;
  }

  @Override
  public void o0(com.airbnb.epoxy.l.a holder, int position) {
    // The optional bind callback runs before S3, whose message concerns changes made during this
    // bind call.
    if (bindCallback != null) {
      bindCallback.a(this, holder, position);
    }
    S3("The model was changed during the bind call.", position);
  }

  @Override
  public void e3(com.airbnb.epoxy.z boundModel, com.airbnb.epoxy.l.a holder, int position) {
    S3("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AutoCompleteTextViewBindingModel setHint(String hintText) {
    I3();
    this.hintText = hintText;
    return this;
  }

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

  @Override
  protected int t3() {
    return R.layout.li_dropdown_item;
  }

  @Override
  public AutoCompleteTextViewBindingModel A3(long id) {
    super.A3(id);
    return this;
  }

  @Override
  public AutoCompleteTextViewBindingModel setTitle(CharSequence title) {
    // The title goes to B3 rather than to a field of this class, so it is not among the fields
    // compared or hashed here.
    super.B3(title);
    return this;
  }

  @Override
  public void L3(float screenWidth, float screenHeight, int column, int spanCount, com.airbnb.epoxy.l.a holder) {
    super.L3(screenWidth, screenHeight, column, spanCount, holder);
  }

  @Override
  public void M3(int position, com.airbnb.epoxy.l.a holder) {
    super.M3(position, holder);
  }

  @Override
  public AutoCompleteTextViewBindingModel Q3(com.airbnb.epoxy.w.b params) {
    super.Q3(params);
    return this;
  }
}
