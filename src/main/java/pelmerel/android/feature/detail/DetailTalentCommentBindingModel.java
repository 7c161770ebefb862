package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.l;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.w;

/**
 * Epoxy data-binding model that shows one talent comment string. Its layout must declare a
 * talentComment variable, or the first full bind throws.
 */
public class DetailTalentCommentBindingModel
        extends l
        implements com.airbnb.epoxy.c0<l.a>, DetailTextBuilder
 {

    private com.airbnb.epoxy.u0<DetailTalentCommentBindingModel, l.a> onBindListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.y0<DetailTalentCommentBindingModel, l.a> onUnbindListener_epoxyGeneratedModel;
    private String talentComment;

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
        // A null comment equals only another null comment.
        if (talentComment != null ? !talentComment.equals(that.talentComment) : that.talentComment != null) {
            return false;
        }
        return true;
    }

    @Override
    protected void h4(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout has no such variable. Throwing here surfaces a
        // layout that no longer matches this model.
        if (!dataBinding.setVariable(BR.talentComment, talentComment)) {
            throw new IllegalStateException("The attribute talentComment was defined in your data binding model " + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name " + "was not found in the layout.");
        }
    }

    @Override
    public void R3(l.a object) {
        super.R3(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.a(this, object);
        }
    }

    @Override
    public int hashCode() {
        // This must stay in step with equals: every field compared there feeds the hash here. The
        // two zero terms only add another multiply by 31 each.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (talentComment != null ? talentComment.hashCode() : 0);
        return result;
    }

    @Override
    protected void i4(ViewDataBinding dataBinding, w previousModel) {
        // A previous model of another type gives no values to diff against, so every variable is
        // bound again.
        if (!(previousModel instanceof DetailTalentCommentBindingModel)) {
            h4(dataBinding);
            return;
        }
        DetailTalentCommentBindingModel that = (DetailTalentCommentBindingModel) previousModel;

        // Only a changed comment is re-set. The setVariable result is not checked on this path.
        if (talentComment != null ? !talentComment.equals(that.talentComment) : that.talentComment != null) {
            dataBinding.setVariable(BR.talentComment, talentComment);
        }
    }

    @Override
    public void o0(l.a holder, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.a(this, holder, position);
        }
        // The bind listener runs before S3 is called with this position.
        S3("The model was changed during the bind call.", position);
    }

    @Override
    public void e3(com.airbnb.epoxy.z controller, l.a holder, int model) {
        S3("The model was changed between being added to the controller and being bound.", model);
    }

    @Override
    public void n3(r modelCollector) {
        super.n3(modelCollector);
        o3(modelCollector);
    }

    @Override
    public DetailTalentCommentBindingModel setText(String talentComment) {
        // I3() runs before the field is written, as in every setter of these models.
        I3();
        this.talentComment = talentComment;
        return this;
    }

    @Override
    public String toString() {
        return "DetailTalentCommentBindingModel_{" +
                "talentComment=" + talentComment +
                "}" + super.toString();
    }

    @Override
    public DetailTalentCommentBindingModel A3(long id) {
        super.A3(id);
        return this;
    }

    @Override
    public DetailTalentCommentBindingModel setId(CharSequence id) {
        super.B3(id);
        return this;
    }

    @Override
    public void L3(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, l.a dataBindingHolder) {
        super.L3(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    @Override
    public void M3(int visibilityState, l.a dataBindingHolder) {
        super.M3(visibilityState, dataBindingHolder);
    }

    @Override
    public DetailTalentCommentBindingModel Q3(w.b spanSizeOverride) {
        super.Q3(spanSizeOverride);
        return this;
    }

    @Override
    protected int t3() {
        return R.layout.model_detail_text;
    }
}
