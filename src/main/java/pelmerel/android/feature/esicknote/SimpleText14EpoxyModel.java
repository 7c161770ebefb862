/*
 * Epoxy model that shows one text item through data binding, carrying a string resource ID, a
 * literal string and a markdown flag. Each chained setter calls onMutation before storing its
 * value. handlePreBind and handlePostBind then check that the model's state still matches what it
 * was when added, which is why equals and hashCode cover every bound field. On bind,
 * setDataBindingVariables pushes all three values into the layout, or only the changed ones when a
 * previous model of this type is given. Optional listeners fire after bind and after unbind.
 */
package pelmerel.android.feature.esicknote;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;

public class SimpleText14EpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MarkdownTextBuilder {
  private OnModelBoundListener<SimpleText14EpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener;
  private OnModelUnboundListener<SimpleText14EpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;
  private int textRes;
  private String text;
  private boolean textMarkdown;

  @Override
  public SimpleText14EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int
      position) {
    // Runs before the holder is filled. The hash recorded by addWithDebugValidation in addTo must
    // still match, so a setter called after the model was added to a controller is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs before the second validation, so a listener that changes the model during
    // binding is caught by the check that follows.
    OnModelBoundListener<SimpleText14EpoxyModel, DataBindingEpoxyModel.DataBindingHolder> listener = onBindListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SimpleText14EpoxyModel textRes(int textRes) {
    // onMutation comes before the assignment so the change is checked before the field is written;
    // the same order holds in the other two setters.
    onMutation();
    this.textRes = textRes;
    return this;
  }

  @Override
  public SimpleText14EpoxyModel text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public SimpleText14EpoxyModel setTextMarkdown(boolean textMarkdown) {
    onMutation();
    this.textMarkdown = textMarkdown;
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    // setVariable returns false when the layout declares no variable with that ID, and that
    // becomes an IllegalStateException naming the attribute. All three variables must therefore
    // exist in the layout.
    if (!viewDataBinding.setVariable(BR.textRes, textRes)) {
      throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(BR.textMarkdown, textMarkdown)) {
      throw new IllegalStateException("The attribute textMarkdown was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding,     EpoxyModel edmodel) {
    // A previous model of another type gives nothing to diff against, so every variable is set and
    // checked.
    if (!(edmodel instanceof SimpleText14EpoxyModel)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    SimpleText14EpoxyModel that = (SimpleText14EpoxyModel) edmodel;
    // Only fields that differ from the previous model are pushed, and setVariable results are not
    // checked on this path. Example: previous text "A", new text "A", textMarkdown false to true
    // sets only textMarkdown.
    if (textRes != that.textRes) {
      viewDataBinding.setVariable(BR.textRes, textRes);
    }
    // Null-aware comparison: null against null sets nothing, while null against "B" or "B" against
    // null sets text.
    if ((text == null && that.text != null) || (text != null && !text.equals(that.text))) {
      viewDataBinding.setVariable(BR.text, text);
    }
    if (textMarkdown != that.textMarkdown) {
      viewDataBinding.setVariable(BR.textMarkdown, textMarkdown);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The superclass unbind runs first, so the listener sees the holder after that work is done.
    super.unbind(holder);
    OnModelUnboundListener<SimpleText14EpoxyModel, DataBindingEpoxyModel.DataBindingHolder> listener = onVisibilityChangedListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // super.addTo registers the model, and addWithDebugValidation then records its state for the
    // later bind-time checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return LayoutIds.simpleText14;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SimpleText14EpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SimpleText14EpoxyModel that = (SimpleText14EpoxyModel) o;
    // Listeners count only by whether they are set, so two models with different non-null
    // listeners and equal text fields are equal. hashCode mirrors this with 1 or 0.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (textRes != that.textRes) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (textMarkdown != that.textMarkdown) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Each field folds in as 31 * result + value. With textRes 0, text null and textMarkdown true,
    // the last three steps add 0, 0 and 1.
    result = 31 * result + textRes;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (textMarkdown ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SimpleText14BindingModel_{textRes=" + textRes
        + ", text=" + text
        + ", textMarkdown=" + textMarkdown
        + "}"
        + super.toString();
  }

  @Override
  public SimpleText14EpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SimpleText14EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int
      visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }
}
