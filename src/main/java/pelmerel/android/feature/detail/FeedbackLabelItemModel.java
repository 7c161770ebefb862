package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding model for the feedback label item layout.
 */
public class FeedbackLabelItemModel
        extends com.airbnb.epoxy.l
        implements com.airbnb.epoxy.c0<com.airbnb.epoxy.l.a> {

  /**
   * The listeners count toward equals and hashCode only by whether they are set, never by which
   * instance they are.
   */
  private com.airbnb.epoxy.u0<FeedbackLabelItemModel, com.airbnb.epoxy.l.a> boundListener;
  private com.airbnb.epoxy.y0<FeedbackLabelItemModel, com.airbnb.epoxy.l.a> unboundListener;

  private int text;
  private int iconRes;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeedbackLabelItemModel)) return false;
    if (!super.equals(o)) return false;
    FeedbackLabelItemModel that = (FeedbackLabelItemModel) o;
    // Listeners are compared only by presence, so two models holding different non-null listeners
    // still count as equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (text != that.text) return false;
    if (iconRes != that.iconRes) return false;
    return true;
  }

  /**
   * Pushes both fields to the layout. A variable the layout does not declare throws, and anything
   * set before it stays set.
   */
  @Override
  protected void h4(ViewDataBinding binding) {
    if (!binding.setVariable(BindingVariables.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
          + "but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.iconRes, iconRes)) {
      throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
          + "but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Must agree with equals. For example, a super hash of 0, no listeners, text 2 and iconRes 3
   * gives 0, 0, 0, 0, then 2, then 31 * 2 + 3 = 65.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + text;
    result = 31 * result + iconRes;
    return result;
  }

  /**
   * Rebinds only the fields that differ from the previous model, and does a full bind when the
   * previous model is of another type. Here the result of setVariable is not checked.
   */
  @Override
  protected void i4(ViewDataBinding binding, com.airbnb.epoxy.w previousModel) {
    if (!(previousModel instanceof FeedbackLabelItemModel)) {
      h4(binding);
      return;
    }
    FeedbackLabelItemModel that = (FeedbackLabelItemModel) previousModel;
    if (text != that.text) {
      binding.setVariable(BindingVariables.text, text);
    }
    if (iconRes != that.iconRes) {
      binding.setVariable(BindingVariables.iconRes, iconRes);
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
   * @param iconRes icon resource
   *
   * @return this model
   */
  public FeedbackLabelItemModel setIconRes(int iconRes) {
    I3();
    this.iconRes = iconRes;
    return this;
  }

  /**
   * @param text text resource
   *
   * @return this model
   */
  public FeedbackLabelItemModel setText(int text) {
    I3();
    this.text = text;
    return this;
  }

  @Override
  public String toString() {
    // The label in this text differs from the class name; look for this label in logs.
    return "FeedbackLabelItemBindingModel_{"
        + "text=" + text
        + ", iconRes=" + iconRes
        + "}" + super.toString();
  }

  @Override
  public FeedbackLabelItemModel A3(long stableId) {
    super.A3(stableId);
    return this;
  }

  /**
   * @param ids values the model id is built from
   *
   * @return this model
   */
  public FeedbackLabelItemModel withIds(Number... ids) {
    // This model takes its id from numbers through D3 rather than from a CharSequence.
    super.D3(ids);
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
  public FeedbackLabelItemModel Q3(com.airbnb.epoxy.w.b spanSizeOverride) {
    super.Q3(spanSizeOverride);
    return this;
  }

  @Override
  protected int t3() {
    return DetailLayouts.feedback_label_item;
  }
}
