/*
 * Describes one feed row for an Epoxy controller, holding a title resource id and a title string
 * that it pushes into the layout's data-binding variables. Callers configure it through chained
 * setters, and each setter calls onMutation before writing. They then add it to an EpoxyController
 * with addTo. On each bind Epoxy runs handlePreBind, then one of the setDataBindingVariables
 * overloads, then handlePostBind. equals and hashCode cover both fields and whether each listener
 * is set, which is how Epoxy tells whether a row changed and must be rebound.
 */
package pelmerel.android.feature.feed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class FeedCardLongTermTenderTitleBindingModel extends DataBindingEpoxyModel implements
    GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Invoked from handlePostBind after every bind. Only its presence, not its identity, takes part
   * in equals and hashCode.
   */
  private OnModelBoundListener<FeedCardLongTermTenderTitleBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;
  /**
   * Despite its name, this listener is invoked from unbind once the base class has released the
   * view. Only null versus non-null affects equality.
   */
  private OnModelUnboundListener<FeedCardLongTermTenderTitleBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;

  /**
   * Passed unchanged to the layout's titleRes variable; it stays 0 when no setter has been called.
   */
  private int titleRes;
  private String title;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(BR.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeedCardLongTermTenderTitleBindingModel)) return false;
    // Base equality, which includes state such as the id, must hold first, so two models with the
    // same title but different ids are never equal.
    if (!super.equals(o)) return false;
    FeedCardLongTermTenderTitleBindingModel that = (FeedCardLongTermTenderTitleBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null))
      return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
      return false;
    if (titleRes != that.titleRes) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the same state that equals compares, using the usual multiplier 31; int overflow
    // simply wraps. Keeping the two in step matters because Epoxy compares hash values to detect
    // changes.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Partial bind, used when the view last showed another model. A model of another type forces a
    // full bind; otherwise only variables whose value differs are set. For example, with previous
    // titleRes 1 and title "A" and new titleRes 2 and title "A", only titleRes is set. Here the
    // result of setVariable is not checked.
    if (!(previousModel instanceof FeedCardLongTermTenderTitleBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    FeedCardLongTermTenderTitleBindingModel that = (FeedCardLongTermTenderTitleBindingModel) previousModel;
    if (titleRes != that.titleRes) {
      binding.setVariable(BR.titleRes, titleRes);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BR.title, title);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_feed_card_long_term_tender_title;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    // Runs after the listener, so a listener that changes this model during binding is reported by
    // this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder developer, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as it is when added, so the later
    // validateStateHasNotChangedSinceAdded calls have something to compare against.
    addWithDebugValidation(controller);
  }

  public FeedCardLongTermTenderTitleBindingModel setTitle(String title) {
    // onMutation comes before the write so Epoxy can reject changes made after the model was added
    // to a controller.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public String toString() {
    return "FeedCardLongTermTenderTitleBindingModel_{" +
        "titleRes=" + titleRes +
        ", title=" + title +
        "}" + super.toString();
  }

  @Override
  public FeedCardLongTermTenderTitleBindingModel id(long j) {
    super.id(j);
    return this;
  }

  public FeedCardLongTermTenderTitleBindingModel setStableId(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public void onVisibilityChanged(float f, float f2, int i, int i2, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(f, f2, i, i2, holder);
  }

  @Override
  public void onVisibilityStateChanged(int i, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(i, holder);
  }

  @Override
  public FeedCardLongTermTenderTitleBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback b) {
    super.spanSizeOverride(b);
    return this;
  }

    /**
     * Same effect as the set-prefixed style. titleRes has only this form, while title has both
     * setTitle and title.
     */
    public FeedCardLongTermTenderTitleBindingModel titleRes(int titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    public FeedCardLongTermTenderTitleBindingModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * Alias for setStableId; the base class turns the CharSequence into the numeric model id.
     */
    public FeedCardLongTermTenderTitleBindingModel stableId(CharSequence charSequence) {
        return setStableId(charSequence);
    }
}
