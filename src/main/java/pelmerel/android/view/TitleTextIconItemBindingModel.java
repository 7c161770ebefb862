/*
 * Holds one list item's title, text, icon, icon tint and click listener and passes them into a
 * data-binding layout for an Epoxy list. Chained setters call onMutation and then write the field.
 * addTo registers the model and then calls addWithDebugValidation. handlePreBind and
 * handlePostBind check for changes around each bind. setDataBindingVariables passes either all
 * seven values or, against a previous model of this class, only the ones that differ. equals and
 * hashCode cover those seven fields plus two optional listeners, and compare every listener by
 * null-ness alone.
 */
package pelmerel.android.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelBoundListener;

public class TitleTextIconItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, TitleItemBuilder {
  /**
   * Optional callback run from handlePostBind; it counts in equals and hashCode only by being null
   * or not.
   */
  private OnModelBoundListener<TitleTextIconItemBindingModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleTextIconItemBindingModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Each title and text is held both as a string and as a resource id, and all four are passed to
   * the layout; no setter clears its counterpart.
   */
  private int titleRes;
  private String title;
  private int textRes;
  private String text;
  /**
   * Icon and tint resource ids are passed as plain ints, 0 included.
   */
  private int iconTintColorRes;
  private int iconRes;
  private View.OnClickListener clickListener;

  /**
   * Compares the seven bound fields in hashCode order after super.equals passes, stopping at the
   * first difference.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TitleTextIconItemBindingModel)) return false;
    if (!super.equals(o)) return false;
    TitleTextIconItemBindingModel that = (TitleTextIconItemBindingModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (titleRes != that.titleRes) {
      return false;
    }
    // Null-safe: two null titles match, and "A" against null fails in either order.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (textRes != that.textRes) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (iconTintColorRes != that.iconTintColorRes) {
      return false;
    }
    if (iconRes != that.iconRes) {
      return false;
    }
    // Listeners match when both are null or both are set; which listener is held does not matter.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Passes all seven values in field order; the first one the layout lacks throws
   * IllegalStateException, leaving the earlier ones set.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.textRes, textRes)) {
      throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.iconTintColorRes, iconTintColorRes)) {
      throw new IllegalStateException("The attribute iconTintColorRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.iconRes, iconRes)) {
      throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Example: with base hash h, no callbacks, titleRes 5 and everything else 0 or null, the result
   * is h·31^11 + 5·31^6. Since 5·31^6 = 4,437,518,405 already exceeds the int range, the sum
   * wraps, which does not matter because only equality of hashes is relied on.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // two empty slots that always add 0
    _result = 31 * _result;
    _result = 31 * _result;
    _result = 31 * _result + titleRes;
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + textRes;
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    _result = 31 * _result + iconTintColorRes;
    _result = 31 * _result + iconRes;
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    return _result;
  }

  /**
   * A previous model of a different type falls back to setDataBindingVariables and can throw. For a previous model of
   * this type, only differing fields are passed, and binding.E results are not checked.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Null or a model of another class gets the full bind, since there are no old values to
    // compare with.
    if (!(previousModel instanceof TitleTextIconItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    TitleTextIconItemBindingModel that = (TitleTextIconItemBindingModel) previousModel;
    if (titleRes != that.titleRes) {
      binding.setVariable(BR.titleRes, titleRes);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BR.title, title);
    }
    if (textRes != that.textRes) {
      binding.setVariable(BR.textRes, textRes);
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      binding.setVariable(BR.text, text);
    }
    if (iconTintColorRes != that.iconTintColorRes) {
      binding.setVariable(BR.iconTintColorRes, iconTintColorRes);
    }
    if (iconRes != that.iconRes) {
      binding.setVariable(BR.iconRes, iconRes);
    }
    // Passed again only when the listener goes from null to set or back; swapping one set listener
    // for another is not passed on this path.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
  }

  /**
   * The unbound listener runs after super.unbind, and only when set.
   */
  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * onMutation() is called before the field changes. The setter returns this for chaining.
   */
  @Override
  public TitleTextIconItemBindingModel clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * The bound listener is called before validateStateHasNotChangedSinceAdded, with the holder and the position.
   */
  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // A setter called by the bound listener above falls inside the window this check covers.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation runs after the base addTo has returned, with the same controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    // Checks for changes between addTo and this bind, before any variable is passed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The icon id is only stored; the layout sees it on the next bind.
   */
  @Override
  public TitleTextIconItemBindingModel iconRes(int iconRes) {
    onMutation();
    this.iconRes = iconRes;
    return this;
  }

  /**
   * The tint id is stored as given and passed to the layout unchanged.
   */
  @Override
  public TitleTextIconItemBindingModel iconTintColorRes(int iconTintColorRes) {
    onMutation();
    this.iconTintColorRes = iconTintColorRes;
    return this;
  }

  /**
   * Prints the seven bound fields in field order, then appends the base class's toString.
   */
  @Override
  public String toString() {
    return "TitleTextIconItemBindingModel_{"
        + "titleRes=" + titleRes
        + ", title=" + title
        + ", textRes=" + textRes
        + ", text=" + text
        + ", iconTintColorRes=" + iconTintColorRes
        + ", iconRes=" + iconRes
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  /**
   * Same pattern as the other setters: onMutation() first, then the write, then return this.
   */
  @Override
  public TitleTextIconItemBindingModel titleRes(int titleRes) {
    onMutation();
    this.titleRes = titleRes;
    return this;
  }

  /**
   * Forwards the long id to the base class and returns this as this class's type.
   */
  @Override
  public TitleTextIconItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The key is handed to id(CharSequence); id(long) takes the long id instead.
   */
  @Override
  public TitleTextIconItemBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Forwards the span callback and returns this for chaining.
   */
  @Override
  public TitleTextIconItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Delegates unchanged to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidth, int visibleHeight, DataBindingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  /**
   * Delegates the visibility state unchanged to the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * This layout must declare every variable that setDataBindingVariables passes.
   */
  @Override
  protected int getDefaultLayout() {
    return LayoutIds.title_text_icon_item;
  }
}
