package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.l;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.w;

/**
 * Model holding a single int, text, which is bound as BR.text into
 * model_detail_description_simple.
 */
public class DetailDescriptionTextSimpleBindingModel
        extends l
        implements com.airbnb.epoxy.c0<l.a>, DetailSimpleBuilder
 {

    private com.airbnb.epoxy.u0<DetailDescriptionTextSimpleBindingModel, l.a> onBindListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.y0<DetailDescriptionTextSimpleBindingModel, l.a> onUnbindListener_epoxyGeneratedModel;
    private int text;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetailDescriptionTextSimpleBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DetailDescriptionTextSimpleBindingModel that = (DetailDescriptionTextSimpleBindingModel) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (text != that.text) {
            return false;
        }
        return true;
    }

    @Override
    protected void h4(ViewDataBinding dataBinding) {
        // Throws if model_detail_description_simple lacks a text variable. That keeps a renamed
        // layout variable from failing silently.
        if (!dataBinding.setVariable(BR.text, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model " + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name " + "was not found in the layout.");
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
        // Worked example with super hash h, no listeners and text 5: h·31^5 + 5 = h·28629151 + 5,
        // wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + text;
        return result;
    }

    @Override
    protected void i4(ViewDataBinding dataBinding, w previousModel) {
        // A previous model of another class is not diffed, so text is set again through h4.
        if (!(previousModel instanceof DetailDescriptionTextSimpleBindingModel)) {
            h4(dataBinding);
            return;
        }
        DetailDescriptionTextSimpleBindingModel that = (DetailDescriptionTextSimpleBindingModel) previousModel;

        // An unchanged text leaves the binding untouched.
        if (text != that.text) {
            dataBinding.setVariable(BR.text, text);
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
    public DetailDescriptionTextSimpleBindingModel setLabelRes(int text) {
        I3();
        this.text = text;
        return this;
    }

    @Override
    public String toString() {
        return "DetailDescriptionTextSimpleBindingModel_{" +
                "text=" + text +
                "}" + super.toString();
    }

    @Override
    public DetailDescriptionTextSimpleBindingModel A3(long id) {
        super.A3(id);
        return this;
    }

    @Override
    public DetailDescriptionTextSimpleBindingModel setId(CharSequence id) {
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
    public DetailDescriptionTextSimpleBindingModel Q3(w.b spanSizeOverride) {
        super.Q3(spanSizeOverride);
        return this;
    }

    @Override
    protected int t3() {
        return R.layout.model_detail_description_simple;
    }
}
