/*
 * Describes one category row in an Epoxy list, bound through Android data binding to the
 * categories_item layout. A caller sets fields through the chained builder setters, each of which
 * calls onMutation before writing, and then adds the model with addTo, which records its state for
 * debug validation. On the first bind the base class calls the full setDataBindingVariables.
 * Otherwise it calls the two-argument version with the previous model, which pushes only the
 * fields that differ. equals and hashCode decide whether Epoxy's diff sees a change, and they
 * compare listeners only by whether they are set.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class CategoriesItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CategoriesItemBuilder {
  /**
   * These optional callbacks fire after bind and after unbind; equality and hashing count only
   * whether each one is set.
   */
  private OnModelBoundListener<CategoriesItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  private OnModelUnboundListener<CategoriesItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;
  /**
   * Each field from here to clickListener is pushed into the layout as a data-binding variable of
   * the same name, and a layout that lacks any of them makes the full bind throw.
   */
  private boolean disabled;
  private boolean checkboxSelected;
  private int textRes;
  private String text;
  private View.OnClickListener checkboxClickListener;
  private View.OnClickListener infoClickListener;
  private View.OnClickListener clickListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CategoriesItemModel)) {
      return false;
    }
    // The base-class comparison runs first, so the field checks below only run for models the base
    // class already treats as equal.
    if (!super.equals(o)) {
      return false;
    }
    CategoriesItemModel that = (CategoriesItemModel) o;
    // Listeners are compared only by null-ness, so two models holding different non-null listeners
    // count as equal and the diff does not see a listener swap as a change.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (disabled != that.disabled) {
      return false;
    }
    if (checkboxSelected != that.checkboxSelected) {
      return false;
    }
    if ((checkboxClickListener == null) != (that.checkboxClickListener == null)) {
      return false;
    }
    if (textRes != that.textRes) {
      return false;
    }
    // Text is compared null-safely: two nulls are equal, null against non-null is not, and
    // otherwise String.equals decides.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if ((infoClickListener == null) != (that.infoClickListener == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id, and this
    // becomes an IllegalStateException naming the attribute. Because variables are set in field
    // order, the first missing one stops the rest.
    if(!binding.setVariable(BR.disabled, disabled)) {
      throw new IllegalStateException("The attribute disabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.checkboxSelected, checkboxSelected)) {
      throw new IllegalStateException("The attribute checkboxSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.checkboxClickListener, checkboxClickListener)) {
      throw new IllegalStateException("The attribute checkboxClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.textRes, textRes)) {
      throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.infoClickListener, infoClickListener)) {
      throw new IllegalStateException("The attribute infoClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    // The hash folds the same fields as equals, in the same order, with a multiply-by-31 step
    // each, and a listener adds 1 when set and 0 when not. Example: flipping only checkboxSelected
    // from false to true shifts the final hash by 31^5, because five more steps follow it.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (disabled ? 1 : 0);
    result = 31 * result + (checkboxSelected ? 1 : 0);
    result = 31 * result + (checkboxClickListener != null ? 1 : 0);
    result = 31 * result + textRes;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (infoClickListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Without a previous model of this class there is nothing to diff against, so every variable
    // goes through the full, checking bind.
    if (!(previousModel instanceof CategoriesItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    CategoriesItemModel that = (CategoriesItemModel) previousModel;
    // Only fields that differ from the previous model are pushed, and setVariable's result is not
    // checked on this path. Example: equal old and new text is skipped. A listener is re-set only
    // when it goes between null and non-null.
    if (disabled != that.disabled) {
      binding.setVariable(BR.disabled, this.disabled);
    }
    if (checkboxSelected != that.checkboxSelected) {
      binding.setVariable(BR.checkboxSelected, this.checkboxSelected);
    }
    if ((checkboxClickListener == null) != (that.checkboxClickListener == null)) {
      binding.setVariable(BR.checkboxClickListener, this.checkboxClickListener);
    }
    if (textRes != that.textRes) {
      binding.setVariable(BR.textRes, this.textRes);
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      binding.setVariable(BR.text, this.text);
    }
    if ((infoClickListener == null) != (that.infoClickListener == null)) {
      binding.setVariable(BR.infoClickListener, this.infoClickListener);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, this.clickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base-class unbind runs before the unbound callback, which receives this model and the
    // holder.
    super.unbind(holder);
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound callback runs before the state check, so any change it makes to this model is
    // caught.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Before binding, this checks that nothing changed the model after addTo recorded its state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and then its state is recorded, giving the pre- and post-bind
    // checks a baseline.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public CategoriesItemModel setInfoClickListener(View.OnClickListener infoClickListener) {
    // onMutation runs before the write so the Epoxy base class can reject changes to a model that
    // is already added; each setter below follows the same pattern.
    onMutation();
    this.infoClickListener = infoClickListener;
    return this;
  }

  @Override
  public CategoriesItemModel setCheckboxClickListener(
      View.OnClickListener checkboxClickListener) {
    onMutation();
    this.checkboxClickListener = checkboxClickListener;
    return this;
  }

  @Override
  public CategoriesItemModel setCheckboxSelected(boolean checkboxSelected) {
    onMutation();
    this.checkboxSelected = checkboxSelected;
    return this;
  }

  @Override
  public CategoriesItemModel text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public String toString() {
    return "CategoriesItemBindingModel_{"
        + "disabled=" + disabled
        + ", checkboxSelected=" + checkboxSelected
        + ", checkboxClickListener=" + checkboxClickListener
        + ", textRes=" + textRes
        + ", text=" + text
        + ", infoClickListener=" + infoClickListener
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this row unless another layout is set on the model.
    return LayoutIds.categories_item;
  }

  @Override
  public CategoriesItemModel id(long id) {
    // The id overloads and spanSizeOverride only narrow the return type, so builder chains keep
    // this class's type.
    super.id(id);
    return this;
  }

  @Override
  public CategoriesItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoriesItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, DataBindingEpoxyModel.DataBindingHolder view) {
    // Visibility events pass straight to the base class with no extra handling.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }
}
