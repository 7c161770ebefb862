package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

import pelmerel.android.model.service.JobContact;

/**
 * Data binding model for the detail instructions meeting point card layout.
 */
public class DetailInstructionsMeetingpointCardModel
        extends com.airbnb.epoxy.l
        implements com.airbnb.epoxy.c0<com.airbnb.epoxy.l.a>, ContactModelBuilder {

  /**
   * The listeners count toward equals and hashCode only by whether they are set, never by which
   * instance they are.
   */
  private com.airbnb.epoxy.u0<DetailInstructionsMeetingpointCardModel, com.airbnb.epoxy.l.a> boundListener;
  private com.airbnb.epoxy.y0<DetailInstructionsMeetingpointCardModel, com.airbnb.epoxy.l.a> unboundListener;

  private int instructionsRes;
  private String instructions;
  private boolean instructionsMarkdown;
  private JobContact jobContact;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DetailInstructionsMeetingpointCardModel)) return false;
    if (!super.equals(o)) return false;
    DetailInstructionsMeetingpointCardModel that = (DetailInstructionsMeetingpointCardModel) o;
    // Listeners are compared only by presence, so two models holding different non-null listeners
    // still count as equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (instructionsRes != that.instructionsRes) return false;
    if (instructions != null ? !instructions.equals(that.instructions) : that.instructions != null) return false;
    if (instructionsMarkdown != that.instructionsMarkdown) return false;
    // jobContact is compared with JobContact.equals, so detecting a change is only as precise as
    // that method.
    if (jobContact != null ? !jobContact.equals(that.jobContact) : that.jobContact != null) return false;
    return true;
  }

  /**
   * Pushes every field to the layout. The first variable the layout does not declare throws, and
   * the variables set before it keep their new values.
   */
  @Override
  protected void h4(ViewDataBinding binding) {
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

  /**
   * Must agree with equals: listeners and instructionsMarkdown add 1 or 0, and instructions and
   * jobContact hash their contents. Null adds 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    // Two constant zero slots; they shift the result but never tell two models apart.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + instructionsRes;
    result = 31 * result + (instructions != null ? instructions.hashCode() : 0);
    result = 31 * result + (instructionsMarkdown ? 1 : 0);
    result = 31 * result + (jobContact != null ? jobContact.hashCode() : 0);
    return result;
  }

  /**
   * Rebinds only the fields that differ from the previous model. A previous model of another type
   * gets a full bind instead. Here the result of setVariable is not checked.
   */
  @Override
  protected void i4(ViewDataBinding binding, com.airbnb.epoxy.w previousModel) {
    if (!(previousModel instanceof DetailInstructionsMeetingpointCardModel)) {
      h4(binding);
      return;
    }
    DetailInstructionsMeetingpointCardModel that = (DetailInstructionsMeetingpointCardModel) previousModel;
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

  /**
   * The superclass handling runs before the unbound listener is called.
   */
  @Override
  public void R3(com.airbnb.epoxy.l.a holder) {
    super.R3(holder);
    if (unboundListener != null) {
      unboundListener.a(this, holder);
    }
  }

  @Override
  public void o0(com.airbnb.epoxy.l.a holder, int position) {
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    S3("The model was changed during the bind call.", position);
  }

  @Override
  public void e3(com.airbnb.epoxy.z parent, com.airbnb.epoxy.l.a holder, int position) {
    S3("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void n3(com.airbnb.epoxy.r controller) {
    super.n3(controller);
    o3(controller);
  }

  /**
   * The builder's label becomes the instructions text; no field named label exists.
   */
  @Override
  public DetailInstructionsMeetingpointCardModel setLabel(String label) {
    I3();
    this.instructions = label;
    return this;
  }

  /**
   * The builder's enabled flag sets instructionsMarkdown and nothing else.
   */
  @Override
  public DetailInstructionsMeetingpointCardModel setEnabled(boolean enabled) {
    I3();
    this.instructionsMarkdown = enabled;
    return this;
  }

  /**
   * The builder's text resource fills instructionsRes.
   */
  @Override
  public DetailInstructionsMeetingpointCardModel setTextRes(int textRes) {
    I3();
    this.instructionsRes = textRes;
    return this;
  }

  @Override
  public DetailInstructionsMeetingpointCardModel setContact(JobContact contact) {
    I3();
    this.jobContact = contact;
    return this;
  }

  @Override
  public String toString() {
    // The label in this text differs from the class name; look for this label in logs.
    return "DetailInstructionsMeetingpointCardBindingModel_{"
        + "instructionsRes=" + instructionsRes
        + ", instructions=" + instructions
        + ", instructionsMarkdown=" + instructionsMarkdown
        + ", jobContact=" + jobContact
        + "}" + super.toString();
  }

  @Override
  public DetailInstructionsMeetingpointCardModel A3(long stableId) {
    super.A3(stableId);
    return this;
  }

  /**
   * The builder's setId goes to B3.
   */
  @Override
  public DetailInstructionsMeetingpointCardModel setId(CharSequence id) {
    super.B3(id);
    return this;
  }

  @Override
  protected int t3() {
    return DetailLayouts.detail_instructions_meetingpoint_card;
  }

  @Override
  public void L3(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, com.airbnb.epoxy.l.a holder) {
    super.L3(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void M3(int visibilityState, com.airbnb.epoxy.l.a holder) {
    super.M3(visibilityState, holder);
  }

  @Override
  public DetailInstructionsMeetingpointCardModel Q3(com.airbnb.epoxy.w.b spanSizeOverride) {
    super.Q3(spanSizeOverride);
    return this;
  }
}
