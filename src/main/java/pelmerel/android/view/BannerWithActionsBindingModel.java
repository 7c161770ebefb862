/*
 * Holds the nine values of one banner row and pushes them into a data-binding layout for an Epoxy
 * list. The setters shown here each call onMutation before the write and return this. addTo
 * registers the model with a controller and then calls addWithDebugValidation. Around each bind,
 * handlePreBind checks for changes made since addTo, setDataBindingVariables pushes either every
 * value or, given a previous model of this class, only the ones that differ, and handlePostBind
 * runs the optional bound listener and checks again. equals and hashCode cover the same fields,
 * counting listeners only by whether they are null.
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

/**
 * Epoxy data-binding model for the banner_with_actions layout. Each of the nine private fields
 * below is passed to the layout under the BR id of the same name, so a field added here also needs
 * a data variable of that name in the layout, or setDataBindingVariables throws.
 */
public class BannerWithActionsBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, BannerWithActionsBindingModelBuilder {
  /**
   * Optional callback run from handlePostBind; equals and hashCode look only at whether it is
   * null, so two models holding different non-null listeners still compare equal.
   */
  private OnModelBoundListener<BannerWithActionsBindingModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run from unbind after super.unbind; like the bound listener it counts in
   * equals and hashCode only by being null or not.
   */
  private OnModelUnboundListener<BannerWithActionsBindingModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Flags passed unchanged to the layout variables of the same names; a difference makes equals
   * false and adds 1 instead of 0 in its hashCode slot.
   */
  private boolean showBannerActionClose;
  private boolean showBannerActionArrowRight;
  /**
   * Both click listeners are compared by null-ness only, in equals, hashCode and the partial
   * rebind alike.
   */
  private View.OnClickListener clickListener;
  private View.OnClickListener closeButtonClickListener;
  /**
   * The text and its resource id are stored and passed separately, so a model can carry both;
   * neither setter clears the other, and a resource id of 0 is passed as it is.
   */
  private String title;
  private int titleRes;
  private String subTitle;
  private int subTitleRes;
  private int bannerWithActionRes;

  /**
   * Checks fields in the same order hashCode mixes them and returns false at the first difference;
   * super.equals must pass before any field of this class is looked at.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BannerWithActionsBindingModel)) return false;
    if (!super.equals(o)) return false;
    BannerWithActionsBindingModel that = (BannerWithActionsBindingModel) o;
    // Listeners match when both are null or both are non-null; the listener objects themselves are
    // not compared.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (showBannerActionClose != that.showBannerActionClose) {
      return false;
    }
    if (showBannerActionArrowRight != that.showBannerActionArrowRight) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((closeButtonClickListener == null) != (that.closeButtonClickListener == null)) {
      return false;
    }
    // Null-safe string match: "Hi" against null fails through the first branch, null against "Hi"
    // through the second, and two nulls match.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (titleRes != that.titleRes) {
      return false;
    }
    if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
      return false;
    }
    if (subTitleRes != that.subTitleRes) {
      return false;
    }
    if (bannerWithActionRes != that.bannerWithActionRes) {
      return false;
    }
    return true;
  }

  /**
   * Full bind that passes all nine values, each under BR.<name> for its own field name, in field
   * order. A false result stops the bind with an IllegalStateException at the first missing
   * variable, and variables set before it stay set.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.showBannerActionClose, showBannerActionClose)) {
      throw new IllegalStateException("The attribute showBannerActionClose was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.showBannerActionArrowRight, showBannerActionArrowRight)) {
      throw new IllegalStateException("The attribute showBannerActionArrowRight was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.closeButtonClickListener, closeButtonClickListener)) {
      throw new IllegalStateException("The attribute closeButtonClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.subTitle, subTitle)) {
      throw new IllegalStateException("The attribute subTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.subTitleRes, subTitleRes)) {
      throw new IllegalStateException("The attribute subTitleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.bannerWithActionRes, bannerWithActionRes)) {
      throw new IllegalStateException("The attribute bannerWithActionRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Multiply-by-31 mix over exactly the fields equals compares, so equal models hash equal; int
   * overflow simply wraps. Flags and listeners add 1 or 0, strings add their hashCode or 0 for
   * null, ints add themselves.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // two empty slots that always add 0
    _result = 31 * _result;
    _result = 31 * _result;
    // Example: with base hash h, no listeners, both flags true and every other field null or 0,
    // the four steps above give h·31^4, these two give h·31^6 + 32, and the seven below give
    // h·31^13 + 32·31^7, wrapped to int.
    _result = 31 * _result + (showBannerActionClose ? 1 : 0);
    _result = 31 * _result + (showBannerActionArrowRight ? 1 : 0);
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    _result = 31 * _result + (closeButtonClickListener != null ? 1 : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + titleRes;
    _result = 31 * _result + (subTitle != null ? subTitle.hashCode() : 0);
    _result = 31 * _result + subTitleRes;
    _result = 31 * _result + bannerWithActionRes;
    return _result;
  }

  /**
   * Partial rebind against the model previously bound. A previous model of another type gets the
   * full setDataBindingVariables bind, which can throw. Otherwise only the fields that differ are passed, and the
   * result of binding.E is ignored, so this path never throws.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Any previous model that is not this class, null included, gets the full bind because there
    // are no old values to diff against.
    if (!(previousModel instanceof BannerWithActionsBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    BannerWithActionsBindingModel that = (BannerWithActionsBindingModel) previousModel;
    if (showBannerActionClose != that.showBannerActionClose) {
      binding.setVariable(BR.showBannerActionClose, showBannerActionClose);
    }
    if (showBannerActionArrowRight != that.showBannerActionArrowRight) {
      binding.setVariable(BR.showBannerActionArrowRight, showBannerActionArrowRight);
    }
    // The listener is passed again only when it goes from null to non-null or back; a change from
    // one non-null listener to another leaves the variable as the earlier bind set it.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
    if ((closeButtonClickListener == null) != (that.closeButtonClickListener == null)) {
      binding.setVariable(BR.closeButtonClickListener, closeButtonClickListener);
    }
    // Same null-safe test as equals, so a change from "Hi" to null passes null to the layout.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BR.title, title);
    }
    if (titleRes != that.titleRes) {
      binding.setVariable(BR.titleRes, titleRes);
    }
    if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
      binding.setVariable(BR.subTitle, subTitle);
    }
    if (subTitleRes != that.subTitleRes) {
      binding.setVariable(BR.subTitleRes, subTitleRes);
    }
    if (bannerWithActionRes != that.bannerWithActionRes) {
      binding.setVariable(BR.bannerWithActionRes, bannerWithActionRes);
    }
  }

  /**
   * Base unbind runs first, then the unbound listener, if set, with this model and the holder.
   */
  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * onMutation() runs before the field is written. Every setter returns this, so calls chain.
   */
  @Override
  public BannerWithActionsBindingModel bannerWithActionRes(int bannerWithActionRes) {
    onMutation();
    this.bannerWithActionRes = bannerWithActionRes;
    return this;
  }

  /**
   * Stored as given; a null here reaches the layout as null on the next full bind and makes equals
   * false against any model holding a non-null listener.
   */
  @Override
  public BannerWithActionsBindingModel clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * addWithDebugValidation gets the same controller, after super.addTo has returned.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The bound listener, when set, runs before validateStateHasNotChangedSinceAdded and gets the position. The message passed to validateStateHasNotChangedSinceAdded
   * names a change during the bind call.
   */
  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Because the bound listener runs first, a setter it calls on this model falls inside the
    // window this check's message describes.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before the bind with a message covering changes made after addTo; with handlePostBind it
   * brackets the bind on both sides.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The flag is only stored here and reaches the layout on the next bind.
   */
  @Override
  public BannerWithActionsBindingModel showBannerActionArrowRight(boolean showBannerActionArrowRight) {
    onMutation();
    this.showBannerActionArrowRight = showBannerActionArrowRight;
    return this;
  }

  /**
   * Prints the nine bound fields in field order and then appends the base class's own toString;
   * listeners print through their own toString.
   */
  @Override
  public String toString() {
    return "BannerWithActionsBindingModel_{"
        + "showBannerActionClose=" + showBannerActionClose
        + ", showBannerActionArrowRight=" + showBannerActionArrowRight
        + ", clickListener=" + clickListener
        + ", closeButtonClickListener=" + closeButtonClickListener
        + ", title=" + title
        + ", titleRes=" + titleRes
        + ", subTitle=" + subTitle
        + ", subTitleRes=" + subTitleRes
        + ", bannerWithActionRes=" + bannerWithActionRes
        + "}"
        + super.toString();
  }

  @Override
  public BannerWithActionsBindingModel subTitleRes(int subTitleRes) {
    onMutation();
    this.subTitleRes = subTitleRes;
    return this;
  }

  /**
   * Setting the resource id leaves any title string in place; both go to the layout.
   */
  @Override
  public BannerWithActionsBindingModel titleRes(int titleRes) {
    onMutation();
    this.titleRes = titleRes;
    return this;
  }

  /**
   * Both id overloads forward to the base class and return this with this class's type, so chains
   * keep access to the banner setters.
   */
  @Override
  public BannerWithActionsBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The CharSequence key goes to id(CharSequence); the long overload is id(long).
   */
  @Override
  public BannerWithActionsBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Forwards the span callback and returns this for chaining.
   */
  @Override
  public BannerWithActionsBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Delegates unchanged to the base class with the same arguments.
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
   * Layout for this model. It must declare all nine variables passed in setDataBindingVariables.
   */
  @Override
  protected int getDefaultLayout() {
    return LayoutIds.banner_with_actions;
  }
}
