package pelmerel.android.feature.documentmanager;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.y0;

/**
 * Epoxy model for the uploaded_document_type_header layout that binds textRes and text. equals,
 * hashCode and i4 cover the same two fields.
 */
public class UploadedDocumentTypeHeaderModel
        extends com.airbnb.epoxy.l
        implements com.airbnb.epoxy.c0<com.airbnb.epoxy.l.a>, UploadedDocumentTypeHeaderModelBuilder {
    private u0<UploadedDocumentTypeHeaderModel, com.airbnb.epoxy.l.a> onModelBoundListener_epoxyGeneratedModel;
    private y0<UploadedDocumentTypeHeaderModel, com.airbnb.epoxy.l.a> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private String text;
    private int textRes;

    @Override
    public UploadedDocumentTypeHeaderModel setTextRes(int textRes) {
        I3();
        this.textRes = textRes;
        return this;
    }

    @Override
    public UploadedDocumentTypeHeaderModel A3(long id) {
        super.A3(id);
        return this;
    }

    @Override
    public UploadedDocumentTypeHeaderModel setId(CharSequence id) {
        super.B3(id);
        return this;
    }

    @Override
    protected int t3() {
        // This layout must declare both variables set in h4, or the first full bind throws.
        return R.layout.uploaded_document_type_header;
    }

    @Override
    public UploadedDocumentTypeHeaderModel Q3(com.airbnb.epoxy.w.b stateChangeListener) {
        super.Q3(stateChangeListener);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UploadedDocumentTypeHeaderModel)) return false;
        if (!super.equals(o)) return false;
        UploadedDocumentTypeHeaderModel that = (UploadedDocumentTypeHeaderModel) o;
        // Listeners count only by presence, not identity.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (textRes != that.textRes) return false;
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        return true;
    }

    @Override
    protected void h4(ViewDataBinding dataBinding) {
        // A false result means the layout lacks that variable. Binding stops with
        // IllegalStateException, and when textRes fails, text is never set.
        if (!dataBinding.E(BR.textRes, textRes)) {
            throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.E(BR.text, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // These constant terms still multiply by 31. From a super hash of 1 with no listeners, the
        // value reaches 923521 before textRes is added.
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + textRes;
        _result = 31 * _result + (text != null ? text.hashCode() : 0);
        return _result;
    }

    @Override
    protected void i4(ViewDataBinding dataBinding, com.airbnb.epoxy.w previousModel) {
        // Another model type leaves nothing to diff, so every variable is set through h4.
        if (!(previousModel instanceof UploadedDocumentTypeHeaderModel)) {
            h4(dataBinding);
            return;
        }
        // Only variables that differ from the previously bound model are set again.
        UploadedDocumentTypeHeaderModel that = (UploadedDocumentTypeHeaderModel) previousModel;
        // Only values that differ from the previous model are pushed, and each check mirrors
        // equals.
        if (textRes != that.textRes) {
            dataBinding.E(BR.textRes, textRes);
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            dataBinding.E(BR.text, text);
        }
    }

    @Override
    public void o0(com.airbnb.epoxy.l.a holder, int position) {
        u0<UploadedDocumentTypeHeaderModel, com.airbnb.epoxy.l.a> listener = onModelBoundListener_epoxyGeneratedModel;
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
        y0<UploadedDocumentTypeHeaderModel, com.airbnb.epoxy.l.a> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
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
        return "UploadedDocumentTypeHeaderBindingModel_{" +
                "textRes=" + textRes +
                ", text=" + text +
                "}" +
                super.toString();
    }
}
