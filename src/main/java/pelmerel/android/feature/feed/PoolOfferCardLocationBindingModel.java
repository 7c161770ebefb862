/*
 * Describes a list row holding a city String, a styled SpannableString location and a click
 * listener, and binds all three into a data-binding layout. Setters report each change through
 * onMutation, and equals and hashCode use the same fields so the Epoxy controller can tell which
 * rows changed. The first bind requires all three variables to exist in the layout and throws
 * otherwise. A rebind against a previous model of this class sets only the values that differ. The
 * click listener, like the bound and unbound callbacks, is compared only by whether it is set.
 */
package pelmerel.android.feature.feed;

import android.text.SpannableString;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class PoolOfferCardLocationBindingModel
    extends DataBindingEpoxyModel
    implements
        GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>
{
  private OnModelBoundListener<PoolOfferCardLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;

  private OnModelUnboundListener<PoolOfferCardLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;

  private String city;

  /**
   * Held as a SpannableString so that styled text can be bound. It is compared and hashed through
   * that class's own equals and hashCode.
   */
  private SpannableString location;

  /**
   * Only its presence counts in equals, hashCode and partial rebinding.
   */
  private View.OnClickListener clickListener;

  /**
   * city uses null-safe String equals and location uses its own equals. The listeners count as
   * different only when one is null and the other is not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PoolOfferCardLocationBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PoolOfferCardLocationBindingModel that = (PoolOfferCardLocationBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if (city != null ? !city.equals(that.city) : that.city != null) {
      return false;
    }
    if (location != null ? !location.equals(that.location) : that.location != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Full bind. Each setVariable that returns false, meaning the layout has no variable of that id,
   * throws IllegalStateException before the remaining variables are set.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BindingVariables.city, city)) {
      throw new IllegalStateException("The attribute city was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.location, location)) {
      throw new IllegalStateException("The attribute location was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Uses the same fields as equals with the factor 31, so equal rows hash equally. A set
   * clickListener adds 1 as the last term, so rows that differ only in having one hash exactly 1
   * apart.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (city != null ? city.hashCode() : 0);
    result = 31 * result + (location != null ? location.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * If the previous model is of another class, this falls back to the full bind. Otherwise each
   * variable is set only if its value differs; for example, a changed city with the same location
   * sends one call.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof PoolOfferCardLocationBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    PoolOfferCardLocationBindingModel that = (PoolOfferCardLocationBindingModel) previousModel;
    if (city != null ? !city.equals(that.city) : that.city != null) {
      binding.setVariable(BindingVariables.city, city);
    }
    if (location != null ? !location.equals(that.location) : that.location != null) {
      binding.setVariable(BindingVariables.location, location);
    }
    // Swapping one non-null click listener for another does not reach the binding here; only a
    // change between set and unset does.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BindingVariables.clickListener, clickListener);
    }
  }

  /**
   * Runs the base unbind before notifying the optional unbound listener.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Each setter calls onMutation before writing, so a change after addTo can be detected, and
   * returns this for chaining.
   */
  public PoolOfferCardLocationBindingModel setCity(String city) {
    onMutation();
    this.city = city;
    return this;
  }

  public PoolOfferCardLocationBindingModel setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Adds with debug validation so that the bind checks have recorded state to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The bound listener fires first, then the check throws if the bind or that listener changed the
   * model.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Rejects a model that was changed between addTo and binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public PoolOfferCardLocationBindingModel setLocation(SpannableString location) {
    onMutation();
    this.location = location;
    return this;
  }

  @Override
  public String toString() {
    return "PoolOfferCardLocationBindingModel_{"
        + "city=" + city
        + ", location=" + location
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public PoolOfferCardLocationBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The CharSequence key is passed to the base id method, which turns it into the numeric id.
   */
  public PoolOfferCardLocationBindingModel setId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The layout returned here must declare the city, location and clickListener variables.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_pool_offer_card_location;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PoolOfferCardLocationBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

    /**
     * Chained duplicates of the set methods, writing the same fields through onMutation.
     */
    public PoolOfferCardLocationBindingModel city(String city) {
        onMutation();
        this.city = city;
        return this;
    }

    public PoolOfferCardLocationBindingModel location(SpannableString location) {
        onMutation();
        this.location = location;
        return this;
    }

    public PoolOfferCardLocationBindingModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
