package pelmerel.android.feature.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding model for the single cancellation reason warning layout.
 */
public class SingleCancellationReasonWarningModel
        extends com.airbnb.epoxy.l
        implements com.airbnb.epoxy.c0<com.airbnb.epoxy.l.a>, SingleCancellationReasonDescriptionModelBuilder {

  /**
   * The listeners count toward equals and hashCode only by whether they are set, never by which
   * instance they are.
   */
  private com.airbnb.epoxy.u0<SingleCancellationReasonWarningModel, com.airbnb.epoxy.l.a> boundListener;
  private com.airbnb.epoxy.y0<SingleCancellationReasonWarningModel, com.airbnb.epoxy.l.a> unboundListener;

  private int titleRes;
  private String title;
  private CharSequence description;
  private int descriptionRes;
  private View.OnClickListener clickListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SingleCancellationReasonWarningModel)) return false;
    if (!super.equals(o)) return false;
    SingleCancellationReasonWarningModel that = (SingleCancellationReasonWarningModel) o;
    // Listeners are compared only by presence, so two models holding different non-null listeners
    // still count as equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (titleRes != that.titleRes) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (description != null ? !description.equals(that.description) : that.description != null) return false;
    if (descriptionRes != that.descriptionRes) return false;
    // clickListener follows the same presence-only rule as the listeners above.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  /**
   * Pushes every field to the layout. setVariable returns false when the layout declares no
   * variable with that id, and the first such mismatch throws. Variables set before it keep their
   * new values.
   */
  @Override
  protected void h4(ViewDataBinding binding) {
    if (!binding.setVariable(BindingVariables.titleRes, titleRes)) {
      throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
          + "but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
          + "but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.description, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
          + "but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.descriptionRes, descriptionRes)) {
      throw new IllegalStateException("The attribute descriptionRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
          + "but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
          + "but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Must agree with equals: each listener adds 1 or 0 for presence and the text fields hash their
   * contents, so equal models always share a hash. Overflow wraps silently, as int arithmetic
   * does.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    // Two constant zero slots; they shift the result but never tell two models apart.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + descriptionRes;
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Rebinds only the fields that differ from the previously bound model. A previous model of
   * another type gives nothing to compare against, so everything is bound in full. Here the result
   * of setVariable is not checked.
   */
  @Override
  protected void i4(ViewDataBinding binding, com.airbnb.epoxy.w previousModel) {
    if (!(previousModel instanceof SingleCancellationReasonWarningModel)) {
      h4(binding);
      return;
    }
    SingleCancellationReasonWarningModel that = (SingleCancellationReasonWarningModel) previousModel;
    if (titleRes != that.titleRes) {
      binding.setVariable(BindingVariables.titleRes, titleRes);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BindingVariables.title, title);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      binding.setVariable(BindingVariables.description, description);
    }
    if (descriptionRes != that.descriptionRes) {
      binding.setVariable(BindingVariables.descriptionRes, descriptionRes);
    }
    // clickListener is set again only when it appears or disappears, in line with the
    // presence-only rule in equals.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BindingVariables.clickListener, clickListener);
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
  public SingleCancellationReasonWarningModel setDescriptionRes(int descriptionRes) {
    I3();
    this.descriptionRes = descriptionRes;
    return this;
  }

  @Override
  public void o0(com.airbnb.epoxy.l.a holder, int position) {
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    S3("The model was changed during the bind call.", position);
  }

  @Override
  public void n3(com.airbnb.epoxy.r controller) {
    super.n3(controller);
    o3(controller);
  }

  @Override
  public void e3(com.airbnb.epoxy.z parent, com.airbnb.epoxy.l.a holder, int position) {
    S3("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SingleCancellationReasonWarningModel setTitleRes(int titleRes) {
    I3();
    this.titleRes = titleRes;
    return this;
  }

  @Override
  public String toString() {
    // The label in this text differs from the class name; look for this label in logs.
    return "SingleCancellationReasonWarningBindingModel_{"
        + "titleRes=" + titleRes
        + ", title=" + title
        + ", description=" + description
        + ", descriptionRes=" + descriptionRes
        + ", clickListener=" + clickListener
        + "}" + super.toString();
  }

  @Override
  public SingleCancellationReasonWarningModel A3(long stableId) {
    super.A3(stableId);
    return this;
  }

  /**
   * The builder's setId goes to B3.
   */
  @Override
  public SingleCancellationReasonWarningModel setId(CharSequence id) {
    super.B3(id);
    return this;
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
  public SingleCancellationReasonWarningModel Q3(com.airbnb.epoxy.w.b spanSizeOverride) {
    super.Q3(spanSizeOverride);
    return this;
  }

  @Override
  protected int t3() {
    return DetailLayouts.single_cancellation_reason_warning;
  }
}
