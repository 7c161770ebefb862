/*
 * Describes one certificate row for an Epoxy list. Chained setters store a title, a subtitle kept
 * in dateText and a click listener, and binding pushes these into the data-binding variables of
 * the certificate_item layout. Every setter calls onMutation, and the pre-bind and post-bind hooks
 * check that the model's state has not changed since it was added to a controller. A bind against
 * a previous model of this class rewrites only the values that differ, using the same field tests
 * that equals uses. Listeners count only by whether they are null, never by which object they are.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CertificateItemBindingModel
        extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ProfileMenuLinkItemBuilder {

    /**
     * Called from handlePostBind after each bind; equals and hashCode look only at whether it is
     * null.
     */
    private com.airbnb.epoxy.OnModelBoundListener<CertificateItemBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
    /**
     * The listener that unbind notifies after the base class unbind has run; like boundListener,
     * it counts in equals and hashCode only by nullness.
     */
    private com.airbnb.epoxy.OnModelUnboundListener<CertificateItemBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

    private String titleText;

    private String dateText;

    /**
     * Compared only by nullness in equals and in the diffing bind, so replacing one non-null
     * listener with another neither changes equality nor rebinds the variable.
     */
    private View.OnClickListener clickListener;

    /**
     * The base addTo runs first, then addWithDebugValidation on the same controller.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelView) {
        super.addTo(modelView);
        addWithDebugValidation(modelView);
    }

    /**
     * The bound listener runs before the state check, so any change a listener makes during the
     * bind falls under the check that follows.
     */
    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        com.airbnb.epoxy.OnModelBoundListener<CertificateItemBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before any variable is set, so a change made between adding and binding is reported
     * with its own message.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * This layout must declare titleText, dateText and clickListener variables, or the full bind
     * below throws.
     */
    @Override
    protected int getDefaultLayout() {
        return LayoutIds.certificate_item;
    }

    /**
     * Full bind. setVariable returns false when the layout has no variable with that id, and the
     * first such miss throws IllegalStateException, leaving the later variables unset. Null values
     * are passed on as they are.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BindingVariables.titleText, titleText)) {
            throw new IllegalStateException("The attribute titleText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BindingVariables.dateText, dateText)) {
            throw new IllegalStateException("The attribute dateText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BindingVariables.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Diffing bind. Example: previous titleText "A" with dateText null, current "A" with "B", so
     * only dateText is set. A previous model of any other class, or null, takes the full bind
     * instead.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof CertificateItemBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        CertificateItemBindingModel that = (CertificateItemBindingModel) previousModel;

        // Null-safe string test: both null counts as unchanged, and one null counts as changed.
        // Unlike the full bind, setVariable results here are not checked.
        if ((titleText != null) ? !titleText.equals(that.titleText) : that.titleText != null) {
            dataBinding.setVariable(BindingVariables.titleText, titleText);
        }
        if ((dateText != null) ? !dateText.equals(that.dateText) : that.dateText != null) {
            dataBinding.setVariable(BindingVariables.dateText, dateText);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            dataBinding.setVariable(BindingVariables.clickListener, clickListener);
        }
    }

    /**
     * The base unbind runs before the listener is told, and the listener gets this model and the
     * same holder.
     */
    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        com.airbnb.epoxy.OnModelUnboundListener<CertificateItemBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = visibilityListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * Each setter calls onMutation() before writing its field and returns this, so calls can be chained.
     */
    @Override
    public CertificateItemBindingModel setTitle(String titleText) {
        onMutation();
        this.titleText = titleText;
        return this;
    }

    @Override
    public CertificateItemBindingModel setSubtitle(String dateText) {
        // The subtitle is kept in dateText and reaches the layout as its dateText variable.
        onMutation();
        this.dateText = dateText;
        return this;
    }

    @Override
    public CertificateItemBindingModel setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * The instance test comes before super.equals, so other model classes return false without the
     * base comparison. After that, strings compare by value and listeners by nullness only.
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

    @Override
    public int hashCode() {
        // Reads only values that equals compares, so equal models hash equally. Example: with both
        // listeners null and super hash h, the four steps before titleText leave h * 923521 (31 to
        // the fourth), wrapping on int overflow.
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
     * Field values come first, then the base class description is appended right after the closing
     * brace.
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

    /**
     * The id and spanSizeOverride overrides call the base and return this, so chains keep this
     * class's type.
     */
    @Override
    public CertificateItemBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CertificateItemBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CertificateItemBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Both visibility callbacks only forward to the base class.
     */
    @Override
    public void onVisibilityChanged(float translationX, float translationY, int canvasWidth, int canvasHeight, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityChanged(translationX, translationY, canvasWidth, canvasHeight, holder);
    }

    @Override
    public void onVisibilityStateChanged(int order, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityStateChanged(order, holder);
    }
}
