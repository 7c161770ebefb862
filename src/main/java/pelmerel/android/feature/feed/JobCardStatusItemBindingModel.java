/*
 * Epoxy list model that binds titleRes, title, subtitleRes and subtitle into the data-binding
 * layout view_holder_job_card_status_item. It has the same fields, setters and binding steps as
 * JobCardDescriptionWithRightDrawableBindingModel but its own layout and type. Values go in
 * through chaining setters that call onMutation first, and addTo then adds the model to a
 * controller and records its state. At bind time Epoxy picks either the full or the diffing
 * setDataBindingVariables, and handlePreBind and handlePostBind check that the state recorded at
 * addTo has not changed.
 */
package pelmerel.android.feature.feed;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class JobCardStatusItemBindingModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    private OnModelBoundListener<JobCardStatusItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<JobCardStatusItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
    /**
     * The text and resource forms of title and subtitle are kept apart, and all four reach the
     * layout; 0 and null are passed through unchanged.
     */
    private int titleRes;
    private String title;
    private int subtitleRes;
    private String subtitle;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof JobCardStatusItemBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        JobCardStatusItemBindingModel that = (JobCardStatusItemBindingModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if (titleRes != that.titleRes) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (subtitleRes != that.subtitleRes) {
            return false;
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            return false;
        }
        return true;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // A missing layout variable surfaces as an IllegalStateException naming the attribute.
        // Because the writes run in order, a failure on subtitleRes leaves titleRes and title
        // already written.
        if (!dataBinding.setVariable(BindingVariables.titleRes, titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BindingVariables.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BindingVariables.subtitleRes, subtitleRes)) {
            throw new IllegalStateException("The attribute subtitleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BindingVariables.subtitle, subtitle)) {
            throw new IllegalStateException("The attribute subtitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        // Example: no listeners, subtitleRes 2, subtitle "x" and everything else 0 or null give
        // the base hash times 31^8, plus 2 times 31, plus 120, the String hash of "x"; the
        // arithmetic wraps on overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        // two listener slots that are always empty
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + titleRes;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + subtitleRes;
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        // A null or foreign previous model gives nothing to compare against, so all four variables
        // are written.
        if (!(previousModel instanceof JobCardStatusItemBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        JobCardStatusItemBindingModel that = (JobCardStatusItemBindingModel) previousModel;
        // Changed fields only: if subtitleRes goes from 0 to a nonzero value and the other three
        // fields match, only subtitleRes is set again.
        if (titleRes != that.titleRes) {
            dataBinding.setVariable(BindingVariables.titleRes, titleRes);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            dataBinding.setVariable(BindingVariables.title, title);
        }
        if (subtitleRes != that.subtitleRes) {
            dataBinding.setVariable(BindingVariables.subtitleRes, subtitleRes);
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            dataBinding.setVariable(BindingVariables.subtitle, subtitle);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The unbound listener, when set, runs after the base class unbind.
        super.unbind(holder);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Calls the bound listener before validation, so changes made inside the listener are
        // reported too.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Rejects a model whose state changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controllerToUse) {
        // The model is added to the controller before its state is recorded for the later checks.
        super.addTo(controllerToUse);
        addWithDebugValidation(controllerToUse);
    }

    /**
     * Has the same effect as subtitleRes(int), onMutation included.
     */
    public JobCardStatusItemBindingModel setSubtitleRes(int subtitleRes) {
        onMutation();
        this.subtitleRes = subtitleRes;
        return this;
    }

    public JobCardStatusItemBindingModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        return "JobCardStatusItemBindingModel_{" +
                "titleRes=" + titleRes +
                ", title=" + title +
                ", subtitleRes=" + subtitleRes +
                ", subtitle=" + subtitle +
                "}" + super.toString();
    }

    @Override
    public JobCardStatusItemBindingModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Passes the text id key to the base id(CharSequence); idKey forwards to this method.
     */
    public JobCardStatusItemBindingModel setIdKey(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public JobCardStatusItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout must define all four variables, or the full bind throws.
        return R.layout.view_holder_job_card_status_item;
    }

    public JobCardStatusItemBindingModel titleRes(int titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    public JobCardStatusItemBindingModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public JobCardStatusItemBindingModel subtitleRes(int subtitleRes) {
        onMutation();
        this.subtitleRes = subtitleRes;
        return this;
    }

    public JobCardStatusItemBindingModel subtitle(String subtitle) {
        // Calling onMutation before the write lets the base class catch a subtitle change made
        // after addTo.
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    public JobCardStatusItemBindingModel idKey(CharSequence key) {
        return setIdKey(key);
    }
}
