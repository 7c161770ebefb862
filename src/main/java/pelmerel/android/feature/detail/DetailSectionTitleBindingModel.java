/*
 * Describes an Epoxy list item bound to a data-binding layout that shows a section title, held as
 * a resource id, a string and a markdown flag. titleRes, the only setter here, calls onMutation
 * before storing. On bind, setDataBindingVariables passes titleRes, title and titleMarkdown to the
 * layout: all of them, or only those that differ from a previous model of this class. The pre- and
 * post-bind hooks check that the model has not changed since it was added to a controller, using
 * the state that equals and hashCode cover.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class DetailSectionTitleBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, TextResourceModelBuilder {
    private int titleRes;
    private String title;
    private boolean titleMarkdown;
    /**
     * Invoked in handlePostBind before the post-bind mutation check.
     */
    private OnModelBoundListener<DetailSectionTitleBindingModel, DataBindingHolder> onBoundListener;
    /**
     * Invoked from unbind once the superclass has unbound the holder.
     */
    private OnModelUnboundListener<DetailSectionTitleBindingModel, DataBindingHolder> onVisibilityListener;

    @Override
    public DetailSectionTitleBindingModel titleRes(int titleRes) {
        // Calling onMutation first lets Epoxy's debug validation reject a change made after addTo.
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // That layout must declare titleRes, title and titleMarkdown data variables, or the full
        // bind throws IllegalStateException.
        return DetailLayouts.detailSectionTitle;
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (onVisibilityListener != null) {
            onVisibilityListener.onModelUnbound(this, holder);
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false for a variable the layout lacks. The checks run in order, so a
        // missing titleMarkdown throws after titleRes and title are already set.
        if (!binding.setVariable(BindingVariables.titleRes, titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.titleMarkdown, titleMarkdown)) {
            throw new IllegalStateException("The attribute titleMarkdown was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof DetailSectionTitleBindingModel)) {
            // A null previousModel fails instanceof as well, so it gets the full bind with its
            // checks.
            setDataBindingVariables(binding);
            return;
        }
        // Only variables that differ from the previously bound model are set again.
        DetailSectionTitleBindingModel previous = (DetailSectionTitleBindingModel) previousModel;
        if (titleRes != previous.titleRes) {
            binding.setVariable(BindingVariables.titleRes, titleRes);
        }
        // Example: previous title null and current "Fees" sets "Fees"; both null, or both "Fees",
        // sets nothing.
        if (title != null ? !title.equals(previous.title) : previous.title != null) {
            binding.setVariable(BindingVariables.title, title);
        }
        if (titleMarkdown != previous.titleMarkdown) {
            binding.setVariable(BindingVariables.titleMarkdown, titleMarkdown);
        }
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (onBoundListener != null) {
            // Runs before the check, so a listener that alters any hashed field triggers the
            // "changed during the bind call" report.
            onBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
        // Runs before any variable is set, catching a setter used between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DetailSectionTitleBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DetailSectionTitleBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DetailSectionTitleBindingModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        // Delegates only; no listener of this class is notified of visibility changes.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public String toString() {
        // Shows the three bound fields, then the superclass text.
        return "DetailSectionTitleBindingModel_{"
                + "titleRes=" + titleRes
                + ", title=" + title
                + ", titleMarkdown=" + titleMarkdown
                + "}"
                + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Epoxy's debug-validation step follows the superclass add, using the same controller.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetailSectionTitleBindingModel)) {
            return false;
        }
        // The superclass comparison covers the base model state, such as the id.
        if (!super.equals(o)) {
            return false;
        }
        DetailSectionTitleBindingModel that = (DetailSectionTitleBindingModel) o;
        // Listeners only count by whether they are set.
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onVisibilityListener == null) != (that.onVisibilityListener == null)) {
            return false;
        }
        if (titleRes != that.titleRes) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        // equals uses the same fields and the same null-aware string comparison as the partial
        // bind, so models that compare equal bind the same values.
        return titleMarkdown == that.titleMarkdown;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityListener != null ? 1 : 0);
        // two slots that always add 0
        result = 31 * result;
        result = 31 * result;
        // Hashes exactly the fields equals compares, in the same order, so equal models hash
        // alike. Example: with titleRes 7, title null and titleMarkdown true, the last three steps
        // give 29791·r + 6728, where r is the value after the empty slots, wrapping on overflow.
        result = 31 * result + titleRes;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (titleMarkdown ? 1 : 0);
        return result;
    }
}
