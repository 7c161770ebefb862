/*
 * Describes an empty-state card for the feed, built as an Epoxy model with data binding. It holds
 * an image, a title, a description and a footer, plus one primary button. The title, description,
 * footer and button text each have both a resource id and a String, and the footer and button each
 * have a hide flag and a click listener. Chained setters record values after onMutation, and the
 * bind methods copy them into the layout's binding variables: all at once on a fresh bind, or only
 * the changed ones when a previous model of this type is given. The pre-bind and post-bind hooks
 * check that nothing changed after the model was added to a controller.
 */
package pelmerel.android.feature.feed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SampleJobsOnboardingEmptyStateModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HeaderBindingBuilder {
  /**
   * Optional bind and unbind hooks. In equals and hashCode only their presence counts.
   */
  private com.airbnb.epoxy.OnModelBoundListener<SampleJobsOnboardingEmptyStateModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<SampleJobsOnboardingEmptyStateModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;
  /**
   * imageRes and every field ending in Res hold resource ids. They are compared and hashed as
   * plain ints.
   */
  private int imageRes;
  private int titleRes;
  private String title;
  private int descriptionRes;
  private String description;
  /**
   * The footer and the primary button each have a listener and a hide flag. The flags go to the
   * layout as booleans, and the layout alone decides what hiding means.
   */
  private View.OnClickListener footerClickListener;
  private boolean hideFooter ;
  private int footerRes;
  private String footer;
  private int primaryButtonTextRes;
  private String primaryButtonText;
  private boolean hidePrimaryButton ;
  /**
   * setOnClickListener and onClickListener both write this field, not a card-wide listener.
   */
  private View.OnClickListener primaryButtonClickListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SampleJobsOnboardingEmptyStateModel)) return false;
    // super.equals checks the base model state before any field here is compared, so models with
    // different base state are never equal.
    if (!super.equals(o)) return false;
    SampleJobsOnboardingEmptyStateModel that = (SampleJobsOnboardingEmptyStateModel) o;
    // Listeners compare by nullness only. Two models with different non-null footer listeners
    // still count as equal.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if (imageRes != that.imageRes) {
      return false;
    }
    if (titleRes != that.titleRes) {
      return false;
    }
    // Each String is tested in a null-safe way. Null equals only null, so a title of null and a
    // title of "" make the models unequal.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (descriptionRes != that.descriptionRes) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if ((footerClickListener == null) != (that.footerClickListener == null)) {
      return false;
    }
    if (hideFooter != that.hideFooter) {
      return false;
    }
    if (footerRes != that.footerRes) {
      return false;
    }
    if (footer != null ? !footer.equals(that.footer) : that.footer != null) {
      return false;
    }
    if (primaryButtonTextRes != that.primaryButtonTextRes) {
      return false;
    }
    if (primaryButtonText != null ? !primaryButtonText.equals(that.primaryButtonText) : that.primaryButtonText != null) {
      return false;
    }
    if (hidePrimaryButton != that.hidePrimaryButton) {
      return false;
    }
    if ((primaryButtonClickListener == null) != (that.primaryButtonClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A full bind writes all thirteen variables and throws IllegalStateException when setVariable
    // returns false, meaning the layout lacks that variable. The first missing one stops the bind,
    // so any variables after it stay unwritten.
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.imageRes, imageRes)) {
      throw new IllegalStateException("The attribute imageRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.descriptionRes, descriptionRes)) {
      throw new IllegalStateException("The attribute descriptionRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.description, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.footerClickListener, footerClickListener)) {
      throw new IllegalStateException("The attribute footerClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.hideFooter, hideFooter)) {
      throw new IllegalStateException("The attribute hideFooter was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.footerRes, footerRes)) {
      throw new IllegalStateException("The attribute footerRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.footer, footer)) {
      throw new IllegalStateException("The attribute footer was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.primaryButtonTextRes, primaryButtonTextRes)) {
      throw new IllegalStateException("The attribute primaryButtonTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.primaryButtonText, primaryButtonText)) {
      throw new IllegalStateException("The attribute primaryButtonText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.hidePrimaryButton, hidePrimaryButton)) {
      throw new IllegalStateException("The attribute hidePrimaryButton was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(pelmerel.android.feature.feed.BindingVariables.primaryButtonClickListener, primaryButtonClickListener)) {
      throw new IllegalStateException("The attribute primaryButtonClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows the same field order and rules as equals, so equal models give equal hashes.
    // Listeners and flags add 1 or 0, ints add themselves, and Strings add their hash.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Resource ids are added directly. Example: with every earlier term at zero, imageRes 7 makes
    // the result 7, and multiplying by 31 at each later step spreads it.
    result = 31 * result + imageRes;
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + descriptionRes;
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (footerClickListener != null ? 1 : 0);
    result = 31 * result + (hideFooter ? 1 : 0);
    result = 31 * result + footerRes;
    result = 31 * result + (footer != null ? footer.hashCode() : 0);
    result = 31 * result + primaryButtonTextRes;
    result = 31 * result + (primaryButtonText != null ? primaryButtonText.hashCode() : 0);
    result = 31 * result + (hidePrimaryButton ? 1 : 0);
    result = 31 * result + (primaryButtonClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null or different-type previous model fails instanceof and takes the checked full bind.
    // Otherwise each variable is rewritten only if it differs.
    if (!(previousModel instanceof SampleJobsOnboardingEmptyStateModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SampleJobsOnboardingEmptyStateModel that = (SampleJobsOnboardingEmptyStateModel) previousModel;
    // Partial writes ignore the setVariable result, so a missing variable shows up only during a
    // full bind.
    if (imageRes != that.imageRes) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.imageRes, imageRes);
    }
    if (titleRes != that.titleRes) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.titleRes, titleRes);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.title, title);
    }
    if (descriptionRes != that.descriptionRes) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.descriptionRes, descriptionRes);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.description, description);
    }
    // A listener is rewritten only when it changes between null and non-null. Swapping one
    // non-null listener for another leaves the binding's current listener in place.
    if ((footerClickListener == null) != (that.footerClickListener == null)) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.footerClickListener, footerClickListener);
    }
    // Hide flags are compared directly. Example: true on the previous model and false now means
    // only hideFooter is written.
    if (hideFooter != that.hideFooter) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.hideFooter, hideFooter);
    }
    if (footerRes != that.footerRes) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.footerRes, footerRes);
    }
    if (footer != null ? !footer.equals(that.footer) : that.footer != null) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.footer, footer);
    }
    if (primaryButtonTextRes != that.primaryButtonTextRes) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.primaryButtonTextRes, primaryButtonTextRes);
    }
    if (primaryButtonText != null ? !primaryButtonText.equals(that.primaryButtonText) : that.primaryButtonText != null) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.primaryButtonText, primaryButtonText);
    }
    if (hidePrimaryButton != that.hidePrimaryButton) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.hidePrimaryButton, hidePrimaryButton);
    }
    if ((primaryButtonClickListener == null) != (that.primaryButtonClickListener == null)) {
      binding.setVariable(pelmerel.android.feature.feed.BindingVariables.primaryButtonClickListener, primaryButtonClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the optional unbind hook.
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public SampleJobsOnboardingEmptyStateModel setDescriptionRes(
      int descriptionRes) {
    super.onMutation();
    this.descriptionRes = descriptionRes;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound hook runs first, so any change it makes is caught by the validation that follows.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds to the controller, then records state through addWithDebugValidation so later validate
    // calls can compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder parent,
      DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Checks before binding that no setter ran after addTo. The position is included in the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SampleJobsOnboardingEmptyStateModel setHideFooter(
      boolean hideFooter) {
    // Only the flag is stored. Any other footer fields stay as they were.
    super.onMutation();
    this.hideFooter = hideFooter;
    return this;
  }

  @Override
  public SampleJobsOnboardingEmptyStateModel setHidePrimaryButton(
      boolean hidePrimaryButton) {
    super.onMutation();
    this.hidePrimaryButton = hidePrimaryButton;
    return this;
  }

  @Override
  public String toString() {
    // Prints every field, listeners included through their own toString, then appends the base
    // description.
    return "SampleJobsOnboardingEmptyStateBindingModel_{"
        + "imageRes=" + imageRes
        + ", titleRes=" + titleRes
        + ", title=" + title
        + ", descriptionRes=" + descriptionRes
        + ", description=" + description
        + ", footerClickListener=" + footerClickListener
        + ", hideFooter=" + hideFooter
        + ", footerRes=" + footerRes
        + ", footer=" + footer
        + ", primaryButtonTextRes=" + primaryButtonTextRes
        + ", primaryButtonText=" + primaryButtonText
        + ", hidePrimaryButton=" + hidePrimaryButton
        + ", primaryButtonClickListener=" + primaryButtonClickListener
        + "}"
        + super.toString();
  }

  /**
   * Despite the general name, this stores the primary button's listener, the same field that
   * primaryButtonClickListener writes.
   */
  @Override
  public SampleJobsOnboardingEmptyStateModel setOnClickListener(View.OnClickListener primaryButtonClickListener) {
    super.onMutation();
    this.primaryButtonClickListener = primaryButtonClickListener;
    return this;
  }

  @Override
  public SampleJobsOnboardingEmptyStateModel setPrimaryButtonTextRes(
      int primaryButtonTextRes) {
    // Stores the button's text resource and leaves primaryButtonText untouched. Both are bound, so
    // setting one does not clear the other.
    super.onMutation();
    this.primaryButtonTextRes = primaryButtonTextRes;
    return this;
  }

  @Override
  public SampleJobsOnboardingEmptyStateModel setImageRes(
      int imageRes) {
    super.onMutation();
    this.imageRes = imageRes;
    return this;
  }

  @Override
  public SampleJobsOnboardingEmptyStateModel setTitleRes(
      int titleRes) {
    super.onMutation();
    this.titleRes = titleRes;
    return this;
  }

  @Override
  public SampleJobsOnboardingEmptyStateModel id(long id) {
    // Returns this class so id calls can stay in a chain.
    super.id(id);
    return this;
  }

  @Override
  public SampleJobsOnboardingEmptyStateModel setText(CharSequence text) {
    // Sets the model id from the text through the base id method. It does not store anything that
    // is bound to the layout, so the text never appears on screen through this call.
    super.id(text);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout whose binding must provide all thirteen variables.
    return R.layout.view_holder_sample_jobs_onboarding_empty_state;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // Both visibility overrides only forward to the base class.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SampleJobsOnboardingEmptyStateModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    // Returns this class after passing the span callback to the base model.
    super.spanSizeOverride(arg0);
    return this;
  }



    /**
     * Plain chainable setters, one per field. Each calls onMutation before writing, so one used
     * after the model is added to a controller can be caught.
     */
    public SampleJobsOnboardingEmptyStateModel imageRes(int imageRes) {
        onMutation();
        this.imageRes = imageRes;
        return this;
    }

    public SampleJobsOnboardingEmptyStateModel titleRes(int titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    public SampleJobsOnboardingEmptyStateModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public SampleJobsOnboardingEmptyStateModel descriptionRes(int descriptionRes) {
        onMutation();
        this.descriptionRes = descriptionRes;
        return this;
    }

    public SampleJobsOnboardingEmptyStateModel description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    /**
     * The footer listener is kept apart from the primary button's listener. Both are bound under
     * separate variables.
     */
    public SampleJobsOnboardingEmptyStateModel footerClickListener(View.OnClickListener footerClickListener) {
        onMutation();
        this.footerClickListener = footerClickListener;
        return this;
    }

    public SampleJobsOnboardingEmptyStateModel hideFooter(boolean hideFooter) {
        onMutation();
        this.hideFooter = hideFooter;
        return this;
    }

    public SampleJobsOnboardingEmptyStateModel footerRes(int footerRes) {
        onMutation();
        this.footerRes = footerRes;
        return this;
    }

    public SampleJobsOnboardingEmptyStateModel footer(String footer) {
        onMutation();
        this.footer = footer;
        return this;
    }

    public SampleJobsOnboardingEmptyStateModel primaryButtonTextRes(int primaryButtonTextRes) {
        onMutation();
        this.primaryButtonTextRes = primaryButtonTextRes;
        return this;
    }

    public SampleJobsOnboardingEmptyStateModel primaryButtonText(String primaryButtonText) {
        onMutation();
        this.primaryButtonText = primaryButtonText;
        return this;
    }

    public SampleJobsOnboardingEmptyStateModel hidePrimaryButton(boolean hidePrimaryButton) {
        onMutation();
        this.hidePrimaryButton = hidePrimaryButton;
        return this;
    }

    /**
     * Writes the same field as setOnClickListener and onClickListener, so the last of the three to
     * run wins.
     */
    public SampleJobsOnboardingEmptyStateModel primaryButtonClickListener(View.OnClickListener primaryButtonClickListener) {
        onMutation();
        this.primaryButtonClickListener = primaryButtonClickListener;
        return this;
    }

    /**
     * Delegates to setOnClickListener, which sets the primary button's listener.
     */
    public SampleJobsOnboardingEmptyStateModel onClickListener(View.OnClickListener primaryButtonClickListener) {
        return setOnClickListener(primaryButtonClickListener);
    }

    /**
     * Delegates to setText, which sets the model id rather than any shown text.
     */
    public SampleJobsOnboardingEmptyStateModel text(CharSequence text) {
        return setText(text);
    }
}
