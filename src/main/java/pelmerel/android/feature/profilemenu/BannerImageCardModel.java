/*
 * Holds an image path and a click listener for one banner card in an Epoxy list and binds them to
 * the card's data-binding layout. Chained setters call onMutation() first, addTo records the
 * model's state, and the pre- and post-bind hooks throw if that state changed later. The
 * two-argument bind sets only the values that differ from the previous model. equals and hashCode
 * compare the path by content and both listeners by presence only. title feeds into the id rather
 * than into a field.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;

public class BannerImageCardModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NewsFeedBannerImageCardBuilder {

  private OnModelBoundListener<BannerImageCardModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Only unbind reads this field, calling onModelUnbound after the superclass unbinds.
   */
  private OnModelUnboundListener<BannerImageCardModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityListener_epoxyGeneratedModel;
  private String imagePath;
  /**
   * Compared only by whether it is set, in equals, hashCode and the diff bind alike.
   */
  private View.OnClickListener clickListener_OnClickListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BannerImageCardModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BannerImageCardModel that = (BannerImageCardModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityListener_epoxyGeneratedModel == null) != (that.onModelVisibilityListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (imagePath != null ? !imagePath.equals(that.imagePath) : that.imagePath != null) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.imagePath, imagePath)) {
      throw new IllegalStateException("The attribute imagePath was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, clickListener_OnClickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityListener_epoxyGeneratedModel != null ? 1 : 0);
    // two fixed slots that always add 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (imagePath != null ? imagePath.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof BannerImageCardModel)) {
      setDataBindingVariables(binding);
      return;
    }
    BannerImageCardModel that = (BannerImageCardModel) previousModel;
    if (imagePath != null ? !imagePath.equals(that.imagePath) : that.imagePath != null) {
      binding.setVariable(BR.imagePath, imagePath);
    }
    // The listener is set again only when its presence changes, so swapping one non-null listener
    // for another leaves the binding as it was.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener_OnClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelVisibilityListener_epoxyGeneratedModel != null) {
      onModelVisibilityListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public BannerImageCardModel clickListener(View.OnClickListener clickListener) {
    // Like every setter here, onMutation() runs before the field is assigned.
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyUsedModel, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BannerImageCardModel imagePath(String imagePath) {
    onMutation();
    this.imagePath = imagePath;
    return this;
  }

  @Override
  public String toString() {
    return "NewsFeedBannerImageCardBindingModel_{"
        + "imagePath=" + imagePath
        + ", clickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public BannerImageCardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BannerImageCardModel title(CharSequence title) {
    super.id(title);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  protected int getDefaultLayout() {
    return LayoutIds.newsFeedBannerImageCard;
  }

  @Override
  public BannerImageCardModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
