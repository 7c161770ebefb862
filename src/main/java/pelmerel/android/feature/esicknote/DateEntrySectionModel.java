/*
 * Describes one row of an Epoxy list that is drawn through data binding with the dateEntrySection
 * layout. Callers chain titleRes, text and action through DateEntrySectionModelBuilder before
 * adding the model to a controller, and each setter calls onMutation first. When the row binds,
 * setDataBindingVariables pushes every field into the layout's binding, or only the fields that
 * differ from the previously bound model. equals and hashCode drive diffing and also feed the pre-
 * and post-bind validation, so both must cover every field that reaches the layout.
 */
package pelmerel.android.feature.esicknote;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class DateEntrySectionModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, DateEntrySectionModelBuilder {

    /**
     * No method of this class assigns the bound or unbound listener, so here both stay null and
     * handlePostBind and unbind skip them.
     */
    private OnModelBoundListener<DateEntrySectionModel, DataBindingHolder> boundListener;

    private OnModelUnboundListener<DateEntrySectionModel, DataBindingHolder> unboundListener;

    private int titleRes;

    /**
     * title and textRes are bound into the layout but have no setter in this class, so within it
     * they keep their defaults of null and 0.
     */
    private String title;

    private int textRes;

    private String text;

    /**
     * Compared only by whether it is null, so replacing one listener with another neither makes
     * the model unequal nor triggers a partial rebind.
     */
    private View.OnClickListener action;

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.dateEntrySection;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Lets Epoxy record the state as added, which the later
        // validateStateHasNotChangedSinceAdded calls compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(
            EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
        // Runs before binding; a model edited after addTo fails here, with the given message and
        // the row position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DateEntrySectionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DateEntrySectionModel id(CharSequence item) {
        super.id(item);
        return this;
    }

    @Override
    public DateEntrySectionModel titleRes(int titleRes) {
        // Called before the field changes, so a mutation of a model that is already added is
        // caught before any state is altered.
        onMutation();
        this.titleRes = titleRes;
        return this;
    }


    @Override
    public DateEntrySectionModel text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    @Override
    public DateEntrySectionModel action( View.OnClickListener action) {
        onMutation();
        this.action = action;
        return this;
    }


    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        OnModelBoundListener<DateEntrySectionModel, DataBindingHolder> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        // Checked after the bound listener runs, so a listener that edits the model is also
        // caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // The superclass unbind runs before the unbound listener is notified.
        super.unbind(holder);
        OnModelUnboundListener<DateEntrySectionModel, DataBindingHolder> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DateEntrySectionModel)) return false;
        if (!super.equals(o)) return false;
        DateEntrySectionModel that = (DateEntrySectionModel) o;
        // Listeners count only by whether they are present, matching the 1-or-0 terms in hashCode,
        // so equal models always hash alike.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if (titleRes != that.titleRes) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (textRes != that.textRes) {
            return false;
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if ((action == null) != (that.action == null)) return false;
        return true;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Full bind. setVariable returns false when the layout declares no variable with that id,
        // and the exception makes a model and layout that disagree fail on the first bind.
        if (!binding.setVariable(BindingVariables.titleRes, titleRes)) {
            throw new IllegalStateException(
                    "The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.title, title)) {
            throw new IllegalStateException(
                    "The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.textRes, textRes)) {
            throw new IllegalStateException(
                    "The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.text, text)) {
            throw new IllegalStateException(
                    "The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingVariables.action, action)) {
            throw new IllegalStateException(
                    "The attribute action was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // Partial bind used when Epoxy rebinds a row. With no previous model of this type there is
        // nothing to compare, so every variable goes through the full path.
        if (!(previousModel instanceof DateEntrySectionModel)) {
            setDataBindingVariables(binding);
            return;
        }
        DateEntrySectionModel that = (DateEntrySectionModel) previousModel;
        // Example: a previous titleRes of 0 and a new titleRes of 5 re-sets titleRes, while an
        // unchanged text of "A" is skipped. Unlike the full path, setVariable results are not
        // checked here.
        if (titleRes != that.titleRes) {
            binding.setVariable(BindingVariables.titleRes, titleRes);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(BindingVariables.title, title);
        }
        if (textRes != that.textRes) {
            binding.setVariable(BindingVariables.textRes, textRes);
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            binding.setVariable(BindingVariables.text, text);
        }
        if ((action == null) != (that.action == null)) {
            binding.setVariable(BindingVariables.action, action);
        }
    }

    @Override
    public int hashCode() {
        // listeners and the click action count only by whether they are set
        int result = super.hashCode();
        // Each term multiplies the running result by 31 and adds one field's hash. For example, a
        // titleRes of 5 adds 5 after the multiply, so a change to any hashed field normally shifts
        // the total that validation compares.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + titleRes;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + textRes;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (action != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DateEntrySectionBindingModel_{" + "titleRes="
                + titleRes
                + ", title="
                + title
                + ", textRes="
                + textRes
                + ", text="
                + text
                + ", action="
                + action
                + "}"
                + super.toString();
    }

    @Override
    public DateEntrySectionModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callbacks) {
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
