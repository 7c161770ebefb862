/*
 * Epoxy model that binds one string, talentComment, into the view_holder_detail_talent_comment
 * layout. After addTo registers it with a controller, Epoxy validates it before and after binding
 * and pushes the string either in full or only when it changed. Equality and hashing cover the
 * string and whether each listener is present, which lets Epoxy's diff spot an edited comment.
 */
package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

public class DetailTalentCommentBindingModel
        extends DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DetailTextBuilder
 {

    /**
     * Optional bind and unbind callbacks. Only their presence takes part in equals and hashCode.
     */
    private com.airbnb.epoxy.OnModelBoundListener<DetailTalentCommentBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<DetailTalentCommentBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
    /**
     * May be null. equals, hashCode and the partial rebind all treat two nulls as the same value
     * and a null versus a non-null value as different.
     */
    private String talentComment;

    /**
     * Equality needs the same class, equal base state, matching listener null-ness, and
     * talentComment values that are both null or equal by String.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetailTalentCommentBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DetailTalentCommentBindingModel that = (DetailTalentCommentBindingModel) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (talentComment != null ? !talentComment.equals(that.talentComment) : that.talentComment != null) {
            return false;
        }
        return true;
    }

    /**
     * Binds BR.talentComment, even when it is null. If the layout has no such variable,
     * setVariable returns false and an IllegalStateException is thrown.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BR.talentComment, talentComment)) {
            throw new IllegalStateException("The attribute talentComment was defined in your data binding model " + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name " + "was not found in the layout.");
        }
    }

    /**
     * Runs the base unbind, then the unbind callback if one is set.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Follows the field order of equals, using 31 as the multiplier. A null talentComment adds 0.
     * With base hash h and no listeners, the result is h*28629151 + talentComment.hashCode(),
     * wrapped to int.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (talentComment != null ? talentComment.hashCode() : 0);
        return result;
    }

    /**
     * If the previous model is not this class, a full bind runs. Otherwise the string is re-set
     * only when it differs from the previous one, null included.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof DetailTalentCommentBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        DetailTalentCommentBindingModel that = (DetailTalentCommentBindingModel) previousModel;

        if (talentComment != null ? !talentComment.equals(that.talentComment) : that.talentComment != null) {
            dataBinding.setVariable(BR.talentComment, talentComment);
        }
    }

    /**
     * Calls the bound callback, then checks that the hash still matches the one taken when the
     * model was added.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Detects a change made after addTo but before binding. The argument named model is passed as
     * the position.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int model) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", model);
    }

    /**
     * Adds the model to the controller, then records its state for the validate checks.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * Stores the string bound as BR.talentComment; null is accepted.
     */
    @Override
    public DetailTalentCommentBindingModel setText(String talentComment) {
        // onMutation() runs before the field is written, as in every setter of these models.
        onMutation();
        this.talentComment = talentComment;
        return this;
    }

    /**
     * Lists talentComment, then appends the base model's string.
     */
    @Override
    public String toString() {
        return "DetailTalentCommentBindingModel_{" +
                "talentComment=" + talentComment +
                "}" + super.toString();
    }

    /**
     * The id overloads forward to the base id and return this class for chaining.
     */
    @Override
    public DetailTalentCommentBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DetailTalentCommentBindingModel setId(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * The visibility hooks only delegate to the base.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    /**
     * Delegates to the base and returns this for chaining.
     */
    @Override
    public DetailTalentCommentBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Layout bound by this model; it must declare talentComment.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_detail_talent_comment;
    }
}
