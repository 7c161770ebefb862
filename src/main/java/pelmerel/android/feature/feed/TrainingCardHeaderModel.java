/*
 * Describes one Epoxy list item for a training card header, bound through a data-binding layout.
 * It carries a title resource, a title string and two click listeners. When the controller adds
 * the model, addTo records its state, and the pre-bind and post-bind hooks compare against that
 * record. A bind either sets all four layout variables with checks or, when the previous model is
 * also a training header, pushes only changed values. hashCode, equals and the partial bind
 * compare text and numbers by value and listeners only by whether they are set.
 */
package pelmerel.android.feature.feed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class TrainingCardHeaderModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder> {
  /**
   * Optional callbacks for bind and unbind; equality and hashing only see whether they are set.
   */
  private OnModelBoundListener<TrainingCardHeaderModel, DataBindingHolder> boundListener;

  private OnModelUnboundListener<TrainingCardHeaderModel, DataBindingHolder> unboundListener;

  private int titleRes;

  private String title;

  /**
   * Both listeners are handed straight to the layout. Two models with different non-null listeners
   * compare as equal.
   */
  private View.OnClickListener clickListener;

  private View.OnClickListener declineClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state right after the base add; later checks use it to detect changes.
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    // Hashes with the 31 multiplier and wraps on int overflow; a listener adds 1 if set, else 0.
    // Setting only the decline listener on an otherwise equal model raises the result by exactly
    // 1, because it is the last step.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (declineClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TrainingCardHeaderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TrainingCardHeaderModel that = (TrainingCardHeaderModel) o;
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((declineClickListener == null) != (that.declineClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder dataBindingHolder, int position) {
    // Throws if the model changed after it was added, before this bind started.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // A false result means the layout lacks that variable. The first missing one throws, and the
    // rest are not set.
    if (!dataBinding.setVariable(BR.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.declineClickListener, declineClickListener)) {
      throw new IllegalStateException("The attribute declineClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder dataBindingHolder, int position) {
    // The listener runs before the post-bind check, so changes it makes to the model are reported.
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another type cannot be diffed, so all four variables go through the
    // checked path.
    if (!(previousModel instanceof TrainingCardHeaderModel)) {
      setDataBindingVariables(binding);
      return;
    }

    final TrainingCardHeaderModel that = (TrainingCardHeaderModel) previousModel;
    // Only values that differ from the previous model are set. If only the title text changes,
    // title is the only variable rebound.
    if (titleRes != that.titleRes) {
      binding.setVariable(BR.titleRes, titleRes);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BR.title, title);
    }
    // Listeners are diffed by nullness, matching equals, so replacing one non-null listener with
    // another does not reach the layout on this path.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
    if ((declineClickListener == null) != (that.declineClickListener == null)) {
      binding.setVariable(BR.declineClickListener, declineClickListener);
    }
  }

  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    // The base unbind runs first, then the optional unbound listener sees the holder.
    super.unbind(dataBindingHolder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public TrainingCardHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  public TrainingCardHeaderModel key(CharSequence key) {
    // The text key becomes a numeric id inside the base model.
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
  public TrainingCardHeaderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Sets the [TITLE] in the generated layout
   */
  public TrainingCardHeaderModel setTitle(String title) {
    // onMutation runs before the write so the base model can flag edits to a model already added;
    // the short title(String) setter writes the same field.
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Sets the [CLICK_LISTENER] in the generated layout
   */
  public TrainingCardHeaderModel setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Sets the [DECLINE_CLICK_LISTENER] in the generated layout
   */
  public TrainingCardHeaderModel setDeclineClickListener(
      View.OnClickListener declineClickListener) {
    onMutation();
    this.declineClickListener = declineClickListener;
    return this;
  }

  @Override
  public String toString() {
    // Prints the four bound values, then the base model's description.
    return "TrainingCardHeaderBindingModel_{"
        + "titleRes=" + titleRes
        + ", title=" + title
        + ", clickListener=" + clickListener
        + ", declineClickListener=" + declineClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare titleRes, title, clickListener and declineClickListener as data
    // variables.
    return R.layout.view_holder_training_card_header;
  }

    public TrainingCardHeaderModel titleRes(int titleRes) {
        // Same mutation check as the set-prefixed setters; returns this for chaining.
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    public TrainingCardHeaderModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public TrainingCardHeaderModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public TrainingCardHeaderModel declineClickListener(View.OnClickListener declineClickListener) {
        onMutation();
        this.declineClickListener = declineClickListener;
        return this;
    }
}
