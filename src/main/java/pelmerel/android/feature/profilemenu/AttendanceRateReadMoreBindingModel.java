/*
 * Defines one Epoxy list row, inflated from a data-binding layout, whose only bound value is a
 * click callback for a read-more action. A controller sets the callback through clickListener and
 * calls addTo. Epoxy then calls handlePreBind, one of the setDataBindingVariables overloads,
 * handlePostBind and, when the view is recycled, unbind. equals and hashCode decide when two
 * instances count as the same content. The hash taken at add time is what the bind-time validation
 * compares against, so every field that affects the view must feed into hashCode.
 */
package pelmerel.android.feature.profilemenu;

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

public class AttendanceRateReadMoreBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, ProfileMenuItemBuilder {
    private OnModelBoundListener<AttendanceRateReadMoreBindingModel, DataBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<AttendanceRateReadMoreBindingModel, DataBindingHolder> onModelUnboundListener;
    /**
     * Pushed into the layout as the readMoreCallback variable. Equality, hashing and partial
     * rebinding look only at whether a callback is set, not at which listener it is.
     */
    private View.OnClickListener readMoreCallback;

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.attendanceRateBottomReadMore;
    }

    @Override
    public AttendanceRateReadMoreBindingModel clickListener(View.OnClickListener clickListener) {
        // Runs before the field changes so Epoxy's validation can detect a change made after the
        // model was added to a controller.
        onMutation();
        this.readMoreCallback = clickListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records this model's state at the moment it is added; the validate calls in
        // handlePreBind and handlePostBind later compare against it.
        addWithDebugValidation(controller);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the inflated layout declares no variable with this id. A
        // layout and model that drift apart therefore fail at the first bind instead of showing a
        // row with no click handling.
        if (!binding.setVariable(BindingVariables.readMoreCallback, readMoreCallback)) {
            throw new IllegalStateException("The attribute readMoreCallback was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
        // Checked after the bound listener runs, so a listener that mutates the model is also
        // caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder parent, DataBindingHolder viewHolder, int position) {
        // Runs before any variable reaches the view, so a change made between addTo and binding is
        // caught before it is displayed.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff against, so every variable is set
        // again through the full overload, including its missing-variable check.
        if (!(previousModel instanceof AttendanceRateReadMoreBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        AttendanceRateReadMoreBindingModel that = (AttendanceRateReadMoreBindingModel) previousModel;
        // Example: the previous model had no callback and this one has one, so the variable is
        // rebound. If both have non-null callbacks, even different ones, nothing is set here and
        // the view keeps the older listener.
        if ((readMoreCallback == null) != (that.readMoreCallback == null)) {
            binding.setVariable(BindingVariables.readMoreCallback, readMoreCallback);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AttendanceRateReadMoreBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AttendanceRateReadMoreBindingModel that = (AttendanceRateReadMoreBindingModel) o;
        // Listener fields are compared only by whether they are set, the same rule used for the
        // callback.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((readMoreCallback == null) != (that.readMoreCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With no listeners and a callback set, every step multiplies by 31 and only the last adds
        // 1, giving h*31^5 + 1 where h is super.hashCode(). For h = 1 that is 28629152.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        // two slots that are always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (readMoreCallback != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AttendanceRateBottomReadMoreBindingModel_{" +
                "readMoreCallback=" + readMoreCallback +
                "}" + super.toString();
    }

    @Override
    public void unbind(DataBindingHolder viewHolder) {
        // The base class releases the binding first, and only then is the unbound listener told.
        super.unbind(viewHolder);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, viewHolder);
        }
    }

    @Override
    public AttendanceRateReadMoreBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AttendanceRateReadMoreBindingModel idText(CharSequence id) {
        // Passes the CharSequence to the base id overload so a text key can serve as the model id
        // instead of a number.
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder viewHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public AttendanceRateReadMoreBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }
}
