/*
 * Epoxy data-binding model for the view_holder_training_tab_empty layout. It holds an icon
 * resource, a title and a description each as both a resource id and a plain string, and a button
 * click listener. It implements TrainingTabEmptyModelBuilder, so the set-prefixed setters are
 * reachable through that interface while still returning this class; unprefixed twins write the
 * same fields. Every setter calls onMutation first. After addTo, Epoxy binds either every variable
 * or, for a previous model of this class, only the changed ones, comparing as equals does, and
 * hashCode drives both diffing and the add-time checks in handlePreBind and handlePostBind.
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

public class TrainingTabEmptyBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, TrainingTabEmptyModelBuilder {
  /**
   * Run after bind; counted only by whether it is set.
   */
  private OnModelBoundListener<TrainingTabEmptyBindingModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Run from unbind after the base unbind; compared by presence only.
   */
  private OnModelUnboundListener<TrainingTabEmptyBindingModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Resource ids stay 0 when no setter is called, and 0 is bound into the layout like any other
   * value.
   */
  private int iconRes;

  private int titleRes;

  /**
   * Both title and titleRes are bound on a full bind; nothing in this class makes one replace the
   * other.
   */
  private String title;

  private int descriptionRes;

  private String description;

  /**
   * Compared only by whether it is null, in equals, hashCode and the partial bind.
   */
  private View.OnClickListener buttonClickListener;

  /**
   * The int fields are compared with !=, the strings by value with null equal only to null, and
   * the listeners by presence; all must match, along with base equality.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TrainingTabEmptyBindingModel)) return false;
    if (!super.equals(o)) return false;
    TrainingTabEmptyBindingModel that = (TrainingTabEmptyBindingModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (iconRes != that.iconRes) {
      return false;
    }
    if (titleRes != that.titleRes) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (descriptionRes != that.descriptionRes) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    return (buttonClickListener == null) == (that.buttonClickListener == null);
  }

  /**
   * Full bind of all six variables in declaration order, throwing at the first one the layout does
   * not declare.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The int resource id is passed to setVariable boxed as an Integer.
    if (!binding.setVariable(pelmerel.android.feature.feed.BR.iconRes, iconRes)) {
      throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BR.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BR.descriptionRes, descriptionRes)) {
      throw new IllegalStateException("The attribute descriptionRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BR.description, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BR.buttonClickListener, buttonClickListener)) {
      throw new IllegalStateException("The attribute buttonClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * The int fields are added directly. Example: two models differing only by 1 in iconRes differ
   * in hash by 31^5 = 28629151, because five later steps each multiply by 31, with int overflow
   * wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + iconRes;
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + descriptionRes;
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (buttonClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Partial bind: a previous model of another type forces the full bind; otherwise only the
   * differing variables are set, without checking setVariable's result.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof TrainingTabEmptyBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    TrainingTabEmptyBindingModel that = (TrainingTabEmptyBindingModel) previousModel;
    // Example: if only iconRes changed, only iconRes is set, and titleRes, title and the rest keep
    // their earlier bound values.
    if (iconRes != that.iconRes) {
      binding.setVariable(pelmerel.android.feature.feed.BR.iconRes, iconRes);
    }
    if (titleRes != that.titleRes) {
      binding.setVariable(pelmerel.android.feature.feed.BR.titleRes, titleRes);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(pelmerel.android.feature.feed.BR.title, title);
    }
    if (descriptionRes != that.descriptionRes) {
      binding.setVariable(pelmerel.android.feature.feed.BR.descriptionRes, descriptionRes);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      binding.setVariable(pelmerel.android.feature.feed.BR.description, description);
    }
    // Rebound only on a null to non-null change or the reverse, so a replacement non-null listener
    // is not pushed to the layout.
    if ((buttonClickListener == null) != (that.buttonClickListener == null)) {
      binding.setVariable(pelmerel.android.feature.feed.BR.buttonClickListener, buttonClickListener);
    }
  }

  /**
   * The base unbind runs before the unbound listener.
   */
  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    OnModelUnboundListener<TrainingTabEmptyBindingModel, DataBindingHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, holder);
    }
  }

  /**
   * The covariant return satisfies the builder interface while keeping this class for chaining.
   */
  @Override
  public TrainingTabEmptyBindingModel setButtonClickListener(View.OnClickListener buttonClickListener) {
    onMutation();
    this.buttonClickListener = buttonClickListener;
    return this;
  }

  @Override
  public TrainingTabEmptyBindingModel setDescriptionRes(int descriptionRes) {
    onMutation();
    this.descriptionRes = descriptionRes;
    return this;
  }

  /**
   * Adds the model to the controller, then records its state for the checks run at bind time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The bound listener runs first, so changes it makes to the model are caught by the following
   * check.
   */
  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails when the model's hashCode-visible state changed between addTo and binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TrainingTabEmptyBindingModel setIconRes(int iconRes) {
    onMutation();
    this.iconRes = iconRes;
    return this;
  }

  /**
   * The subclass fields come first, then the base model's text.
   */
  @Override
  public String toString() {
    return "TrainingTabEmptyBindingModel_{iconRes=" + iconRes
        + ", titleRes=" + titleRes
        + ", title=" + title
        + ", descriptionRes=" + descriptionRes
        + ", description=" + description
        + ", buttonClickListener=" + buttonClickListener
        + "}"
        + super.toString();
  }

  @Override
  public TrainingTabEmptyBindingModel setTitleRes(int titleRes) {
    onMutation();
    this.titleRes = titleRes;
    return this;
  }

  /**
   * Returns this class so chains stay typed.
   */
  @Override
  public TrainingTabEmptyBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Implements the builder's setStringId; the same key yields the same id.
   */
  @Override
  public TrainingTabEmptyBindingModel setStringId(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The visibility callbacks here only forward to the base model.
   */
  @Override
  public void onVisibilityChanged(float x, float y, int w, int h, DataBindingHolder holder) {
    super.onVisibilityChanged(x, y, w, h, holder);
  }

  /**
   * This layout must declare all six data variables, or the full bind throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_training_tab_empty;
  }

  @Override
  public void onVisibilityStateChanged(int position, DataBindingHolder holder) {
    super.onVisibilityStateChanged(position, holder);
  }

  /**
   * Returns this class for chaining.
   */
  @Override
  public TrainingTabEmptyBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

    /**
     * The unprefixed setters write the same fields as the set-prefixed ones; the builder interface
     * has no method for title or description, which are set only through these.
     */
    public TrainingTabEmptyBindingModel iconRes(int iconRes) {
        onMutation();
        this.iconRes = iconRes;
        return this;
    }

    public TrainingTabEmptyBindingModel titleRes(int titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    public TrainingTabEmptyBindingModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public TrainingTabEmptyBindingModel descriptionRes(int descriptionRes) {
        onMutation();
        this.descriptionRes = descriptionRes;
        return this;
    }

    public TrainingTabEmptyBindingModel description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    public TrainingTabEmptyBindingModel buttonClickListener(View.OnClickListener buttonClickListener) {
        onMutation();
        this.buttonClickListener = buttonClickListener;
        return this;
    }

    /**
     * Forwards to setStringId.
     */
    public TrainingTabEmptyBindingModel stringId(CharSequence key) {
        return setStringId(key);
    }
}
