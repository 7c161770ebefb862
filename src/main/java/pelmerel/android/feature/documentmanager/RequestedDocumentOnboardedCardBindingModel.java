/*
 * Describes one card in an Epoxy list and feeds its resource ids, strings and two click listeners
 * into a data-binding layout. A controller configures the model through chained setters, each of
 * which calls onMutation, and then adds it with addTo, which records the model's hashCode. The
 * pre-bind and post-bind hooks compare the current hashCode with that record, so a change made
 * after the model was added is reported. Binding sets every variable when there is nothing to
 * compare against, or only the changed ones when the previous model is of this class. equals and
 * hashCode cover the same fields and count the listeners only by whether they are null.
 */
package pelmerel.android.feature.documentmanager;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Implements GeneratedModel so that Epoxy runs the pre-bind and post-bind hooks below. It also
 * implements the model builder interface, so a controller can chain setters that return this
 * concrete type.
 */
public class RequestedDocumentOnboardedCardBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    RequestedDocumentOnboardedCardModelBuilder {
  /**
   * Int fields default to 0 and String fields to null until they are set, and
   * setDataBindingVariables passes those defaults to the layout as they are.
   */
  private int titleRes;

  private String title;

  private String description;

  private int descriptionRes;

  private String rejectionReason;

  private int rejectionReasonRes;

  private int uploadButtonTextRes;

  /**
   * Listeners are stored exactly as given. equals, hashCode and the diffing bind compare them only
   * as null versus non-null.
   */
  private View.OnClickListener deleteClickListener;

  private View.OnClickListener uploadClickListener;

  /**
   * Optional hooks that run after bind and after unbind, where null means no hook. Only whether
   * each one is present counts toward equals and hashCode.
   */
  private OnModelBoundListener<RequestedDocumentOnboardedCardBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

  private OnModelUnboundListener<RequestedDocumentOnboardedCardBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // The bound listener runs before validation, so a listener that changes the model is caught
    // and reported with the during-bind message.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      int position) {
    // Compares the current hashCode with the one recorded by addWithDebugValidation. A setter
    // called after addTo changes that value and produces the between-added-and-bound message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id, and each check
    // turns this into an IllegalStateException. Variables are set in this order, so the first
    // missing one throws and every variable after it stays unset.
    if (!binding.setVariable(BindingIds.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.description, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.descriptionRes, descriptionRes)) {
      throw new IllegalStateException("The attribute descriptionRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.rejectionReason, rejectionReason)) {
      throw new IllegalStateException("The attribute rejectionReason was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.rejectionReasonRes, rejectionReasonRes)) {
      throw new IllegalStateException("The attribute rejectionReasonRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.uploadButtonTextRes, uploadButtonTextRes)) {
      throw new IllegalStateException("The attribute uploadButtonTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.deleteClickListener, deleteClickListener)) {
      throw new IllegalStateException("The attribute deleteClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingIds.uploadClickListener, uploadClickListener)) {
      throw new IllegalStateException("The attribute uploadClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model, or one of a different class, there is nothing to diff against, so
    // every variable goes through the full method, including its checks.
    if (!(previousModel instanceof RequestedDocumentOnboardedCardBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RequestedDocumentOnboardedCardBindingModel that = (RequestedDocumentOnboardedCardBindingModel) previousModel;
    // Each field is pushed only when it differs from the previous model. Example: the previous
    // model has titleRes 7 and title "A", and the new one has titleRes 7 and title "B". Only title
    // is set, and titleRes keeps the value from the earlier bind.
    if (titleRes != that.titleRes) {
      binding.setVariable(BindingIds.titleRes, titleRes);
    }
    // Strings use a null-safe comparison: null against null counts as unchanged, and null against
    // any string counts as changed.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(BindingIds.title, title);
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      binding.setVariable(BindingIds.description, description);
    }
    if (descriptionRes != that.descriptionRes) {
      binding.setVariable(BindingIds.descriptionRes, descriptionRes);
    }
    if ((rejectionReason != null ? !rejectionReason.equals(that.rejectionReason) : that.rejectionReason != null)) {
      binding.setVariable(BindingIds.rejectionReason, rejectionReason);
    }
    if (rejectionReasonRes != that.rejectionReasonRes) {
      binding.setVariable(BindingIds.rejectionReasonRes, rejectionReasonRes);
    }
    if (uploadButtonTextRes != that.uploadButtonTextRes) {
      binding.setVariable(BindingIds.uploadButtonTextRes, uploadButtonTextRes);
    }
    // A listener is rebound only when it switches between null and non-null. If both models hold
    // different non-null listeners, the binding keeps the one set earlier.
    if ((deleteClickListener == null) != (that.deleteClickListener == null)) {
      binding.setVariable(BindingIds.deleteClickListener, deleteClickListener);
    }
    if ((uploadClickListener == null) != (that.uploadClickListener == null)) {
      binding.setVariable(BindingIds.uploadClickListener, uploadClickListener);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller. addWithDebugValidation then records the
    // hashCode that handlePreBind and handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public RequestedDocumentOnboardedCardBindingModel titleRes(int titleRes) {
    // onMutation runs before the assignment so Epoxy can report a model changed after being added
    // to a controller. Returning this lets the setters chain; the other setters follow the same
    // pattern.
    onMutation();
    this.titleRes = titleRes;
    return this;
  }

  @Override
  public RequestedDocumentOnboardedCardBindingModel id(CharSequence key) {
    // The id and spanSizeOverride overrides hand off to the base handling and only narrow the
    // return type, so a chain of calls keeps this class.
    super.id(key);
    return this;
  }

  @Override
  public RequestedDocumentOnboardedCardBindingModel descriptionRes(int descriptionRes) {
    onMutation();
    this.descriptionRes = descriptionRes;
    return this;
  }

  @Override
  public RequestedDocumentOnboardedCardBindingModel rejectionReason(String rejectionReason) {
    onMutation();
    this.rejectionReason = rejectionReason;
    return this;
  }

  @Override
  public RequestedDocumentOnboardedCardBindingModel uploadButtonTextRes(int uploadButtonTextRes) {
    onMutation();
    this.uploadButtonTextRes = uploadButtonTextRes;
    return this;
  }

  @Override
  public RequestedDocumentOnboardedCardBindingModel deleteClickListener(
      View.OnClickListener deleteClickListener) {
    onMutation();
    this.deleteClickListener = deleteClickListener;
    return this;
  }

  @Override
  public RequestedDocumentOnboardedCardBindingModel uploadClickListener(
      View.OnClickListener uploadClickListener) {
    onMutation();
    this.uploadClickListener = uploadClickListener;
    return this;
  }

  @Override
  public RequestedDocumentOnboardedCardBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RequestedDocumentOnboardedCardBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Supplies the layout that is inflated for this card. That layout must declare a variable for
    // every BindingIds entry used in setDataBindingVariables, or the full bind throws.
    return LayoutIds.requestedDocumentOnboardedCard;
  }

  @Override
  public boolean equals(Object o) {
    // Checks identity, type and the base comparison first, then the same fields hashCode uses, so
    // equal models always give equal hash codes.
    if (o == this) {
      return true;
    }
    if (!(o instanceof RequestedDocumentOnboardedCardBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RequestedDocumentOnboardedCardBindingModel that = (RequestedDocumentOnboardedCardBindingModel) o;
    // The bound and unbound hooks count only by presence, so two models whose hooks differ but are
    // both non-null still compare equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((titleRes != that.titleRes)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      return false;
    }
    if ((descriptionRes != that.descriptionRes)) {
      return false;
    }
    if ((rejectionReason != null ? !rejectionReason.equals(that.rejectionReason) : that.rejectionReason != null)) {
      return false;
    }
    if ((rejectionReasonRes != that.rejectionReasonRes)) {
      return false;
    }
    if ((uploadButtonTextRes != that.uploadButtonTextRes)) {
      return false;
    }
    if ((deleteClickListener == null) != (that.deleteClickListener == null)) {
      return false;
    }
    if ((uploadClickListener == null) != (that.uploadClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each part into the running value as 31 * result + part, and int overflow simply wraps.
    // Example: a result of 10 before titleRes, with titleRes 3, becomes 313. Listeners add only 1
    // or 0, so which listener is set never changes the hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + descriptionRes;
    result = 31 * result + (rejectionReason != null ? rejectionReason.hashCode() : 0);
    result = 31 * result + rejectionReasonRes;
    result = 31 * result + uploadButtonTextRes;
    result = 31 * result + (deleteClickListener != null ? 1 : 0);
    result = 31 * result + (uploadClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the card fields first and appends the base string at the end. Listeners print through
    // their own toString, and the bound and unbound hooks are left out.
    return "RequestedDocumentOnboardedCardBindingModel_{"
        + "titleRes=" + titleRes
        + ", title=" + title
        + ", description=" + description
        + ", descriptionRes=" + descriptionRes
        + ", rejectionReason=" + rejectionReason
        + ", rejectionReasonRes=" + rejectionReasonRes
        + ", uploadButtonTextRes=" + uploadButtonTextRes
        + ", deleteClickListener=" + deleteClickListener
        + ", uploadClickListener=" + uploadClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The base unbind runs first, and the unbound listener is called only after it has finished
    // with the holder.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int position, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // Both visibility overrides pass their arguments to the base unchanged and add no behaviour.
    super.onVisibilityStateChanged(position, dataBindingHolder);
  }

  @Override
  public void onVisibilityChanged(float viewVisibleHeightPx, float percentVisibleHeight,
      int top, int bottom, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    super.onVisibilityChanged(viewVisibleHeightPx, percentVisibleHeight, top, bottom, dataBindingHolder);
  }
}
