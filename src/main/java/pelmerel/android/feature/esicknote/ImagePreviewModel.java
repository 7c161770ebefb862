/*
 * Describes one image-preview row of an Epoxy list, drawn through data binding with the
 * imagePreview layout. Callers set imagePath and loadingResult through ImagePreviewModelBuilder
 * before adding the model, and each setter calls onMutation so edits made after adding are caught.
 * Binding passes both values into the layout: all of them on a first bind, only the changed ones
 * on a rebind. equals and hashCode feed both Epoxy diffing and the validation run before and after
 * each bind.
 */
package pelmerel.android.feature.esicknote;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import pelmerel.android.view.ResultCallback;

public class ImagePreviewModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, ImagePreviewModelBuilder {

    /**
     * No method here assigns these listeners, so they stay null and the callbacks in
     * handlePostBind and unbind are skipped.
     */
    private OnModelBoundListener<ImagePreviewModel, DataBindingHolder> boundListener;

    private OnModelUnboundListener<ImagePreviewModel, DataBindingHolder> unboundListener;

    /**
     * Compared and hashed by string content, so two models with the same path are equal and the
     * path is not re-set on a partial rebind.
     */
    private String imagePath;

    /**
     * Counted only by whether it is set, so swapping one callback for another leaves the model
     * equal, and a partial rebind leaves the layout with the earlier one.
     */
    private ResultCallback loadingResult;

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.imagePreview;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Lets Epoxy record the state as added, for the checks in handlePreBind and
        // handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(
            EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
        // Fails the bind if the model changed after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ImagePreviewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ImagePreviewModel id(CharSequence item) {
        super.id(item);
        return this;
    }

    @Override
    public ImagePreviewModel imagePath(String imagePath) {
        // Called before the assignment, so a change to a model that is already added is rejected
        // before the field is altered.
        onMutation();
        this.imagePath = imagePath;
        return this;
    }

    @Override
    public ImagePreviewModel loadingResult(ResultCallback loadingResult) {
        onMutation();
        this.loadingResult = loadingResult;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        OnModelBoundListener<ImagePreviewModel, DataBindingHolder> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        // Runs after the bound listener, so edits made inside the listener are also detected.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<ImagePreviewModel, DataBindingHolder> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImagePreviewModel)) return false;
        if (!super.equals(o)) return false;
        ImagePreviewModel that = (ImagePreviewModel) o;
        // Listener and callback checks test only null-ness, matching the 1-or-0 terms in hashCode.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if (imagePath != null ? !imagePath.equals(that.imagePath) : that.imagePath != null) {
            return false;
        }
        if ((loadingResult == null) != (that.loadingResult == null)) return false;
        return true;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout lacks a variable with that id, and throwing
        // makes a model and layout mismatch fail on the first bind.
        if (!binding.setVariable(BindingVariables.imagePath, imagePath)) {
            throw new IllegalStateException(
                    "The attribute imagePath was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.loadingResult, loadingResult)) {
            throw new IllegalStateException(
                    "The attribute loadingResult was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // With no previous model of this type there is nothing to compare, so every variable is
        // set.
        if (!(previousModel instanceof ImagePreviewModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ImagePreviewModel that = (ImagePreviewModel) previousModel;
        // Example: a previous path of "a.jpg" and a new path of "b.jpg" re-sets imagePath, while
        // null against null skips it. Return values are not checked on this path.
        if (imagePath != null ? !imagePath.equals(that.imagePath) : that.imagePath != null) {
            binding.setVariable(BindingVariables.imagePath, imagePath);
        }
        if ((loadingResult == null) != (that.loadingResult == null)) {
            binding.setVariable(BindingVariables.loadingResult, loadingResult);
        }
    }

    @Override
    public int hashCode() {
        // listeners and the loading callback count only by whether they are set
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The path adds its String hash after the multiply by 31, and a null path adds 0.
        result = 31 * result + (imagePath != null ? imagePath.hashCode() : 0);
        result = 31 * result + (loadingResult != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ImagePreviewBindingModel_{" + "imagePath="
                + imagePath
                + ", loadingResult="
                + loadingResult
                + "}"
                + super.toString();
    }

    @Override
    public ImagePreviewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callbacks) {
        super.spanSizeOverride(callbacks);
        return this;
    }

    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleHeight,
            int visibleWidth,
            DataBindingHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }
}
