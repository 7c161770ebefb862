/*
 * Epoxy data-binding model holding five int fields, one String and a View.OnClickListener, set
 * through chained setters that call onMutation before writing. The controller adds it with addTo,
 * which records its state for the pre-bind and post-bind checks. It then binds the model either
 * fully, verifying each layout variable, or by diff against the previously bound model. equals and
 * hashCode treat the two model listeners and the click listener by presence only, and the diff
 * bind follows the same rule for the click listener.
 */
package pelmerel.android.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;

/**
 * Data-binding model with seven layout variables. equals, hashCode and setDataBindingVariables(binding, previousModel) must list the same
 * fields with the same comparisons, or a diff will skip real changes.
 */
public class MenuActionItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MenuActionModelBuilder {
  /**
   * Called from handlePostBind after each bind; null means none.
   */
  private OnModelBoundListener<MenuActionItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  /**
   * Called from unbind after the superclass has unbound; null means none.
   */
  private OnModelUnboundListener<MenuActionItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  private int textRes;

  private String text;

  /**
   * A raw int passed straight to its layout variable, then compared and hashed as it is.
   */
  private int textColor;

  private int actionIconRes;

  private int actionIconTint;

  private int descriptionIconRes;

  /**
   * Compared and hashed by presence only. The instance itself goes to the layout on a full bind
   * and when it changes between null and non-null.
   */
  private View.OnClickListener clickListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MenuActionItemModel)) return false;
    if (!super.equals(o)) return false;
    MenuActionItemModel that = (MenuActionItemModel) o;
    // Model listeners count only by presence; the content fields that follow are compared by
    // value.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (textRes != that.textRes)
      return false;
    // Null-safe test: equal when both are null, or when String.equals says so.
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if (textColor != that.textColor)
      return false;
    if (actionIconRes != that.actionIconRes)
      return false;
    if (actionIconTint != that.actionIconTint)
      return false;
    if (descriptionIconRes != that.descriptionIconRes)
      return false;
    // Presence test only, the same as for the model listeners above.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  // Sets every data variable; fails when the layout does not declare one of them.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Variables are set in declaration order, and the first one the layout lacks throws, leaving
    // the rest unset on that binding.
    if (!binding.setVariable(BindingIds.textRes, textRes)) {
      throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.textColor, textColor)) {
      throw new IllegalStateException("The attribute textColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.actionIconRes, actionIconRes)) {
      throw new IllegalStateException("The attribute actionIconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.actionIconTint, actionIconTint)) {
      throw new IllegalStateException("The attribute actionIconTint was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.descriptionIconRes, descriptionIconRes)) {
      throw new IllegalStateException("The attribute descriptionIconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Folds in every term equals uses. For example, the result with only clickListener set is
   * exactly 1 more than with it unset, because its term is added last with no later
   * multiplication.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + textRes;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + textColor;
    result = 31 * result + actionIconRes;
    result = 31 * result + actionIconTint;
    result = 31 * result + descriptionIconRes;
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null or differently typed previous model falls back to the full, checked bind.
    if (!(previousModel instanceof MenuActionItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    MenuActionItemModel that = (MenuActionItemModel) previousModel;
    // Each test matches the one in equals. For example, if the previous textColor is 0 and this
    // one is 10 with the rest equal, only textColor is set. These sets do not check their results.
    if (textRes != that.textRes)
      binding.setVariable(BindingIds.textRes, textRes);
    if (text != null ? !text.equals(that.text) : that.text != null)
      binding.setVariable(BindingIds.text, text);
    if (textColor != that.textColor)
      binding.setVariable(BindingIds.textColor, textColor);
    if (actionIconRes != that.actionIconRes)
      binding.setVariable(BindingIds.actionIconRes, actionIconRes);
    if (actionIconTint != that.actionIconTint)
      binding.setVariable(BindingIds.actionIconTint, actionIconTint);
    if (descriptionIconRes != that.descriptionIconRes)
      binding.setVariable(BindingIds.descriptionIconRes, descriptionIconRes);
    // Rebinds only when the listener goes from null to non-null or back, the same presence rule
    // equals uses.
    if ((clickListener == null) != (that.clickListener == null))
      binding.setVariable(BindingIds.clickListener, clickListener);
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated when no other layout has been set on the model.
    return LayoutIds.menuActionItemRes;
  }

  /**
   * The superclass unbinds first, and then the listener, if set, gets the same holder.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (visibilityListener != null) {
      visibilityListener.onModelUnbound(this, object);
    }
  }

  /**
   * Notifies Epoxy before writing, so a change made after addTo is caught.
   */
  @Override
  public MenuActionItemModel setActionIconRes(int actionIconRes) {
    onMutation();
    this.actionIconRes = actionIconRes;
    return this;
  }

  /**
   * Same notify, write, return-this pattern as the other setters.
   */
  @Override
  public MenuActionItemModel setActionIconTint(int actionIconTint) {
    onMutation();
    this.actionIconTint = actionIconTint;
    return this;
  }

  /**
   * addWithDebugValidation records the baseline state that handlePreBind and handlePostBind
   * compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Counts as a mutation like any content setter, so it must be called before addTo.
   */
  @Override
  public MenuActionItemModel setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Same notify, write, return-this pattern as the other setters.
   */
  @Override
  public MenuActionItemModel setDescriptionIconRes(int descriptionIconRes) {
    onMutation();
    this.descriptionIconRes = descriptionIconRes;
    return this;
  }

  /**
   * The listener runs before the check, so a listener that mutates the model makes the check fail.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Catches setter calls made between addTo and this bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder object, DataBindingEpoxyModel.DataBindingHolder viewHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Includes the click listener's own toString and leaves out both model listeners.
   */
  @Override
  public String toString() {
    return "MenuActionItemBindingModel_{"
        + "textRes=" + textRes
        + ", text=" + text
        + ", textColor=" + textColor
        + ", actionIconRes=" + actionIconRes
        + ", actionIconTint=" + actionIconTint
        + ", descriptionIconRes=" + descriptionIconRes
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  /**
   * Stores the raw int as given; no conversion is done here.
   */
  @Override
  public MenuActionItemModel setTextColor(int textColor) {
    onMutation();
    this.textColor = textColor;
    return this;
  }

  /**
   * Notifies Epoxy before writing the field.
   */
  @Override
  public MenuActionItemModel setTextRes(int textRes) {
    onMutation();
    this.textRes = textRes;
    return this;
  }

  /**
   * Overridden only to return this type for chaining.
   */
  @Override
  public MenuActionItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuActionItemModel setText(CharSequence text) {
    super.id(text);
    return this;
  }

  /**
   * Only forwards to the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Only forwards to the superclass.
   */
  @Override
  public void onVisibilityStateChanged(int position, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(position, holder);
  }

  /**
   * Forwards the span callback and returns this type.
   */
  @Override
  public MenuActionItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }
}
