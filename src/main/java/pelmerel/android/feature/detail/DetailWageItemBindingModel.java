package pelmerel.android.feature.detail;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.l;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.w;

/**
 * Wage row model bound into model_detail_wage_item. Both title and titleRes are passed on every
 * full bind, whichever of them was set.
 */
public class DetailWageItemBindingModel
        extends l
        implements com.airbnb.epoxy.c0<l.a>, WageItemModelBuilder
 {

    private com.airbnb.epoxy.u0<DetailWageItemBindingModel, l.a> onBindListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.y0<DetailWageItemBindingModel, l.a> onUnbindListener_epoxyGeneratedModel;
    private String title;
    private int titleRes;
    private String valuePerHour;
    private String value;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetailWageItemBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DetailWageItemBindingModel that = (DetailWageItemBindingModel) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (titleRes != that.titleRes) {
            return false;
        }
        if (valuePerHour != null ? !valuePerHour.equals(that.valuePerHour) : that.valuePerHour != null) {
            return false;
        }
        if (value != null ? !value.equals(that.value) : that.value != null) {
            return false;
        }
        return true;
    }

    @Override
    protected void h4(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BR.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model " + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name " + "was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.titleRes, titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model " + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name " + "was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.valuePerHour, valuePerHour)) {
            throw new IllegalStateException("The attribute valuePerHour was defined in your data binding model " + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name " + "was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.value, value)) {
            throw new IllegalStateException("The attribute value was defined in your data binding model " + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name " + "was not found in the layout.");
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
        // Example with all strings null, no listeners, titleRes r and super hash h: h·31^8 +
        // r·31^2, wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + titleRes;
        result = 31 * result + (valuePerHour != null ? valuePerHour.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    protected void i4(ViewDataBinding dataBinding, w previousModel) {
        // A previous model of another type cannot be diffed, so all four variables are bound
        // again.
        if (!(previousModel instanceof DetailWageItemBindingModel)) {
            h4(dataBinding);
            return;
        }
        DetailWageItemBindingModel that = (DetailWageItemBindingModel) previousModel;

        // Each field is re-set only when it differs from the previous model. The setVariable
        // results are not checked here.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            dataBinding.setVariable(BR.title, title);
        }
        if (titleRes != that.titleRes) {
            dataBinding.setVariable(BR.titleRes, titleRes);
        }
        if (valuePerHour != null ? !valuePerHour.equals(that.valuePerHour) : that.valuePerHour != null) {
            dataBinding.setVariable(BR.valuePerHour, valuePerHour);
        }
        if (value != null ? !value.equals(that.value) : that.value != null) {
            dataBinding.setVariable(BR.value, value);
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
    public DetailWageItemBindingModel setTitle(String title) {
        // I3() comes before the write in every setter. The method returns this so calls can be
        // chained.
        I3();
        this.title = title;
        return this;
    }

    @Override
    public DetailWageItemBindingModel setTitleRes(int titleRes) {
        I3();
        this.titleRes = titleRes;
        return this;
    }

    @Override
    public String toString() {
        return "DetailWageItemBindingModel_{" +
                "title=" + title +
                ", titleRes=" + titleRes +
                ", valuePerHour=" + valuePerHour +
                ", value=" + value +
                "}" + super.toString();
    }

    @Override
    public DetailWageItemBindingModel setValue(String value) {
        I3();
        this.value = value;
        return this;
    }

    @Override
    public DetailWageItemBindingModel setValuePerHour(String valuePerHour) {
        I3();
        this.valuePerHour = valuePerHour;
        return this;
    }

    @Override
    public DetailWageItemBindingModel A3(long id) {
        super.A3(id);
        return this;
    }

    @Override
    public DetailWageItemBindingModel setId(CharSequence id) {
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
    public DetailWageItemBindingModel Q3(w.b spanSizeOverride) {
        super.Q3(spanSizeOverride);
        return this;
    }

    @Override
    protected int t3() {
        return R.layout.model_detail_wage_item;
    }
}
