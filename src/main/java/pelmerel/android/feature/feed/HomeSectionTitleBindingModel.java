/*
 * Epoxy list model that binds an int titleRes and a String title into the data-binding layout
 * view_holder_home_section_title. Callers set values through the chaining setters, each of which
 * calls onMutation before the write, and then add the model to a controller with addTo, which also
 * records its state for debug validation. When Epoxy binds the model it calls one of the two
 * setDataBindingVariables methods, writing either every variable or only those that changed since
 * the previous model. The pre-bind and post-bind hooks check that the recorded state still holds.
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

public class HomeSectionTitleBindingModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        TitleModelBuilder {

    private OnModelBoundListener<HomeSectionTitleBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<HomeSectionTitleBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
    private int titleRes;
    private String title;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeSectionTitleBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomeSectionTitleBindingModel that = (HomeSectionTitleBindingModel) o;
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
        return true;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout declares no variable with that id, and the
        // model then throws. titleRes is written first, so if it is missing, title is never
        // written.
        if (!dataBinding.setVariable(BindingVariables.titleRes, titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BindingVariables.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models hash alike. Example: no listeners,
        // titleRes 7 and title null give the base hash times 31^6 (887503681) plus 7 times 31,
        // that is plus 217, with int overflow wrapping.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        // two listener slots that are always empty
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + titleRes;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        // A previous model of another type, or null, fails instanceof, so every variable is
        // written as in a first bind.
        if (!(previousModel instanceof HomeSectionTitleBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        HomeSectionTitleBindingModel that = (HomeSectionTitleBindingModel) previousModel;
        // Only changed fields are written: going from title "Jobs" to title "Saved" with titleRes
        // unchanged writes title alone.
        if (titleRes != that.titleRes) {
            dataBinding.setVariable(BindingVariables.titleRes, titleRes);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            dataBinding.setVariable(BindingVariables.title, title);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The listener runs before the check, so a change it makes to the model is caught by the
        // validation right after it.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controllerToUse) {
        // Adds the model to the controller first and then records the state that the bind hooks
        // compare against.
        super.addTo(controllerToUse);
        addWithDebugValidation(controllerToUse);
    }

    @Override
    public HomeSectionTitleBindingModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        return "HomeSectionTitleBindingModel_{" +
                "titleRes=" + titleRes +
                ", title=" + title +
                "}" + super.toString();
    }

    @Override
    public HomeSectionTitleBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HomeSectionTitleBindingModel setId(CharSequence key) {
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
    public HomeSectionTitleBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout must declare titleRes and title variables, or the full bind throws
        // IllegalStateException.
        return R.layout.view_holder_home_section_title;
    }

    public HomeSectionTitleBindingModel titleRes(int titleRes) {
        // onMutation runs before the write so that the base class can flag a change to a model
        // that was already added.
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    public HomeSectionTitleBindingModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }
}
