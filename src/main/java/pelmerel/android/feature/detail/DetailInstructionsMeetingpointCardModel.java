/*
 * Holds the instruction text, a text resource id, a markdown flag and a contact for a
 * meeting-point instructions card, and feeds them into a data-binding layout shown in an Epoxy
 * list. The four setters write the fields. equals and hashCode let Epoxy's diffing tell whether a
 * rebuilt model differs from the one already on screen. The two setDataBindingVariables overloads
 * push either every value or only the changed ones into the binding. The bind hooks check that no
 * field changed after the model was added to a controller, so every setter must run before addTo.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

import pelmerel.android.model.service.JobContact;

/**
 * Data binding model for the detail instructions meeting point card layout.
 */
public class DetailInstructionsMeetingpointCardModel
        extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ContactModelBuilder {

  /**
   * Optional callback run after each bind. equals and hashCode look only at whether it is set,
   * never at which instance it is.
   */
  private com.airbnb.epoxy.OnModelBoundListener<DetailInstructionsMeetingpointCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<DetailInstructionsMeetingpointCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  /**
   * Resource id written to the layout's instructionsRes variable by setTextRes.
   */
  private int instructionsRes;
  /**
   * Plain text written to the layout's instructions variable by setLabel; it may be null.
   */
  private String instructions;
  /**
   * Flag written to the layout's instructionsMarkdown variable by setEnabled.
   */
  private boolean instructionsMarkdown;
  /**
   * Contact written to the layout's jobContact variable by setContact; it is compared through
   * JobContact.equals.
   */
  private JobContact jobContact;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DetailInstructionsMeetingpointCardModel)) return false;
    // The base model's own comparison runs first, and this model's fields are checked only if it
    // passes.
    if (!super.equals(o)) return false;
    DetailInstructionsMeetingpointCardModel that = (DetailInstructionsMeetingpointCardModel) o;
    // Listeners count as equal when both are set or both are null, so replacing one callback
    // instance with another does not make two models differ.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (instructionsRes != that.instructionsRes) return false;
    // Null-safe comparison: two null texts are equal, while null against a non-null text is not.
    if (instructions != null ? !instructions.equals(that.instructions) : that.instructions != null) return false;
    if (instructionsMarkdown != that.instructionsMarkdown) return false;
    if (jobContact != null ? !jobContact.equals(that.jobContact) : that.jobContact != null) return false;
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with this id, and that
    // becomes an IllegalStateException. Variables after the failing one are left unset.
    if (!binding.setVariable(BindingVariables.instructionsRes, instructionsRes)) {
      throw new IllegalStateException("The attribute instructionsRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
          + "but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.instructions, instructions)) {
      throw new IllegalStateException("The attribute instructions was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
          + "but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.instructionsMarkdown, instructionsMarkdown)) {
      throw new IllegalStateException("The attribute instructionsMarkdown was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
          + "but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.jobContact, jobContact)) {
      throw new IllegalStateException("The attribute jobContact was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
          + "but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    // Mirrors equals: listeners add only 1 or 0, the two zero terms hold their places, and each
    // field is folded in with factor 31. With a base hash of 0, no listeners, instructionsRes 2
    // and everything else null or false, the result is 2 after this line and then 62, 1922 and
    // 59582; large values wrap in int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + instructionsRes;
    result = 31 * result + (instructions != null ? instructions.hashCode() : 0);
    result = 31 * result + (instructionsMarkdown ? 1 : 0);
    result = 31 * result + (jobContact != null ? jobContact.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type gives no baseline to diff against, so every variable goes
    // through the full bind with its missing-variable checks.
    if (!(previousModel instanceof DetailInstructionsMeetingpointCardModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DetailInstructionsMeetingpointCardModel that = (DetailInstructionsMeetingpointCardModel) previousModel;
    // Only fields that differ from the previous model are written, and setVariable's result is not
    // checked on this path.
    if (instructionsRes != that.instructionsRes) {
      binding.setVariable(BindingVariables.instructionsRes, instructionsRes);
    }
    if (instructions != null ? !instructions.equals(that.instructions) : that.instructions != null) {
      binding.setVariable(BindingVariables.instructions, instructions);
    }
    if (instructionsMarkdown != that.instructionsMarkdown) {
      binding.setVariable(BindingVariables.instructionsMarkdown, instructionsMarkdown);
    }
    if (jobContact != null ? !jobContact.equals(that.jobContact) : that.jobContact != null) {
      binding.setVariable(BindingVariables.jobContact, jobContact);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbound callback runs after the base unbind has finished.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound callback runs before the validation below, so a field changed inside the callback
    // is still caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder parent, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails if a setter ran after the model was added to a controller and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // The base addTo registers the model, and the debug step then lets the controller record its
    // state for the later bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public DetailInstructionsMeetingpointCardModel setLabel(String label) {
    // onMutation runs before the write so Epoxy can refuse the change on a model that may no
    // longer be altered. The label is stored as the instructions text.
    onMutation();
    this.instructions = label;
    return this;
  }

  @Override
  public DetailInstructionsMeetingpointCardModel setEnabled(boolean enabled) {
    onMutation();
    // The enabled flag is stored as instructionsMarkdown.
    this.instructionsMarkdown = enabled;
    return this;
  }

  @Override
  public DetailInstructionsMeetingpointCardModel setTextRes(int textRes) {
    onMutation();
    this.instructionsRes = textRes;
    return this;
  }

  @Override
  public DetailInstructionsMeetingpointCardModel setContact(JobContact contact) {
    onMutation();
    this.jobContact = contact;
    return this;
  }

  @Override
  public String toString() {
    // Lists the four bound fields and then appends the base model's own text.
    return "DetailInstructionsMeetingpointCardBindingModel_{"
        + "instructionsRes=" + instructionsRes
        + ", instructions=" + instructions
        + ", instructionsMarkdown=" + instructionsMarkdown
        + ", jobContact=" + jobContact
        + "}" + super.toString();
  }

  @Override
  public DetailInstructionsMeetingpointCardModel id(long stableId) {
    // Returns this class's type so calls can keep chaining.
    super.id(stableId);
    return this;
  }

  @Override
  public DetailInstructionsMeetingpointCardModel setId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The bind methods fill this layout's data variables, so it must declare all four of them.
    return DetailLayouts.detail_instructions_meetingpoint_card;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // Only passes the call to the base class.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public DetailInstructionsMeetingpointCardModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
