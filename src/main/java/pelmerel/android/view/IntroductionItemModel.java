/*
 * Epoxy data-binding model that carries three int fields and two String fields into its layout's
 * variables. Setters call onMutation before writing, so Epoxy can catch a change made after addTo.
 * The controller then binds through one of the two setDataBindingVariables methods: the full one
 * for a fresh view, the diff one when a previously bound model is passed. equals and hashCode
 * decide when Epoxy treats two models as the same content, and the diff bind reuses their
 * per-field tests to pick which variables to reset.
 */
package pelmerel.android.view;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;

/**
 * Data-binding model with five layout variables. Any field that equals compares is also hashed and
 * rebound in setDataBindingVariables(binding, previousModel), and all three must stay in step when a field is added.
 */
public class IntroductionItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, IntroductionItemModelBuilder {
  private OnModelBoundListener<IntroductionItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<IntroductionItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  private int titleRes;

  /**
   * May be null; equals, hashCode and the diff bind all treat two nulls as equal, and hashCode
   * hashes null as 0.
   */
  private String title;

  private int descriptionRes;

  /**
   * Null is handled the same way as for title.
   */
  private String description;

  private int illustrationRes;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IntroductionItemModel)) return false;
    if (!super.equals(o)) return false;
    IntroductionItemModel that = (IntroductionItemModel) o;
    // Listeners are compared by presence only; the content fields that follow are compared by
    // value.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (titleRes != that.titleRes)
      return false;
    // Null-safe test: equal when both are null, or when String.equals says so.
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (descriptionRes != that.descriptionRes)
      return false;
    if (description != null ? !description.equals(that.description) : that.description != null)
      return false;
    if (illustrationRes != that.illustrationRes)
      return false;
    return true;
  }

  // Sets every data variable; fails when the layout does not declare one of them.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Each variable is set and checked in turn, so the first variable the layout lacks throws and
    // the later ones stay unset.
    if (!binding.setVariable(BindingIds.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.descriptionRes, descriptionRes)) {
      throw new IllegalStateException("The attribute descriptionRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.description, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.illustrationRes, illustrationRes)) {
      throw new IllegalStateException("The attribute illustrationRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Every term equals compares is folded in. For example, raising titleRes by 1 adds 31^4 = 923521
   * to the result, because four more terms are multiplied in after it.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + descriptionRes;
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + illustrationRes;
    return result;
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null or differently typed previous model gives nothing to diff against, so every variable
    // is set and checked.
    if (!(previousModel instanceof IntroductionItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    IntroductionItemModel that = (IntroductionItemModel) previousModel;
    // For example, if the previous titleRes is 5 and this one is 7 with the other fields equal,
    // only titleRes is set again. Unlike the full bind, these sets do not check their results.
    if (titleRes != that.titleRes)
      binding.setVariable(BindingIds.titleRes, titleRes);
    if (title != null ? !title.equals(that.title) : that.title != null)
      binding.setVariable(BindingIds.title, title);
    if (descriptionRes != that.descriptionRes)
      binding.setVariable(BindingIds.descriptionRes, descriptionRes);
    if (description != null ? !description.equals(that.description) : that.description != null)
      binding.setVariable(BindingIds.description, description);
    if (illustrationRes != that.illustrationRes)
      binding.setVariable(BindingIds.illustrationRes, illustrationRes);
  }

  /**
   * Layout inflated when no other layout has been set on the model.
   */
  @Override
  protected int getDefaultLayout() {
    return LayoutIds.introductionItemRes;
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
   * onMutation runs before the write, so a model that has already been added is flagged before its
   * state changes.
   */
  @Override
  public IntroductionItemModel setDescriptionRes(int descriptionRes) {
    onMutation();
    this.descriptionRes = descriptionRes;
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
   * addWithDebugValidation records the baseline state that handlePreBind and handlePostBind
   * compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Catches setter calls made between addTo and this bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder object, DataBindingEpoxyModel.DataBindingHolder viewHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Same pattern as setDescriptionRes: notify, write, then return this.
   */
  @Override
  public IntroductionItemModel setIllustrationRes(int illustrationRes) {
    onMutation();
    this.illustrationRes = illustrationRes;
    return this;
  }

  /**
   * Lists all five content fields but neither listener.
   */
  @Override
  public String toString() {
    return "IntroductionItemBindingModel_{"
        + "titleRes=" + titleRes
        + ", title=" + title
        + ", descriptionRes=" + descriptionRes
        + ", description=" + description
        + ", illustrationRes=" + illustrationRes
        + "}"
        + super.toString();
  }

  /**
   * Notifies Epoxy of the change before writing the field.
   */
  @Override
  public IntroductionItemModel setTitleRes(int titleRes) {
    onMutation();
    this.titleRes = titleRes;
    return this;
  }

  /**
   * Overridden only to return this type for chaining.
   */
  @Override
  public IntroductionItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IntroductionItemModel setTitle(CharSequence title) {
    super.id(title);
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
  public IntroductionItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }
}
