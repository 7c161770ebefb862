/*
 * Describes one Epoxy list item that shows a trainings title through a data-binding layout. When
 * the controller adds the model, addTo records its state. A bind then either pushes titleRes and
 * title into the layout's variables in full, or pushes only the values that differ from the
 * previously bound model. hashCode and equals cover every bindable value, which lets the pre-bind
 * and post-bind hooks detect a model changed after it was added. Each setter calls onMutation
 * first, so values belong before the model is added.
 */
package pelmerel.android.feature.feed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class FeedCardTrainingsTitleModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder> {
  /**
   * Optional callbacks run after binding and after unbinding. Equality and hashing only see
   * whether they are set, not which listener they are.
   */
  private OnModelBoundListener<FeedCardTrainingsTitleModel, DataBindingHolder> boundListener;

  private OnModelUnboundListener<FeedCardTrainingsTitleModel, DataBindingHolder> unboundListener;

  /**
   * Resource id handed to the layout's titleRes variable; it stays zero unless a setter assigns
   * it.
   */
  private int titleRes;

  private String title;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FeedCardTrainingsTitleModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FeedCardTrainingsTitleModel that = (FeedCardTrainingsTitleModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (titleRes != that.titleRes) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder dataBindingHolder, int position) {
    // Throws if the model's state no longer matches what was recorded on add, meaning a setter ran
    // after the model reached the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable of that id, so a renamed
    // layout variable fails here instead of leaving the view blank.
    if (!dataBinding.setVariable(BR.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder dataBindingHolder, int position) {
    if (boundListener != null) {
      // The bound listener runs before the check, so a listener that alters the model during
      // binding is reported by this second validation.
      boundListener.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another type cannot be compared field by field, so every variable goes
    // through the checked full bind.
    if (!(previousModel instanceof FeedCardTrainingsTitleModel)) {
      setDataBindingVariables(binding);
      return;
    }

    final FeedCardTrainingsTitleModel that = (FeedCardTrainingsTitleModel) previousModel;
    // Only changed values are pushed; if titleRes moves from 5 to 6 and the title stays the same,
    // only titleRes is set again.
    if (titleRes != that.titleRes) {
      binding.setVariable(BR.titleRes, titleRes);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BR.title, title);
    }
  }

  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public FeedCardTrainingsTitleModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The base model turns the text key into a numeric id; returning this lets calls chain.
   */
  public FeedCardTrainingsTitleModel key(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public FeedCardTrainingsTitleModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Sets the [TITLE] in the generated layout
   */
  public FeedCardTrainingsTitleModel setTitle(String title) {
    // setTitle and title(String) write the same field, each after the mutation check.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public String toString() {
    // Prints the bound values, then the base model's own description.
    return "FeedCardTrainingsTitleBindingModel_{"
        + "titleRes=" + titleRes
        + ", title=" + title
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare both titleRes and title as data variables, or the full bind throws.
    return R.layout.view_holder_feed_card_trainings_title;
  }

    public FeedCardTrainingsTitleModel titleRes(int titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    public FeedCardTrainingsTitleModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }
}
