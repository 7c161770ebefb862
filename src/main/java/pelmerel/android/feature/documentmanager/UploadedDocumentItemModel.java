package pelmerel.android.feature.documentmanager;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.y0;

/**
 * Epoxy model that binds its fields into the uploaded_document_item layout. equals, hashCode and
 * i4 must cover the same fields for a change to reach the screen.
 */
public class UploadedDocumentItemModel
        extends com.airbnb.epoxy.l
        implements com.airbnb.epoxy.c0<com.airbnb.epoxy.l.a>, UploadedDocumentItemModelBuilder {
    private u0<UploadedDocumentItemModel, com.airbnb.epoxy.l.a> onModelBoundListener_epoxyGeneratedModel;
    private y0<UploadedDocumentItemModel, com.airbnb.epoxy.l.a> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private String text;
    private String statusText;
    private int textRes;
    private int statusTextRes;
    private int colorRes;
    private View.OnClickListener clickListener;

    @Override
    public UploadedDocumentItemModel setClickListener(View.OnClickListener clickListener) {
        // Setters call I3() before the write and return this for chaining.
        I3();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public UploadedDocumentItemModel setColorRes(int colorRes) {
        I3();
        this.colorRes = colorRes;
        return this;
    }

    @Override
    public UploadedDocumentItemModel setStatusTextRes(int statusTextRes) {
        I3();
        this.statusTextRes = statusTextRes;
        return this;
    }

    @Override
    public UploadedDocumentItemModel text(String text) {
        I3();
        this.text = text;
        return this;
    }

    @Override
    public UploadedDocumentItemModel A3(long id) {
        super.A3(id);
        return this;
    }

    @Override
    public UploadedDocumentItemModel setId(CharSequence id) {
        super.B3(id);
        return this;
    }

    @Override
    protected int t3() {
        // The layout must declare every variable set in h4, or the first full bind throws.
        return R.layout.uploaded_document_item;
    }

    @Override
    public UploadedDocumentItemModel Q3(com.airbnb.epoxy.w.b stateChangeListener) {
        super.Q3(stateChangeListener);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UploadedDocumentItemModel)) return false;
        if (!super.equals(o)) return false;
        UploadedDocumentItemModel that = (UploadedDocumentItemModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (textRes != that.textRes) return false;
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        if (statusTextRes != that.statusTextRes) return false;
        if (statusText != null ? !statusText.equals(that.statusText) : that.statusText != null)
            return false;
        if (colorRes != that.colorRes) return false;
        // Click listeners are compared only by presence, so a new non-null listener in place of
        // another leaves the models equal.
        if ((clickListener == null) != (that.clickListener == null)) return false;
        return true;
    }

    @Override
    protected void h4(ViewDataBinding dataBinding) {
        // A false result means the layout lacks that variable. The bind stops with
        // IllegalStateException and later variables stay unset.
        if (!dataBinding.E(BR.textRes, textRes)) {
            throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.E(BR.text, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.E(BR.statusTextRes, statusTextRes)) {
            throw new IllegalStateException("The attribute statusTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.E(BR.statusText, statusText)) {
            throw new IllegalStateException("The attribute statusText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.E(BR.colorRes, colorRes)) {
            throw new IllegalStateException("The attribute colorRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.E(BR.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field. Listeners count 1 when set and 0 otherwise.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // These two constant terms still multiply by 31. With a super hash of 2 and no listeners,
        // the value is 1847042 (2·31⁴) before textRes is added. Int overflow wraps.
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + textRes;
        _result = 31 * _result + (text != null ? text.hashCode() : 0);
        _result = 31 * _result + statusTextRes;
        _result = 31 * _result + (statusText != null ? statusText.hashCode() : 0);
        _result = 31 * _result + colorRes;
        _result = 31 * _result + (clickListener != null ? 1 : 0);
        return _result;
    }

    @Override
    protected void i4(ViewDataBinding dataBinding, com.airbnb.epoxy.w previousModel) {
        // A previous model of another type gives nothing to diff, so h4 sets every variable with
        // its checks.
        if (!(previousModel instanceof UploadedDocumentItemModel)) {
            h4(dataBinding);
            return;
        }
        // Only variables that differ from the previously bound model are set again.
        UploadedDocumentItemModel that = (UploadedDocumentItemModel) previousModel;
        // Results are ignored here. Each test mirrors equals, so only changed values are pushed.
        if (textRes != that.textRes) {
            dataBinding.E(BR.textRes, textRes);
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            dataBinding.E(BR.text, text);
        }
        if (statusTextRes != that.statusTextRes) {
            dataBinding.E(BR.statusTextRes, statusTextRes);
        }
        if (statusText != null ? !statusText.equals(that.statusText) : that.statusText != null) {
            dataBinding.E(BR.statusText, statusText);
        }
        if (colorRes != that.colorRes) {
            dataBinding.E(BR.colorRes, colorRes);
        }
        // A replaced non-null listener is not pushed again, so the binding keeps the older one.
        if ((clickListener == null) != (that.clickListener == null)) {
            dataBinding.E(BR.clickListener, clickListener);
        }
    }

    @Override
    public void o0(com.airbnb.epoxy.l.a holder, int position) {
        u0<UploadedDocumentItemModel, com.airbnb.epoxy.l.a> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.a(this, holder, position);
        }
        // S3 runs after the bound listener.
        S3("The model was changed during the bind call.", position);
    }

    @Override
    public void e3(com.airbnb.epoxy.z controller, com.airbnb.epoxy.l.a holder, int position) {
        S3("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void n3(com.airbnb.epoxy.r controller) {
        super.n3(controller);
        o3(controller);
    }

    @Override
    public void R3(com.airbnb.epoxy.l.a holder) {
        super.R3(holder);
        // The visibility listener, when set, runs after the superclass has handled the holder.
        y0<UploadedDocumentItemModel, com.airbnb.epoxy.l.a> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.a(this, holder);
        }
    }

    @Override
    public void L3(float width, float height, int visibleWidthPx, int visibleHeightPx,
                   com.airbnb.epoxy.l.a holder) {
        super.L3(width, height, visibleWidthPx, visibleHeightPx, holder);
    }

    @Override
    public void M3(int prevVisibleWidth, com.airbnb.epoxy.l.a holder) {
        super.M3(prevVisibleWidth, holder);
    }

    @Override
    public String toString() {
        return "UploadedDocumentItemBindingModel_{" +
                "textRes=" + textRes +
                ", text=" + text +
                ", statusTextRes=" + statusTextRes +
                ", statusText=" + statusText +
                ", colorRes=" + colorRes +
                ", clickListener=" + clickListener +
                "}" +
                super.toString();
    }
}
