/*
 * Describes a card in an Epoxy list, bound through data binding to the web_center_card layout and
 * carrying four strings and three click listeners. Its builder methods have generic names that
 * write to differently named fields; for example, title sets key and label sets signNumber, and
 * each calls onMutation before writing. After addTo records the model's state, the base class
 * binds it either fully, which throws when the layout lacks a variable, or against a previous
 * card, pushing only the fields that differ. equals and hashCode compare strings by value and
 * listeners only by whether they are set.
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

public class WebCenterCardModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WebCenterCardModelBuilder {
  private OnModelBoundListener<WebCenterCardModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  private OnModelUnboundListener<WebCenterCardModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;
  /**
   * These are bound as layout variables of the same name. The setters further down map onto them
   * as subtitle to userName, value to softwareNumber, label to signNumber and title to key.
   */
  private String userName;
  private String softwareNumber;
  private String signNumber;
  private String key;
  /**
   * These are set by primaryClickListener, secondaryClickListener and tertiaryClickListener in
   * that order, and only their null-ness takes part in equality and rebinding.
   */
  private View.OnClickListener loginUrlClickListener;
  private View.OnClickListener helpUrlClickListener;
  private View.OnClickListener passwordResetUrlClickListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WebCenterCardModel)) {
      return false;
    }
    // The base-class comparison runs first, so the field checks below only run for models the base
    // class already treats as equal.
    if (!super.equals(o)) {
      return false;
    }
    WebCenterCardModel that = (WebCenterCardModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Each string is compared null-safely: both null is equal, one null is not, and otherwise
    // String.equals decides.
    if (userName != null ? !userName.equals(that.userName) : that.userName != null) {
      return false;
    }
    if (softwareNumber != null ? !softwareNumber.equals(that.softwareNumber) : that.softwareNumber != null) {
      return false;
    }
    if (signNumber != null ? !signNumber.equals(that.signNumber) : that.signNumber != null) {
      return false;
    }
    if (key != null ? !key.equals(that.key) : that.key != null) {
      return false;
    }
    // A listener counts only as set or unset, so two different non-null login listeners leave the
    // cards equal, and the diff does not rebind for that change alone.
    if ((loginUrlClickListener == null) != (that.loginUrlClickListener == null)) {
      return false;
    }
    if ((helpUrlClickListener == null) != (that.helpUrlClickListener == null)) {
      return false;
    }
    if ((passwordResetUrlClickListener == null) != (that.passwordResetUrlClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Variables are set in field order. The first one the layout does not declare throws an
    // exception that names it, and the ones after it are not set.
    if(!binding.setVariable(BR.userName, userName)) {
      throw new IllegalStateException("The attribute userName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.softwareNumber, softwareNumber)) {
      throw new IllegalStateException("The attribute softwareNumber was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.signNumber, signNumber)) {
      throw new IllegalStateException("The attribute signNumber was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.key, key)) {
      throw new IllegalStateException("The attribute key was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.loginUrlClickListener, loginUrlClickListener)) {
      throw new IllegalStateException("The attribute loginUrlClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.helpUrlClickListener, helpUrlClickListener)) {
      throw new IllegalStateException("The attribute helpUrlClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.passwordResetUrlClickListener, passwordResetUrlClickListener)) {
      throw new IllegalStateException("The attribute passwordResetUrlClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    // The hash uses the same field order as equals, folded with 31: a string adds its hashCode or
    // 0, and a listener adds 1 or 0. Example: changing only key shifts the hash by the difference
    // of the key hashes times 31 cubed, because three listener steps follow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (userName != null ? userName.hashCode() : 0);
    result = 31 * result + (softwareNumber != null ? softwareNumber.hashCode() : 0);
    result = 31 * result + (signNumber != null ? signNumber.hashCode() : 0);
    result = 31 * result + (key != null ? key.hashCode() : 0);
    result = 31 * result + (loginUrlClickListener != null ? 1 : 0);
    result = 31 * result + (helpUrlClickListener != null ? 1 : 0);
    result = 31 * result + (passwordResetUrlClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Without a previous card to compare against, every variable goes through the full, checking
    // bind.
    if (!(previousModel instanceof WebCenterCardModel)) {
      setDataBindingVariables(binding);
      return;
    }
    WebCenterCardModel that = (WebCenterCardModel) previousModel;
    // Only changed fields are pushed, and setVariable's result is not checked on this path.
    // Example: a previous userName of null and a new non-null userName differ, so it is set, while
    // both null skips it.
    if (userName != null ? !userName.equals(that.userName) : that.userName != null) {
      binding.setVariable(BR.userName, this.userName);
    }
    if (softwareNumber != null ? !softwareNumber.equals(that.softwareNumber) : that.softwareNumber != null) {
      binding.setVariable(BR.softwareNumber, this.softwareNumber);
    }
    if (signNumber != null ? !signNumber.equals(that.signNumber) : that.signNumber != null) {
      binding.setVariable(BR.signNumber, this.signNumber);
    }
    if (key != null ? !key.equals(that.key) : that.key != null) {
      binding.setVariable(BR.key, this.key);
    }
    if ((loginUrlClickListener == null) != (that.loginUrlClickListener == null)) {
      binding.setVariable(BR.loginUrlClickListener, this.loginUrlClickListener);
    }
    if ((helpUrlClickListener == null) != (that.helpUrlClickListener == null)) {
      binding.setVariable(BR.helpUrlClickListener, this.helpUrlClickListener);
    }
    if ((passwordResetUrlClickListener == null) != (that.passwordResetUrlClickListener == null)) {
      binding.setVariable(BR.passwordResetUrlClickListener, this.passwordResetUrlClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base class unbinds first, and the unbound callback then receives this card and the
    // holder.
    super.unbind(holder);
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound callback runs before the state check, so any change it makes to the card is
    // caught.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller,
      DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails if the card changed between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // State is recorded after the base-class add, so later checks compare against the card as it
    // was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public WebCenterCardModel secondaryClickListener(View.OnClickListener helpUrlClickListener) {
    // Each setter calls onMutation before writing so the base class can refuse changes to a card
    // that is already added; secondaryClickListener stores the help URL listener.
    onMutation();
    this.helpUrlClickListener = helpUrlClickListener;
    return this;
  }

  @Override
  public WebCenterCardModel title(String key) {
    onMutation();
    this.key = key;
    return this;
  }

  @Override
  public WebCenterCardModel primaryClickListener(View.OnClickListener loginUrlClickListener) {
    // primaryClickListener stores the login URL listener.
    onMutation();
    this.loginUrlClickListener = loginUrlClickListener;
    return this;
  }

  @Override
  public String toString() {
    // Prints the fields under their field names rather than the builder method names, followed by
    // the base class's string.
    return "WebCenterCardBindingModel_{"
        + "userName=" + userName
        + ", softwareNumber=" + softwareNumber
        + ", signNumber=" + signNumber
        + ", key=" + key
        + ", loginUrlClickListener=" + loginUrlClickListener
        + ", helpUrlClickListener=" + helpUrlClickListener
        + ", passwordResetUrlClickListener=" + passwordResetUrlClickListener
        + "}"
        + super.toString();
  }

  @Override
  public WebCenterCardModel tertiaryClickListener(View.OnClickListener passwordResetUrlClickListener) {
    // tertiaryClickListener stores the password reset URL listener.
    onMutation();
    this.passwordResetUrlClickListener = passwordResetUrlClickListener;
    return this;
  }

  @Override
  public WebCenterCardModel label(String signNumber) {
    // label writes signNumber.
    onMutation();
    this.signNumber = signNumber;
    return this;
  }

  @Override
  public WebCenterCardModel value(String softwareNumber) {
    // value writes softwareNumber.
    onMutation();
    this.softwareNumber = softwareNumber;
    return this;
  }

  @Override
  public WebCenterCardModel subtitle(String userName) {
    // subtitle writes userName.
    onMutation();
    this.userName = userName;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for the card unless another layout is set on the model.
    return LayoutIds.web_center_card;
  }

  @Override
  public WebCenterCardModel id(long id) {
    // The id overloads and spanSizeOverride return this, typed as the card, so builder chains keep
    // the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public WebCenterCardModel id(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public WebCenterCardModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, DataBindingEpoxyModel.DataBindingHolder view) {
    // Visibility events go straight to the base class.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }
}
