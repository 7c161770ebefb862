/*
 * Describes one landing row for an Epoxy list backed by data binding. Chained setters store values
 * in fields, and equals and hashCode let Epoxy's diffing and debug checks notice changes. The two
 * setDataBindingVariables methods copy those fields into the layout's binding variables: a full
 * bind pushes every field and throws if the layout lacks a variable, while a rebind against an
 * earlier instance of this class pushes only the fields that differ. Each setter calls onMutation
 * before writing, and handlePreBind and handlePostBind check the state recorded at addTo, so the
 * model must be fully configured before it is added to a controller.
 */
package pelmerel.android.feature.esicknote;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class LandingItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemModelBuilder {
  /**
   * Invoked from handlePostBind once a bind finishes; equals and hashCode see only whether it is
   * set, not which listener it is.
   */
  private OnModelBoundListener<LandingItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  /**
   * Invoked from unbind after super.unbind has run.
   */
  private OnModelUnboundListener<LandingItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
  /**
   * The values are boxed so null can reach the binding; equals and the partial bind treat two
   * nulls as equal and null versus a value as a change.
   */
  private Integer imageRes;
  private Integer titleRes;
  private String titleVal;
  private Integer textRes;
  private String textVal;
  private Boolean isChecked;
  private Integer backgroundRes;
  private Integer selectionColor;
  /**
   * Compared only by null-ness, so replacing one non-null click listener with another counts as no
   * change in equals, hashCode or a partial rebind.
   */
  private View.OnClickListener action;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LandingItemBindingModel)) return false;
    // Base-class state must match first; the fields below only narrow the result further.
    if (!super.equals(o)) return false;
    LandingItemBindingModel that = (LandingItemBindingModel) o;
    // Listeners count only by presence: two models with different non-null bound listeners still
    // compare equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    // Null-safe check: two nulls match, a value and null differ (3 vs null returns false), and two
    // values match only if equals holds.
    if (imageRes != null ? !imageRes.equals(that.imageRes) : that.imageRes != null) return false;
    if (titleRes != null ? !titleRes.equals(that.titleRes) : that.titleRes != null) return false;
    if (titleVal != null ? !titleVal.equals(that.titleVal) : that.titleVal != null) return false;
    if (textRes != null ? !textRes.equals(that.textRes) : that.textRes != null) return false;
    if (textVal != null ? !textVal.equals(that.textVal) : that.textVal != null) return false;
    if (isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) return false;
    if (backgroundRes != null ? !backgroundRes.equals(that.backgroundRes) : that.backgroundRes != null) return false;
    if (selectionColor != null ? !selectionColor.equals(that.selectionColor) : that.selectionColor != null) return false;
    if ((action == null) != (that.action == null)) return false;
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id, so each attribute
    // here is required in the layout; because the checks run in order, a missing variable stops
    // the bind and leaves later variables unset.
    if (!binding.setVariable(BindingVariables.imageRes, imageRes)) {
      throw new IllegalStateException("The attribute imageRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.titleVal, titleVal)) {
      throw new IllegalStateException("The attribute titleVal was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.textRes, textRes)) {
      throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.textVal, textVal)) {
      throw new IllegalStateException("The attribute textVal was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.isChecked, isChecked)) {
      throw new IllegalStateException("The attribute isChecked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.backgroundRes, backgroundRes)) {
      throw new IllegalStateException("The attribute backgroundRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.selectionColor, selectionColor)) {
      throw new IllegalStateException("The attribute selectionColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.action, action)) {
      throw new IllegalStateException("The attribute action was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    // Folds in the same fields equals compares, so equal models hash equally; the multiply by 31
    // makes field order matter, and int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    // two unused listener slots that always contribute 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (imageRes != null ? imageRes.hashCode() : 0);
    result = 31 * result + (titleRes != null ? titleRes.hashCode() : 0);
    result = 31 * result + (titleVal != null ? titleVal.hashCode() : 0);
    result = 31 * result + (textRes != null ? textRes.hashCode() : 0);
    result = 31 * result + (textVal != null ? textVal.hashCode() : 0);
    result = 31 * result + (isChecked != null ? isChecked.hashCode() : 0);
    result = 31 * result + (backgroundRes != null ? backgroundRes.hashCode() : 0);
    result = 31 * result + (selectionColor != null ? selectionColor.hashCode() : 0);
    // Like equals, the click listener contributes only 1 or 0, never its own hash.
    result = 31 * result + (action != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type has no comparable fields, so everything is bound as in a
    // full bind, including the missing-variable checks.
    if (!(previousModel instanceof LandingItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    LandingItemBindingModel that = (LandingItemBindingModel) previousModel;
    // Only changed values are pushed; unlike the full bind, the boolean result of setVariable is
    // ignored here, so a missing variable is not reported on this path.
    if (imageRes != null ? !imageRes.equals(that.imageRes) : that.imageRes != null) {
      binding.setVariable(BindingVariables.imageRes, imageRes);
    }
    if (titleRes != null ? !titleRes.equals(that.titleRes) : that.titleRes != null) {
      binding.setVariable(BindingVariables.titleRes, titleRes);
    }
    if (titleVal != null ? !titleVal.equals(that.titleVal) : that.titleVal != null) {
      binding.setVariable(BindingVariables.titleVal, titleVal);
    }
    if (textRes != null ? !textRes.equals(that.textRes) : that.textRes != null) {
      binding.setVariable(BindingVariables.textRes, textRes);
    }
    if (textVal != null ? !textVal.equals(that.textVal) : that.textVal != null) {
      binding.setVariable(BindingVariables.textVal, textVal);
    }
    if (isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) {
      binding.setVariable(BindingVariables.isChecked, isChecked);
    }
    if (backgroundRes != null ? !backgroundRes.equals(that.backgroundRes) : that.backgroundRes != null) {
      binding.setVariable(BindingVariables.backgroundRes, backgroundRes);
    }
    if (selectionColor != null ? !selectionColor.equals(that.selectionColor) : that.selectionColor != null) {
      binding.setVariable(BindingVariables.selectionColor, selectionColor);
    }
    // Pushes action only when it moves between null and non-null; a swap between two non-null
    // listeners leaves the binding's current value as it was.
    if ((action == null) != (that.action == null)) {
      binding.setVariable(BindingVariables.action, action);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the unbound listener is notified.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public LandingItemBindingModel action(View.OnClickListener action) {
    // onMutation runs before the write so that Epoxy can flag a change made after the model was
    // added to a controller.
    onMutation();
    this.action = action;
    return this;
  }

  @Override
  public LandingItemBindingModel textRes(Integer backgroundRes) {
    onMutation();
    this.backgroundRes = backgroundRes;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller; addWithDebugValidation then records its
    // state so the later validate calls have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before validation, so a change made inside the listener is reported
    // by the check that follows.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Runs before any variable is set: a model altered between addTo and binding fails here with
    // this message, where debug validation recorded its state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LandingItemBindingModel iconRes(Integer imageRes) {
    onMutation();
    this.imageRes = imageRes;
    return this;
  }

  @Override
  public LandingItemBindingModel loading(Boolean isChecked) {
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  @Override
  public String toString() {
    // Lists the bound fields (listeners print through their own toString), then appends the base
    // model's description.
    return "LandingItemBindingModel_{" +
        "imageRes=" + imageRes +
        ", titleRes=" + titleRes +
        ", titleVal=" + titleVal +
        ", textRes=" + textRes +
        ", textVal=" + textVal +
        ", isChecked=" + isChecked +
        ", backgroundRes=" + backgroundRes +
        ", selectionColor=" + selectionColor +
        ", action=" + action +
        "}" + super.toString();
  }

  @Override
  public LandingItemBindingModel labelRes(Integer selectionColor) {
    onMutation();
    this.selectionColor = selectionColor;
    return this;
  }

  @Override
  public LandingItemBindingModel colorRes(Integer textRes) {
    onMutation();
    this.textRes = textRes;
    return this;
  }

  @Override
  public LandingItemBindingModel id(long id) {
    // Delegates to the base id and returns this type, so chained calls keep the concrete model.
    super.id(id);
    return this;
  }

  @Override
  public LandingItemBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Selects the landing layout, which must declare all nine variables set in
    // setDataBindingVariables or a full bind throws.
    return LayoutIds.landingItem;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleWidth, float percentVisibleHeight,
      int visibleWidth, int visibleHeight, DataBindingEpoxyModel.DataBindingHolder object) {
    // Pure pass-through to the base implementation; the override adds no behavior.
    super.onVisibilityChanged(percentVisibleWidth, percentVisibleHeight, visibleWidth, visibleHeight, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LandingItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    // Returns this type so span configuration can sit in the middle of a setter chain.
    super.spanSizeOverride(callback);
    return this;
  }
}
