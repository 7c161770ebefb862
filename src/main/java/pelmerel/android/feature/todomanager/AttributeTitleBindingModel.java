package pelmerel.android.feature.todomanager;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.y0;
import com.airbnb.epoxy.z;

/**
 * A Model which represents a custom DataBinding layout.
 */
public class AttributeTitleBindingModel extends com.airbnb.epoxy.l implements c0<com.airbnb.epoxy.l.a>, AttributeTitleModelBuilder {

    /**
     * Listeners count in equals and hashCode only by whether they are set. A model whose non-null
     * listener is swapped for another one stays equal.
     */
    private u0<AttributeTitleBindingModel, com.airbnb.epoxy.l.a> onBoundListener;
    private y0<AttributeTitleBindingModel, com.airbnb.epoxy.l.a> onUnboundListener;

    /**
     * These are the two layout variables. h4 always pushes them, and i4 pushes them only when they
     * change.
     */
    private int textRes;
    private String text;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof AttributeTitleBindingModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        AttributeTitleBindingModel that = (AttributeTitleBindingModel) o;

        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if (textRes != that.textRes) {
            return false;
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }

        return true;
    }

    @Override
    protected void h4(ViewDataBinding binding) {
        // Variables are set in order. The first one the layout lacks throws IllegalStateException,
        // and the ones after it are left unset.
        if (!binding.E(BR.textRes, this.textRes)) {
            throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.E(BR.text, this.text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        // Mixes the same fields equals compares, so equal models hash alike. With both listeners
        // null, textRes 7 and text null, this gives 31^6 * super.hashCode() + 217, wrapping on int
        // overflow.
        int _result = super.hashCode();
        _result = 31 * _result + (onBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + textRes;
        _result = 31 * _result + (text != null ? text.hashCode() : 0);
        return _result;
    }

    @Override
    protected void i4(ViewDataBinding binding, com.airbnb.epoxy.w previousModel) {
        // A previous model of another type gives nothing to diff against, so every variable is
        // bound through h4.
        if (!(previousModel instanceof AttributeTitleBindingModel)) {
            h4(binding);
            return;
        }

        AttributeTitleBindingModel that = (AttributeTitleBindingModel) previousModel;

        // Only values that differ from the previous model are pushed. Return values are ignored
        // here, so a missing layout variable throws only on the h4 path.
        if (this.textRes != that.textRes) {
            binding.E(BR.textRes, this.textRes);
        }
        if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
            binding.E(BR.text, this.text);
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
        // The listener runs before the S3 call with the during-bind message.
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
    public pelmerel.android.feature.todomanager.AttributeTitleBindingModel setTextRes(int textRes) {
        // I3 is called before the field is written. The builder returns this so setters chain.
        I3();
        this.textRes = textRes;
        return this;
    }

    @Override
    public String toString() {
        return "AttributeTitleBindingModel_{" +
                "textRes=" + textRes +
                ", text=" + text +
                "}" + super.toString();
    }

    @Override
    protected int t3() {
        return LayoutIds.attributeTitle;
    }

    @Override
    public pelmerel.android.feature.todomanager.AttributeTitleBindingModel A3(long id) {
        super.A3(id);
        return this;
    }

    @Override
    public pelmerel.android.feature.todomanager.AttributeTitleBindingModel id(CharSequence key) {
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
    public pelmerel.android.feature.todomanager.AttributeTitleBindingModel Q3(com.airbnb.epoxy.w.b spanSizeOverride) {
        super.Q3(spanSizeOverride);
        return this;
    }

}
