package pelmerel.android.feature.profilemenu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Epoxy data-binding model for one certificate row. h4 and i4 push its title, date and click
 * listener into the binding variables of the certificate_item layout.
 */
public class CertificateItemBindingModel
        extends com.airbnb.epoxy.l
        implements com.airbnb.epoxy.c0<com.airbnb.epoxy.l.a>, ProfileMenuLinkItemBuilder {

    /**
     * Both listeners count in equals and hashCode only by whether they are null.
     */
    private com.airbnb.epoxy.u0<CertificateItemBindingModel, com.airbnb.epoxy.l.a> boundListener;
    private com.airbnb.epoxy.y0<CertificateItemBindingModel, com.airbnb.epoxy.l.a> visibilityListener;

    private String titleText;

    private String dateText;

    private View.OnClickListener clickListener;

    @Override
    public void n3(com.airbnb.epoxy.r modelView) {
        super.n3(modelView);
        o3(modelView);
    }

    /**
     * Calls the bound listener, if one is set, with this model, the bound object and the position,
     * before the S3 call.
     */
    @Override
    public void o0(com.airbnb.epoxy.l.a object, int position) {
        com.airbnb.epoxy.u0<CertificateItemBindingModel, com.airbnb.epoxy.l.a> listener = boundListener;
        if (listener != null) {
            listener.a(this, object, position);
        }
        S3("The model was changed during the bind call.", position);
    }

    @Override
    public void e3(com.airbnb.epoxy.z holder, com.airbnb.epoxy.l.a object, int position) {
        S3("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int t3() {
        return LayoutIds.certificate_item;
    }

    /**
     * Full bind of all three variables. E returning false means the layout declares no variable of
     * that name. That throws rather than leaving the row half bound, and the first missing
     * variable stops the rest from being written.
     */
    @Override
    protected void h4(ViewDataBinding dataBinding) {
        if (!dataBinding.E(BindingVariables.titleText, titleText)) {
            throw new IllegalStateException("The attribute titleText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.E(BindingVariables.dateText, dateText)) {
            throw new IllegalStateException("The attribute dateText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.E(BindingVariables.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial rebind against the previous model. A previous model of another type has no fields to
     * compare, so everything is bound again through h4.
     */
    @Override
    protected void i4(ViewDataBinding dataBinding, com.airbnb.epoxy.w previousModel) {
        if (!(previousModel instanceof CertificateItemBindingModel)) {
            h4(dataBinding);
            return;
        }
        CertificateItemBindingModel that = (CertificateItemBindingModel) previousModel;

        // Null matches only null, so going from a title to null, or back, counts as a change and
        // is pushed.
        if ((titleText != null) ? !titleText.equals(that.titleText) : that.titleText != null) {
            dataBinding.E(BindingVariables.titleText, titleText);
        }
        if ((dateText != null) ? !dateText.equals(that.dateText) : that.dateText != null) {
            dataBinding.E(BindingVariables.dateText, dateText);
        }
        // The listener is compared by nullness only, so replacing one non-null listener with
        // another does not push the new one here.
        if ((clickListener == null) != (that.clickListener == null)) {
            dataBinding.E(BindingVariables.clickListener, clickListener);
        }
    }

    @Override
    public void R3(com.airbnb.epoxy.l.a holder) {
        super.R3(holder);
        com.airbnb.epoxy.y0<CertificateItemBindingModel, com.airbnb.epoxy.l.a> listener = visibilityListener;
        if (listener != null) {
            listener.a(this, holder);
        }
    }

    /**
     * Each setter calls I3() before writing its field and returns this, so calls can be chained.
     */
    @Override
    public CertificateItemBindingModel setTitleText(String titleText) {
        I3();
        this.titleText = titleText;
        return this;
    }

    @Override
    public CertificateItemBindingModel setDateText(String dateText) {
        I3();
        this.dateText = dateText;
        return this;
    }

    @Override
    public CertificateItemBindingModel setClickListener(View.OnClickListener clickListener) {
        I3();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Must agree with hashCode. Strings compare by value and listeners only by presence, so two
     * rows holding different non-null listener objects are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CertificateItemBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CertificateItemBindingModel that = (CertificateItemBindingModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((titleText != null) ? !titleText.equals(that.titleText) : that.titleText != null) {
            return false;
        }
        if ((dateText != null) ? !dateText.equals(that.dateText) : that.dateText != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }

        return true;
    }

    /**
     * Example: with both listeners set and titleText null, those three steps add 1, 1 and 0 after
     * each multiply by 31.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        // two constant zero terms
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
        result = 31 * result + (dateText != null ? dateText.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Prints the three bound fields, then super.toString(); the bound and visibility listeners are
     * left out.
     */
    @Override
    public String toString() {
        return "CertificateItemBindingModel_{"
                + "titleText=" + titleText
                + ", dateText=" + dateText
                + ", clickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public CertificateItemBindingModel A3(long id) {
        super.A3(id);
        return this;
    }

    @Override
    public CertificateItemBindingModel id(CharSequence key) {
        super.B3(key);
        return this;
    }

    @Override
    public CertificateItemBindingModel Q3(com.airbnb.epoxy.w.b spanSizeOverride) {
        super.Q3(spanSizeOverride);
        return this;
    }

    @Override
    public void L3(float translationX, float translationY, int canvasWidth, int canvasHeight, com.airbnb.epoxy.l.a holder) {
        super.L3(translationX, translationY, canvasWidth, canvasHeight, holder);
    }

    @Override
    public void M3(int order, com.airbnb.epoxy.l.a holder) {
        super.M3(order, holder);
    }
}
