/*
 * Describes a heading row for an Epoxy list, binding a title resource id, a title String and a
 * titleMarkdown flag into a data-binding layout. Setters call onMutation before they write. addTo
 * captures the state that is validated again just before and just after each bind. With no
 * previous model of this class, the bind writes all three variables and throws on any the layout
 * lacks; otherwise it writes only those that changed. equals and hashCode cover the fields and
 * listener presence.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class DetailSimilarShiftTitleBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DetailSimilarShiftTitleBuilder {
    /**
     * Called with the holder and position after every bind when set; equality looks only at
     * whether it exists.
     */
    private OnModelBoundListener<DetailSimilarShiftTitleBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DetailSimilarShiftTitleBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityListener_epoxyGeneratedModel;
    private int titleRes;
    private String title;
    private boolean titleMarkdown;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetailSimilarShiftTitleBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DetailSimilarShiftTitleBindingModel that = (DetailSimilarShiftTitleBindingModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityListener_epoxyGeneratedModel == null) != (that.onModelVisibilityListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (titleRes != that.titleRes) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (titleMarkdown != that.titleMarkdown) {
            return false;
        }
        return true;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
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
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + titleRes;
        _result = 31 * _result + (title != null ? title.hashCode() : 0);
        _result = 31 * _result + (titleMarkdown ? 1 : 0);
        return _result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof DetailSimilarShiftTitleBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        DetailSimilarShiftTitleBindingModel that = (DetailSimilarShiftTitleBindingModel) previousModel;
        if (titleRes != that.titleRes) {
            binding.setVariable(BindingVariables.titleRes, titleRes);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(BindingVariables.title, title);
        }
        if (titleMarkdown != that.titleMarkdown) {
            binding.setVariable(BindingVariables.titleMarkdown, titleMarkdown);
        }
    }

    @Override
    public void unbind(final DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (onModelVisibilityListener_epoxyGeneratedModel != null) {
            onModelVisibilityListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, final DataBindingEpoxyModel.DataBindingHolder data, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public DetailSimilarShiftTitleBindingModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        return "DetailSimilarShiftTitleBindingModel_{" +
                "titleRes=" + titleRes +
                ", title=" + title +
                ", titleMarkdown=" + titleMarkdown +
                "}" + super.toString();
    }

    @Override
    public DetailSimilarShiftTitleBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DetailSimilarShiftTitleBindingModel setId(CharSequence value) {
        super.id(value);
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
    public DetailSimilarShiftTitleBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return DetailLayouts.SIMILAR_SHIFT_TITLE;
    }
}
