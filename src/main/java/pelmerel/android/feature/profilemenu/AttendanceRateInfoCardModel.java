/*
 * Holds the texts, rate, colour and click callback for one attendance-rate card in an Epoxy list
 * and pushes them into the card's data-binding layout. Callers fill it through chained setters
 * that each call onMutation() first, then add it with addTo. Epoxy then calls handlePreBind, one
 * of the setDataBindingVariables overloads, and handlePostBind. equals and hashCode drive Epoxy's
 * diffing and its check that a model is not changed after being added; value fields compare by
 * content, while listeners count only as present or absent. The one-argument bind sets every
 * variable and fails fast when the layout lacks one, while the two-argument bind sets only the
 * values that differ from the previous model.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;

public class AttendanceRateInfoCardModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ProfileMenuModelBuilder {

  private OnModelBoundListener<AttendanceRateInfoCardModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Only unbind reads this field; it calls onModelUnbound after the superclass has unbound the
   * holder.
   */
  private OnModelUnboundListener<AttendanceRateInfoCardModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityListener_epoxyGeneratedModel;
  private String cancellationText;
  private String attendanceText;
  /**
   * Nullable and passed boxed to the layout; null matches null in equals and adds 0 to hashCode.
   */
  private Integer attendanceRate;
  private String evaluationPeriodText;
  private Integer diagramColorRes;
  /**
   * Compared only by whether it is set, so two different non-null callbacks make no difference to
   * equals, hashCode or the diff bind.
   */
  private View.OnClickListener infoButtonCallback_OnClickListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AttendanceRateInfoCardModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AttendanceRateInfoCardModel that = (AttendanceRateInfoCardModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityListener_epoxyGeneratedModel == null) != (that.onModelVisibilityListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (cancellationText != null ? !cancellationText.equals(that.cancellationText) : that.cancellationText != null) {
      return false;
    }
    if (attendanceText != null ? !attendanceText.equals(that.attendanceText) : that.attendanceText != null) {
      return false;
    }
    if (attendanceRate != null ? !attendanceRate.equals(that.attendanceRate) : that.attendanceRate != null) {
      return false;
    }
    if (evaluationPeriodText != null ? !evaluationPeriodText.equals(that.evaluationPeriodText) : that.evaluationPeriodText != null) {
      return false;
    }
    if (diagramColorRes != null ? !diagramColorRes.equals(that.diagramColorRes) : that.diagramColorRes != null) {
      return false;
    }
    if ((infoButtonCallback_OnClickListener == null) != (that.infoButtonCallback_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.cancellationText, cancellationText)) {
      throw new IllegalStateException("The attribute cancellationText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.attendanceText, attendanceText)) {
      throw new IllegalStateException("The attribute attendanceText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.attendanceRate, attendanceRate)) {
      throw new IllegalStateException("The attribute attendanceRate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.evaluationPeriodText, evaluationPeriodText)) {
      throw new IllegalStateException("The attribute evaluationPeriodText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.diagramColorRes, diagramColorRes)) {
      throw new IllegalStateException("The attribute diagramColorRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.infoButtonCallback, infoButtonCallback_OnClickListener)) {
      throw new IllegalStateException("The attribute infoButtonCallback was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityListener_epoxyGeneratedModel != null ? 1 : 0);
    // two fixed slots that always add 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (cancellationText != null ? cancellationText.hashCode() : 0);
    result = 31 * result + (attendanceText != null ? attendanceText.hashCode() : 0);
    result = 31 * result + (attendanceRate != null ? attendanceRate.hashCode() : 0);
    result = 31 * result + (evaluationPeriodText != null ? evaluationPeriodText.hashCode() : 0);
    result = 31 * result + (diagramColorRes != null ? diagramColorRes.hashCode() : 0);
    result = 31 * result + (infoButtonCallback_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof AttendanceRateInfoCardModel)) {
      setDataBindingVariables(binding);
      return;
    }
    AttendanceRateInfoCardModel that = (AttendanceRateInfoCardModel) previousModel;
    if (cancellationText != null ? !cancellationText.equals(that.cancellationText) : that.cancellationText != null) {
      binding.setVariable(BR.cancellationText, cancellationText);
    }
    if (attendanceText != null ? !attendanceText.equals(that.attendanceText) : that.attendanceText != null) {
      binding.setVariable(BR.attendanceText, attendanceText);
    }
    if (attendanceRate != null ? !attendanceRate.equals(that.attendanceRate) : that.attendanceRate != null) {
      binding.setVariable(BR.attendanceRate, attendanceRate);
    }
    if (evaluationPeriodText != null ? !evaluationPeriodText.equals(that.evaluationPeriodText) : that.evaluationPeriodText != null) {
      binding.setVariable(BR.evaluationPeriodText, evaluationPeriodText);
    }
    if (diagramColorRes != null ? !diagramColorRes.equals(that.diagramColorRes) : that.diagramColorRes != null) {
      binding.setVariable(BR.diagramColorRes, diagramColorRes);
    }
    // Mirrors equals: the callback is set again only when its presence changes, so moving from one
    // non-null callback to another leaves the binding's callback as it was.
    if ((infoButtonCallback_OnClickListener == null) != (that.infoButtonCallback_OnClickListener == null)) {
      binding.setVariable(BR.infoButtonCallback, infoButtonCallback_OnClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelVisibilityListener_epoxyGeneratedModel != null) {
      onModelVisibilityListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Accepts null; the layout receives it as is.
   */
  @Override
  public AttendanceRateInfoCardModel attendanceRate(Integer attendanceRate) {
    // Every setter calls onMutation() before it assigns its field; new setters keep that order.
    onMutation();
    this.attendanceRate = attendanceRate;
    return this;
  }

  @Override
  public AttendanceRateInfoCardModel attendanceText(String attendanceText) {
    onMutation();
    this.attendanceText = attendanceText;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public AttendanceRateInfoCardModel cancellationText(String cancellationText) {
    onMutation();
    this.cancellationText = cancellationText;
    return this;
  }

  @Override
  public AttendanceRateInfoCardModel diagramColorRes(Integer diagramColorRes) {
    onMutation();
    this.diagramColorRes = diagramColorRes;
    return this;
  }

  @Override
  public AttendanceRateInfoCardModel evaluationPeriodText(String evaluationPeriodText) {
    onMutation();
    this.evaluationPeriodText = evaluationPeriodText;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyUsedModel, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "AttendanceRateInfoCardBindingModel_{"
        + "cancellationText=" + cancellationText
        + ", attendanceText=" + attendanceText
        + ", attendanceRate=" + attendanceRate
        + ", evaluationPeriodText=" + evaluationPeriodText
        + ", diagramColorRes=" + diagramColorRes
        + ", infoButtonCallback=" + infoButtonCallback_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public AttendanceRateInfoCardModel setOnClickListener(
      View.OnClickListener infoButtonCallback) {
    onMutation();
    this.infoButtonCallback_OnClickListener = infoButtonCallback;
    return this;
  }

  @Override
  public AttendanceRateInfoCardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return LayoutIds.attendanceRateInfoCard;
  }

  @Override
  public AttendanceRateInfoCardModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public AttendanceRateInfoCardModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
