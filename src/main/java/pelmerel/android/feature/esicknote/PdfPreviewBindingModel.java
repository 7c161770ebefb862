/*
 * Describes a PDF preview row for an Epoxy list backed by data binding, carrying a document Uri
 * and a callback that the layout receives as loadingResult. Setters call onMutation and then store
 * a field. equals and hashCode expose those fields to Epoxy's diffing and to the debug checks in
 * handlePreBind and handlePostBind. A full bind pushes both variables and throws if the layout
 * lacks one; a rebind against an earlier PdfPreviewBindingModel pushes only what changed. The
 * model must be configured before addTo, since later changes fail validation.
 */
package pelmerel.android.feature.esicknote;

import android.net.Uri;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import pelmerel.android.view.ResultCallback;

public class PdfPreviewBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PdfPreviewBuilder {
  private OnModelBoundListener<PdfPreviewBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  private OnModelUnboundListener<PdfPreviewBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
  /**
   * Compared by value, so a new Uri equal to the old one causes no rebind.
   */
  private Uri pdfUri;
  /**
   * Compared only by null-ness: replacing one non-null callback with another is not seen as a
   * change.
   */
  private ResultCallback loadingResult;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PdfPreviewBindingModel)) return false;
    // Base-class state must match before the two fields are compared.
    if (!super.equals(o)) return false;
    PdfPreviewBindingModel that = (PdfPreviewBindingModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if (pdfUri != null ? !pdfUri.equals(that.pdfUri) : that.pdfUri != null) return false;
    // A model with a callback never equals one without, whatever the Uris.
    if ((loadingResult == null) != (that.loadingResult == null)) return false;
    return true;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout has no pdfUri variable; the bind stops here and
    // loadingResult is never set.
    if (!binding.setVariable(BindingVariables.pdfUri, pdfUri)) {
      throw new IllegalStateException("The attribute pdfUri was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.loadingResult, loadingResult)) {
      throw new IllegalStateException("The attribute loadingResult was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int hashCode() {
    // Mirrors equals: listeners and the callback add 1 or 0, and the Uri adds its own hash or 0
    // when null.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    // two unused listener slots that always contribute 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (pdfUri != null ? pdfUri.hashCode() : 0);
    result = 31 * result + (loadingResult != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed, so the full bind with its
    // missing-variable checks runs instead.
    if (!(previousModel instanceof PdfPreviewBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    PdfPreviewBindingModel that = (PdfPreviewBindingModel) previousModel;
    // Pushed only when the Uri differs by equals; the setVariable result is not checked on this
    // path.
    if (pdfUri != null ? !pdfUri.equals(that.pdfUri) : that.pdfUri != null) {
      binding.setVariable(BindingVariables.pdfUri, pdfUri);
    }
    // Pushed only on a change between null and non-null, so a swapped non-null callback leaves the
    // binding's current value as it was.
    if ((loadingResult == null) != (that.loadingResult == null)) {
      binding.setVariable(BindingVariables.loadingResult, loadingResult);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    // Notified after the base unbind has run.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs first, so a change it makes to the model is caught by the validation
    // below.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails when the model changed between addTo and this bind, before any variable is written.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller, then records state for the later validate calls.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public PdfPreviewBindingModel loadingResult(ResultCallback loadingResult) {
    // onMutation precedes the write so a change after addTo can be flagged.
    onMutation();
    this.loadingResult = loadingResult;
    return this;
  }

  @Override
  public PdfPreviewBindingModel pdfUri(Uri pdfUri) {
    onMutation();
    this.pdfUri = pdfUri;
    return this;
  }

  @Override
  public String toString() {
    // The callback prints through its own toString, then the base description follows.
    return "PdfPreviewBindingModel_{" +
        "pdfUri=" + pdfUri +
        ", loadingResult=" + loadingResult +
        "}" + super.toString();
  }

  @Override
  public PdfPreviewBindingModel id(long id) {
    // Returns this type so chaining keeps the concrete model.
    super.id(id);
    return this;
  }

  @Override
  public PdfPreviewBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleWidth, float percentVisibleHeight,
      int visibleWidth, int visibleHeight, DataBindingEpoxyModel.DataBindingHolder object) {
    super.onVisibilityChanged(percentVisibleWidth, percentVisibleHeight, visibleWidth, visibleHeight, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  protected int getDefaultLayout() {
    // The PDF preview layout must declare both pdfUri and loadingResult.
    return LayoutIds.pdfPreview;
  }

  @Override
  public PdfPreviewBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }
}
