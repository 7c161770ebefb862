/*
 * Describes a plain text row for an Epoxy list backed by data binding, carrying a resource id, a
 * literal string and a markdown flag. Setters call onMutation and store a field. equals and
 * hashCode cover those fields for Epoxy's diffing and for the debug checks in handlePreBind and
 * handlePostBind, which fail if the model changes after addTo. A full bind pushes all three
 * variables and throws if the layout lacks one. A rebind against an earlier
 * SimpleText12BindingModel pushes only the ones that differ.
 */
package pelmerel.android.feature.esicknote;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class SimpleText12BindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SimpleTextBuilder {
  private OnModelBoundListener<SimpleText12BindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  private OnModelUnboundListener<SimpleText12BindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
  /**
   * Primitive, so it defaults to 0 and is compared with != rather than equals.
   */
  private int textRes;
  private String text;
  /**
   * Defaults to false; the layout receives it as the textMarkdown variable.
   */
  private boolean textMarkdown;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SimpleText12BindingModel)) return false;
    // Base-class state must match before the three fields are compared.
    if (!super.equals(o)) return false;
    SimpleText12BindingModel that = (SimpleText12BindingModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if (textRes != that.textRes) return false;
    // Null-safe: two null texts match, while null versus "a" differs.
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if (textMarkdown != that.textMarkdown) return false;
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout lacks textRes; the bind stops and text and textMarkdown stay
    // unset.
    if (!binding.setVariable(BindingVariables.textRes, textRes)) {
      throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.textMarkdown, textMarkdown)) {
      throw new IllegalStateException("The attribute textMarkdown was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    // two unused listener slots that always contribute 0
    result = 31 * result;
    result = 31 * result;
    // Worked example: with a base hash of 0 and no listeners, the first four steps leave 0;
    // textRes 5 then gives 5, a null text gives 31*5 = 155, and textMarkdown true gives 31*155 + 1
    // = 4806.
    result = 31 * result + textRes;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (textMarkdown ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed, so the full bind with its checks runs
    // instead.
    if (!(previousModel instanceof SimpleText12BindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SimpleText12BindingModel that = (SimpleText12BindingModel) previousModel;
    // Changed values only; the setVariable result is not checked on this partial path.
    if (textRes != that.textRes) {
      binding.setVariable(BindingVariables.textRes, textRes);
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      binding.setVariable(BindingVariables.text, text);
    }
    if (textMarkdown != that.textMarkdown) {
      binding.setVariable(BindingVariables.textMarkdown, textMarkdown);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a change the listener makes is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails when the model changed between addTo and this bind, before any variable is written.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records state after registration, for the later validate calls.
    addWithDebugValidation(controller);
  }

  @Override
  public SimpleText12BindingModel textRes(int textRes) {
    // onMutation precedes the write so a change after addTo can be flagged.
    onMutation();
    this.textRes = textRes;
    return this;
  }

  public SimpleText12BindingModel text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  /**
   * Also absent from SimpleTextBuilder, so it is reachable only through the concrete type.
   */
  public SimpleText12BindingModel textMarkdown(boolean textMarkdown) {
    onMutation();
    this.textMarkdown = textMarkdown;
    return this;
  }

  @Override
  public String toString() {
    // Lists the three bound fields, then appends the base description.
    return "SimpleText12BindingModel_{" +
        "textRes=" + textRes +
        ", text=" + text +
        ", textMarkdown=" + textMarkdown +
        "}" + super.toString();
  }

  @Override
  public SimpleText12BindingModel id(long id) {
    // Returns this type so chaining keeps the concrete model.
    super.id(id);
    return this;
  }

  @Override
  public SimpleText12BindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleWidth, float percentVisibleHeight,
      int visibleWidth, int visibleHeight, DataBindingEpoxyModel.DataBindingHolder object) {
    super.onVisibilityChanged(percentVisibleWidth, percentVisibleHeight, visibleWidth, visibleHeight, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  protected int getDefaultLayout() {
    // The 12 text layout must declare textRes, text and textMarkdown.
    return LayoutIds.simpleText12;
  }

  @Override
  public SimpleText12BindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }
}
