/*
 * Describes a profile menu header row in an Epoxy list, bound through data binding to the
 * profile_menu_header_item layout with three variables: textRes, text and clickListener. Callers
 * set the text resource with setTextRes and add the model with addTo. The base class then binds
 * it, either fully on the first bind or by pushing only the changed fields when a previous header
 * model is given. Pre- and post-bind checks reject changes made after the model was added.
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

public class ProfileMenuHeaderItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ProfileMenuHeaderItemBuilder {
  private OnModelBoundListener<ProfileMenuHeaderItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  private OnModelUnboundListener<ProfileMenuHeaderItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;
  /**
   * Each of these three is pushed as a layout variable of the same name; only textRes has a setter
   * in this class.
   */
  private int textRes;
  private String text;
  private View.OnClickListener clickListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProfileMenuHeaderItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProfileMenuHeaderItemModel that = (ProfileMenuHeaderItemModel) o;
    // Listeners count only as set or unset, so swapping one non-null click listener for another
    // leaves the models equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (textRes != that.textRes) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout has no such variable, and the bind fails with an
    // IllegalStateException that names it.
    if(!binding.setVariable(BR.textRes, textRes)) {
      throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    // The hash mirrors equals field by field with a multiply-by-31 fold, and a listener adds 1
    // when set and 0 when not. Example: textRes 5 versus 6 shifts the final hash by 31 squared,
    // because two more steps follow it.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + textRes;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A missing previous model, or one of another type, falls back to the full bind with its
    // checks.
    if (!(previousModel instanceof ProfileMenuHeaderItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ProfileMenuHeaderItemModel that = (ProfileMenuHeaderItemModel) previousModel;
    // Only changed values are pushed. Example: when textRes equals the previous one it is skipped,
    // so an unchanged header does no binding work.
    if (textRes != that.textRes) {
      binding.setVariable(BR.textRes, this.textRes);
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      binding.setVariable(BR.text, this.text);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, this.clickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbound callback fires after the base class has unbound the holder.
    super.unbind(holder);
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound callback runs first, and then the check confirms that neither binding nor the
    // callback changed the model.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Catches mutations made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model's state is recorded right after adding, and the bind-time checks compare against
    // it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ProfileMenuHeaderItemModel setTextRes(int textRes) {
    // The mutation is marked before the write so the base class can reject changes to a model that
    // is already added.
    onMutation();
    this.textRes = textRes;
    return this;
  }

  @Override
  public String toString() {
    return "ProfileMenuHeaderItemBindingModel_{"
        + "textRes=" + textRes
        + ", text=" + text
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used unless another layout is set on the model.
    return LayoutIds.profile_menu_header_item;
  }

  @Override
  public ProfileMenuHeaderItemModel id(long id) {
    // Returns this, typed as the header model, so chained calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public ProfileMenuHeaderItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileMenuHeaderItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, DataBindingEpoxyModel.DataBindingHolder view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }
}
