/*
 * Binds a single dateInfo string into the rate-item feed layout for an Epoxy controller. The
 * chained setters store the value after calling onMutation. addTo registers the model and
 * snapshots its state. On each bind Epoxy runs handlePreBind, a setDataBindingVariables overload
 * and handlePostBind, in that order. equals and hashCode cover dateInfo and whether each listener
 * is set, and Epoxy uses them to decide when the row has changed.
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

public class FeedCardRateItemBindingModel extends DataBindingEpoxyModel implements
    GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private OnModelBoundListener<FeedCardRateItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;
  private OnModelUnboundListener<FeedCardRateItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;

  /**
   * May be null. In that case it is bound as null, contributes 0 to the hash and equals only
   * another null.
   */
  private String dateInfo;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(BR.dateInfo, dateInfo)) {
      throw new IllegalStateException("The attribute dateInfo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeedCardRateItemBindingModel)) return false;
    // The base model's equality, such as its id, must match before dateInfo is compared.
    if (!super.equals(o)) return false;
    FeedCardRateItemBindingModel that = (FeedCardRateItemBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null))
      return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
      return false;
    if (dateInfo != null ? !dateInfo.equals(that.dateInfo) : that.dateInfo != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals in the same order with multiplier 31, so models that are equal hash alike;
    // overflow wraps harmlessly.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (dateInfo != null ? dateInfo.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gets a full bind. Otherwise dateInfo is reset only when it
    // differs: old "1 May" and new "1 May" skips the call, while old null and new "x" sets it. The
    // return value of setVariable is ignored on this path.
    if (!(previousModel instanceof FeedCardRateItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    FeedCardRateItemBindingModel that = (FeedCardRateItemBindingModel) previousModel;
    if (dateInfo != null ? !dateInfo.equals(that.dateInfo) : that.dateInfo != null) {
      binding.setVariable(BR.dateInfo, dateInfo);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    // Runs only after the base unbind has finished with the holder.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onModelUnbound(this, holder);
    }
  }

  public FeedCardRateItemBindingModel setDateInfo(String dateInfo) {
    // Calling onMutation first lets Epoxy flag a change to a model that is already added.
    onMutation();
    this.dateInfo = dateInfo;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_feed_card_rate_item;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    // Placed after the listener call, so a listener that mutates the model makes this validation
    // fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Snapshots the current state at add time; the pre-bind and post-bind checks compare against
    // it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder developer, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "FeedCardRateItemBindingModel_{" +
        "dateInfo=" + dateInfo +
        "}" + super.toString();
  }

  @Override
  public FeedCardRateItemBindingModel id(long j) {
    super.id(j);
    return this;
  }

  public FeedCardRateItemBindingModel setStableId(CharSequence charSequence) {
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
  public FeedCardRateItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback b) {
    super.spanSizeOverride(b);
    return this;
  }

    /**
     * Same as setDateInfo, spelled in the field-named style.
     */
    public FeedCardRateItemBindingModel dateInfo(String dateInfo) {
        onMutation();
        this.dateInfo = dateInfo;
        return this;
    }

    public FeedCardRateItemBindingModel stableId(CharSequence charSequence) {
        return setStableId(charSequence);
    }
}
