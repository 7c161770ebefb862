/*
 * Epoxy list model that holds a title and a subtitle, each both as an int resource and as a
 * String, and binds all four into the data-binding layout
 * view_holder_job_card_description_with_right_drawable. Values are set through chaining setters
 * that call onMutation before writing. The model is then added to a controller with addTo, which
 * records its state. When Epoxy binds it, one of the two setDataBindingVariables methods writes
 * either all four variables or only the changed ones, and the bind hooks verify that the state
 * recorded at addTo still holds. equals and hashCode cover the same four fields, so models with
 * equal values diff as unchanged.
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

public class JobCardDescriptionWithRightDrawableBindingModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    private OnModelBoundListener<JobCardDescriptionWithRightDrawableBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<JobCardDescriptionWithRightDrawableBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
    /**
     * The resource form and the text form of each label are stored separately and both reach the
     * layout. None of this code chooses between them, and 0 or null is passed on as it is.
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
        if (!(o instanceof JobCardDescriptionWithRightDrawableBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        JobCardDescriptionWithRightDrawableBindingModel that = (JobCardDescriptionWithRightDrawableBindingModel) o;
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
        // Each setVariable call returns false if the layout has no variable with that id, and the
        // model then throws. The four variables are written in declaration order, so a missing
        // titleRes stops the bind before title, subtitleRes or subtitle is written.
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
        // Follows the same field order as equals. Example: no listeners, titleRes 5 and everything
        // else 0 or null give the base hash times 31^8 plus 5 times 31^3, that is plus 148955, all
        // in wrapping int arithmetic.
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
        // When the previous model has another type or is null, every variable is written as in a
        // first bind.
        if (!(previousModel instanceof JobCardDescriptionWithRightDrawableBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        JobCardDescriptionWithRightDrawableBindingModel that = (JobCardDescriptionWithRightDrawableBindingModel) previousModel;
        // Each field is compared with the one last bound and written only if it differs. Going
        // from title "Open" and subtitle "Today" to title "Open" and subtitle "Tomorrow" writes
        // subtitle alone.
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
        // Calls the unbound listener, when one is set, only after the base class has unbound the
        // holder.
        super.unbind(holder);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Runs the bound listener first, so the validation that follows also catches changes the
        // listener itself makes.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Throws through the base class check if the state differs from what addTo recorded, which
        // catches changes made between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controllerToUse) {
        // Adds the model to the controller before recording the state that the bind hooks later
        // compare against.
        super.addTo(controllerToUse);
        addWithDebugValidation(controllerToUse);
    }

    /**
     * Has the same effect as subtitleRes(int), including the onMutation call before the write.
     */
    public JobCardDescriptionWithRightDrawableBindingModel setSubtitleRes(int subtitleRes) {
        onMutation();
        this.subtitleRes = subtitleRes;
        return this;
    }

    /**
     * Has the same effect as title(String), including the onMutation call before the write.
     */
    public JobCardDescriptionWithRightDrawableBindingModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        // Lists the four bound fields but not the listeners, followed by the base class text.
        return "JobCardDescriptionWithRightDrawableBindingModel_{" +
                "titleRes=" + titleRes +
                ", title=" + title +
                ", subtitleRes=" + subtitleRes +
                ", subtitle=" + subtitle +
                "}" + super.toString();
    }

    @Override
    public JobCardDescriptionWithRightDrawableBindingModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets the id from a text key through the base id(CharSequence); idKey at the end of the class
     * forwards here.
     */
    public JobCardDescriptionWithRightDrawableBindingModel setIdKey(CharSequence key) {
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
    public JobCardDescriptionWithRightDrawableBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout has to declare titleRes, title, subtitleRes and subtitle variables, or the
        // full bind throws IllegalStateException.
        return R.layout.view_holder_job_card_description_with_right_drawable;
    }

    public JobCardDescriptionWithRightDrawableBindingModel titleRes(int titleRes) {
        // onMutation precedes the write so that the base class can detect a change made after
        // addTo.
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    public JobCardDescriptionWithRightDrawableBindingModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public JobCardDescriptionWithRightDrawableBindingModel subtitleRes(int subtitleRes) {
        onMutation();
        this.subtitleRes = subtitleRes;
        return this;
    }

    public JobCardDescriptionWithRightDrawableBindingModel subtitle(String subtitle) {
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    public JobCardDescriptionWithRightDrawableBindingModel idKey(CharSequence key) {
        // Alias for setIdKey, returning the same model.
        return setIdKey(key);
    }
}
