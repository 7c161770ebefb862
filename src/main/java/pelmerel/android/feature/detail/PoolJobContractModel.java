/*
 * Epoxy data-binding model that carries an HTML body and a CSS style string and hands both to the
 * layout from getDefaultLayout through binding variables. The two string setters call onMutation
 * and return this, and setId forwards to the superclass's CharSequence id. equals and hashCode
 * compare both strings by value with null-safe checks, plus whether each listener is set. Epoxy
 * uses them to tell when content changed and to catch edits made after the model was added. The
 * two-argument bind rebinds only the string that changed.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

public class PoolJobContractModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, PoolJobContractModelBuilder {
  /**
   * Called from handlePostBind after a bind; only its presence counts in equality.
   */
  private com.airbnb.epoxy.OnModelBoundListener<PoolJobContractModel, DataBindingHolder> boundListener;

  /**
   * Called from unbind after the superclass has unbound the holder.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<PoolJobContractModel, DataBindingHolder> visibilityListener;

  @Override
  public PoolJobContractModel setHtmlBody(String htmlBody) {
    // onMutation precedes the write so a change to a model already in a controller is reported.
    onMutation();
    this.htmlBody = htmlBody;
    return this;
  }

  /**
   * Null is allowed. equals, hashCode and the partial bind treat two nulls as equal, and a null
   * hashes as 0.
   */
  private String htmlBody;

  @Override
  public PoolJobContractModel setCssStyle(String cssStyle) {
    onMutation();
    this.cssStyle = cssStyle;
    return this;
  }

  private String cssStyle;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PoolJobContractModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PoolJobContractModel that = (PoolJobContractModel) o;
    // Listener fields are compared by whether they are set, not by which listener they hold.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Strings are compared by content, so a new but equal copy of the HTML does not count as a
    // change.
    if ((htmlBody != null ? !htmlBody.equals(that.htmlBody) : that.htmlBody != null)) {
      return false;
    }
    if ((cssStyle != null ? !cssStyle.equals(that.cssStyle) : that.cssStyle != null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eov, final DataBindingHolder object, final int position) {
    // Throws if the hash differs from the one recorded in addTo, meaning a setter ran after the
    // model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, final int position) {
    com.airbnb.epoxy.OnModelBoundListener<PoolJobContractModel, DataBindingHolder> l = boundListener;
    if (l != null) {
    l.onModelBound(this, object, position);
    }
    // Runs after the bound listener so edits made inside it are caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Stores the hash that both validate calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(@androidx.annotation.NonNull DataBindingHolder holder) {
    super.unbind(holder);
    com.airbnb.epoxy.OnModelUnboundListener<PoolJobContractModel, DataBindingHolder> l = visibilityListener;
    if (l != null) {
    l.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return DetailLayouts.detail_pool_job_contract;
  }

  @Override
  public PoolJobContractModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PoolJobContractModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PoolJobContractModel setId(CharSequence sequence) {
    // The builder calls this setId; it sets the same CharSequence id as the id overloads.
    super.id(sequence);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Both variables must exist in the layout. A false return from setVariable raises an
    // IllegalStateException naming the missing attribute.
    if (!binding.setVariable(BR.htmlBody, htmlBody)) {
      throw new IllegalStateException("The attribute htmlBody was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.cssStyle, cssStyle)) {
      throw new IllegalStateException("The attribute cssStyle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Each string adds its content hash, or 0 when null. With both strings null, the last two
    // steps only multiply the running value by 31 twice.
    result = 31 * result + (htmlBody != null ? htmlBody.hashCode() : 0);
    result = 31 * result + (cssStyle != null ? cssStyle.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
      // A previous model of another type gives nothing to diff against, so both strings are bound
      // in full.
      if (!(previousModel instanceof PoolJobContractModel)) {
          setDataBindingVariables(binding);
          return;
      }
      PoolJobContractModel that = (PoolJobContractModel) previousModel;
      // Only a string whose content changed is pushed again. For example, if only cssStyle
      // changes, htmlBody's binding is left as it was.
      if ((htmlBody != null ? !htmlBody.equals(that.htmlBody) : that.htmlBody != null)) {
          binding.setVariable(BR.htmlBody, htmlBody);
      }
      if ((cssStyle != null ? !cssStyle.equals(that.cssStyle) : that.cssStyle != null)) {
          binding.setVariable(BR.cssStyle, cssStyle);
      }
  }

  @Override
  public String toString() {
    // Prints both strings in full, followed by the superclass's string.
    return "DetailPoolJobContractBindingModel_{"
        + "htmlBody=" + htmlBody
        + ", cssStyle=" + cssStyle
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    // Pure pass-through to the superclass; no listener of this model is involved.
    super.onVisibilityStateChanged(visibilityState, holder);
  }
}
