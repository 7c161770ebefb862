package pelmerel.android.feature.todomanager;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.y0;
import com.airbnb.epoxy.z;

/**
 * A Model which represents a custom DataBinding layout.
 */
public class PayrollImageViewBindingModel extends com.airbnb.epoxy.l implements c0<com.airbnb.epoxy.l.a>, PayrollImageViewBuilder {

    /**
     * Only these two listeners exist. Equality reduces to super.equals plus whether each listener
     * is set.
     */
    private u0<PayrollImageViewBindingModel, com.airbnb.epoxy.l.a> onBoundListener;
    private y0<PayrollImageViewBindingModel, com.airbnb.epoxy.l.a> onUnboundListener;


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof PayrollImageViewBindingModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        PayrollImageViewBindingModel that = (PayrollImageViewBindingModel) o;

        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }

        return true;
    }

    /**
     * The layout gets no variables, so a full bind does nothing.
     */
    @Override
    protected void h4(ViewDataBinding binding) {

    }

    @Override
    public int hashCode() {
        // With both listeners set, this is 923521 * super.hashCode() + 30752, wrapping on int
        // overflow.
        int _result = super.hashCode();
        _result = 31 * _result + (onBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        return _result;
    }

    @Override
    protected void i4(ViewDataBinding binding, com.airbnb.epoxy.w previousModel) {
        // Even when the types match, there is nothing to diff, so both paths leave the binding
        // untouched.
        if (!(previousModel instanceof PayrollImageViewBindingModel)) {
            h4(binding);
            return;
        }

        PayrollImageViewBindingModel that = (PayrollImageViewBindingModel) previousModel;

    }

    @Override
    public void R3(com.airbnb.epoxy.l.a varHolder) {
        // Base unbind runs before the listener.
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
    public String toString() {
        return "PayrollImageViewBindingModel_{}" + super.toString();
    }

    @Override
    protected int t3() {
        return LayoutIds.payrollImageView;
    }

    @Override
    public pelmerel.android.feature.todomanager.PayrollImageViewBindingModel A3(long id) {
        super.A3(id);
        return this;
    }

    @Override
    public pelmerel.android.feature.todomanager.PayrollImageViewBindingModel setModelKey(CharSequence key) {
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
    public pelmerel.android.feature.todomanager.PayrollImageViewBindingModel Q3(com.airbnb.epoxy.w.b spanSizeOverride) {
        super.Q3(spanSizeOverride);
        return this;
    }

}
