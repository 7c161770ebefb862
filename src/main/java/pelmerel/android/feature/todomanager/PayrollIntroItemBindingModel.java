package pelmerel.android.feature.todomanager;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.y0;
import com.airbnb.epoxy.z;

/**
 * A Model which represents a custom DataBinding layout.
 */
public class PayrollIntroItemBindingModel extends com.airbnb.epoxy.l implements c0<com.airbnb.epoxy.l.a>, PayrollIntroItemBuilder {

    /**
     * Listeners affect equals and hashCode only by null-ness. Different non-null listeners still
     * compare equal.
     */
    private u0<PayrollIntroItemBindingModel, com.airbnb.epoxy.l.a> onBoundListener;
    private y0<PayrollIntroItemBindingModel, com.airbnb.epoxy.l.a> onUnboundListener;

    private int titleTextRes;
    private String titleText;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Uses instanceof on this class, so an item is never equal to a
        // PayrollTitleTextBindingModel even when the fields match.
        if (!(o instanceof PayrollIntroItemBindingModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        PayrollIntroItemBindingModel that = (PayrollIntroItemBindingModel) o;

        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if (titleTextRes != that.titleTextRes) {
            return false;
        }
        if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
            return false;
        }

        return true;
    }

    @Override
    protected void h4(ViewDataBinding binding) {
        // titleTextRes is bound before titleText. If the first is missing from the layout, the
        // throw leaves the second unset.
        if (!binding.E(BR.titleTextRes, this.titleTextRes)) {
            throw new IllegalStateException("The attribute titleTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.E(BR.titleText, this.titleText)) {
            throw new IllegalStateException("The attribute titleText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        // With both listeners null, titleTextRes 4 and titleText null, this gives 31^6 *
        // super.hashCode() + 124, wrapping on int overflow.
        int _result = super.hashCode();
        _result = 31 * _result + (onBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + titleTextRes;
        _result = 31 * _result + (titleText != null ? titleText.hashCode() : 0);
        return _result;
    }

    @Override
    protected void i4(ViewDataBinding binding, com.airbnb.epoxy.w previousModel) {
        // A previous model of another type, including the title-text model, forces the full h4
        // bind.
        if (!(previousModel instanceof PayrollIntroItemBindingModel)) {
            h4(binding);
            return;
        }

        PayrollIntroItemBindingModel that = (PayrollIntroItemBindingModel) previousModel;

        // Only changed values are pushed, and missing variables are not reported on this path.
        if (this.titleTextRes != that.titleTextRes) {
            binding.E(BR.titleTextRes, this.titleTextRes);
        }
        if (this.titleText != null ? !this.titleText.equals(that.titleText) : that.titleText != null) {
            binding.E(BR.titleText, this.titleText);
        }
    }

    @Override
    public void R3(com.airbnb.epoxy.l.a varHolder) {
        // Base unbind runs first, then the listener.
        super.R3(varHolder);
        if (onUnboundListener != null) {
            onUnboundListener.a(this, varHolder);
        }
    }

    @Override
    public void o0(com.airbnb.epoxy.l.a varHolder, int position) {
        // The bound listener runs before the S3 call.
        if (onBoundListener != null) {
            onBoundListener.a(this, varHolder, position);
        }
        super.S3("The model was changed during the bind call.", position);
    }

    @Override
    public void e3(z controller, com.airbnb.epoxy.l.a varHolder, int position) {
        super.S3("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void n3(com.airbnb.epoxy.r modelCollector) {
        super.n3(modelCollector);
        o3(modelCollector);
    }

    @Override
    public pelmerel.android.feature.todomanager.PayrollIntroItemBindingModel setTitleTextRes(int titleTextRes) {
        // I3 is called before the write. Returns this for chaining.
        I3();
        this.titleTextRes = titleTextRes;
        return this;
    }

    @Override
    public String toString() {
        return "PayrollIntroItemBindingModel_{" +
                "titleTextRes=" + titleTextRes +
                ", titleText=" + titleText +
                "}" + super.toString();
    }

    @Override
    protected int t3() {
        return LayoutIds.payrollIntroItem;
    }

    @Override
    public pelmerel.android.feature.todomanager.PayrollIntroItemBindingModel A3(long id) {
        super.A3(id);
        return this;
    }

    @Override
    public pelmerel.android.feature.todomanager.PayrollIntroItemBindingModel setModelKey(CharSequence key) {
        super.B3(key);
        return this;
    }

    @Override
    public void L3(float layoutWidth, float layoutHeight, int layoutLeft,
                      int layoutTop, com.airbnb.epoxy.l.a holder) {
        super.L3(layoutWidth, layoutHeight, layoutLeft, layoutTop, holder);
    }

    @Override
    public void M3(int percentVisibleHeight, com.airbnb.epoxy.l.a holder) {
        super.M3(percentVisibleHeight, holder);
    }

    @Override
    public pelmerel.android.feature.todomanager.PayrollIntroItemBindingModel Q3(com.airbnb.epoxy.w.b spanSizeOverride) {
        super.Q3(spanSizeOverride);
        return this;
    }

}
