/*
 * Holds titles, descriptions, a rejection reason, their resource ids, a button text id and an
 * upload click listener for one card, and pushes them into a data-binding layout shown by Epoxy.
 * Chained setters record values. addTo() then snapshots hashCode(), and the pre- and post-bind
 * hooks compare against that snapshot, so every bound field must feed hashCode(). Binding takes
 * one of two paths. A full push of all eight layout variables throws if the layout lacks one. When
 * the view last held a model of this class, only the variables whose values differ are pushed.
 * Optional bound and unbound listeners run from the bind and unbind hooks.
 */
package pelmerel.android.feature.documentmanager;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class RequestedDocumentOnboardingCardModel
        extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, RequestedDocumentOnboardedCardBuilder {
    /**
     * Called with this model, its holder and position after each bind; equals and hashCode look
     * only at whether it is set, not at which listener it is.
     */
    private com.airbnb.epoxy.OnModelBoundListener<RequestedDocumentOnboardingCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Invoked from unbind() after the superclass unbind; like the bound listener, only whether it
     * is null affects equals and hashCode.
     */
    private com.airbnb.epoxy.OnModelUnboundListener<RequestedDocumentOnboardingCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Each string has a matching int resource field; both members of a pair are sent to the layout
     * as separate variables and both count in equals and hashCode.
     */
    private String title;
    private String description;
    private String rejectionReason;
    /**
     * Resource id fields stay 0 when never set, and 0 is then bound as is.
     */
    private int titleRes;
    private int descriptionRes;
    private int rejectionReasonRes;
    private int uploadButtonTextRes;
    /**
     * Compared only by nullness in equals, hashCode and the partial bind, so two models that
     * differ only in which non-null listener they hold are equal.
     */
    private View.OnClickListener uploadClickListener;

    /**
     * Setters are meant to run before addTo(): a later write changes hashCode(), and
     * handlePreBind() then fails its comparison with the snapshot taken when the model was added.
     */
    @Override
    public RequestedDocumentOnboardingCardModel descriptionRes(int descriptionRes) {
        // Field setters call onMutation() before the write and return this so calls can be chained.
        onMutation();
        this.descriptionRes = descriptionRes;
        return this;
    }

    /**
     * A null reason is stored as is; equals and the partial bind treat two nulls as equal and null
     * against any string as different.
     */
    @Override
    public RequestedDocumentOnboardingCardModel rejectionReason(String rejectionReason) {
        onMutation();
        this.rejectionReason = rejectionReason;
        return this;
    }

    @Override
    public RequestedDocumentOnboardingCardModel titleRes(int titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    @Override
    public RequestedDocumentOnboardingCardModel uploadButtonTextRes(int uploadButtonTextRes) {
        onMutation();
        this.uploadButtonTextRes = uploadButtonTextRes;
        return this;
    }

    @Override
    public RequestedDocumentOnboardingCardModel uploadClickListener(View.OnClickListener uploadClickListener) {
        onMutation();
        this.uploadClickListener = uploadClickListener;
        return this;
    }

    /**
     * Both id overloads forward to the superclass and return this typed as the card model, so a
     * chain can go on to this type's setters.
     */
    @Override
    public RequestedDocumentOnboardingCardModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RequestedDocumentOnboardingCardModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Layout inflated for this model; its data variables must carry the names set in
     * setDataBindingVariables or the full bind throws.
     */
    @Override
    protected int getDefaultLayout() {
        return LayoutIds.VIEW_HOLDER_REQUESTED_DOCUMENT_ONBOARDING_CARD;
    }

    /**
     * Forwards the callback unchanged; only the return type is narrowed for chaining.
     */
    @Override
    public RequestedDocumentOnboardingCardModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback stateChangeListener) {
        super.spanSizeOverride(stateChangeListener);
        return this;
    }

    /**
     * Epoxy's diffing uses this to decide whether a model at the same id needs rebinding. Strings
     * use null-safe equals, ints compare directly, and listeners compare only by presence.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RequestedDocumentOnboardingCardModel)) return false;
        // Base model state is checked first, so a mismatch there ends the comparison before any
        // field here is read.
        if (!super.equals(o)) return false;
        RequestedDocumentOnboardingCardModel that = (RequestedDocumentOnboardingCardModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (titleRes != that.titleRes) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (descriptionRes != that.descriptionRes) return false;
        if (rejectionReason != null ? !rejectionReason.equals(that.rejectionReason) : that.rejectionReason != null)
            return false;
        if (rejectionReasonRes != that.rejectionReasonRes) return false;
        if (uploadButtonTextRes != that.uploadButtonTextRes) return false;
        if ((uploadClickListener == null) != (that.uploadClickListener == null)) return false;
        return true;
    }

    /**
     * Full bind, used when no previous model of this class is available. It sets all eight
     * variables in a fixed order. setVariable returns false when the layout has no variable of
     * that name, and that case becomes an IllegalStateException naming the attribute, so a field
     * added here needs a matching layout variable.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BR.titleRes, titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.description, description)) {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.descriptionRes, descriptionRes)) {
            throw new IllegalStateException("The attribute descriptionRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.rejectionReason, rejectionReason)) {
            throw new IllegalStateException("The attribute rejectionReason was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.rejectionReasonRes, rejectionReasonRes)) {
            throw new IllegalStateException("The attribute rejectionReasonRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.uploadButtonTextRes, uploadButtonTextRes)) {
            throw new IllegalStateException("The attribute uploadButtonTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.uploadClickListener, uploadClickListener)) {
            throw new IllegalStateException("The attribute uploadClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Folds each field into the base hash with the usual multiply-by-31 step; listeners add 1 or 0
     * by presence only, strings add 0 when null, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // These two steps add nothing but still multiply the running value by 31, so they shape
        // every result.
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + titleRes;
        _result = 31 * _result + (title != null ? title.hashCode() : 0);
        _result = 31 * _result + (description != null ? description.hashCode() : 0);
        _result = 31 * _result + descriptionRes;
        _result = 31 * _result + (rejectionReason != null ? rejectionReason.hashCode() : 0);
        _result = 31 * _result + rejectionReasonRes;
        _result = 31 * _result + uploadButtonTextRes;
        _result = 31 * _result + (uploadClickListener != null ? 1 : 0);
        return _result;
    }

    /**
     * Receives the model that was bound to this view before. If that model is of another class, it
     * falls back to the full bind. Otherwise each field is compared with the old value. For
     * example, changing only rejectionReasonRes from 0 to a real id sets just that one variable.
     * Return values of setVariable are not checked on this path.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof RequestedDocumentOnboardingCardModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        // Only variables that differ from the previously bound model are set again.
        RequestedDocumentOnboardingCardModel that = (RequestedDocumentOnboardingCardModel) previousModel;
        if (titleRes != that.titleRes) {
            dataBinding.setVariable(BR.titleRes, titleRes);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            dataBinding.setVariable(BR.title, title);
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            dataBinding.setVariable(BR.description, description);
        }
        if (descriptionRes != that.descriptionRes) {
            dataBinding.setVariable(BR.descriptionRes, descriptionRes);
        }
        if (rejectionReason != null ? !rejectionReason.equals(that.rejectionReason) : that.rejectionReason != null) {
            dataBinding.setVariable(BR.rejectionReason, rejectionReason);
        }
        if (rejectionReasonRes != that.rejectionReasonRes) {
            dataBinding.setVariable(BR.rejectionReasonRes, rejectionReasonRes);
        }
        if (uploadButtonTextRes != that.uploadButtonTextRes) {
            dataBinding.setVariable(BR.uploadButtonTextRes, uploadButtonTextRes);
        }
        // The listener is re-sent only when it switches between null and non-null, matching how
        // equals treats it.
        if ((uploadClickListener == null) != (that.uploadClickListener == null)) {
            dataBinding.setVariable(BR.uploadClickListener, uploadClickListener);
        }
    }

    /**
     * The bound listener runs first and the hash is rechecked afterwards, so a listener that calls
     * a setter triggers the "changed during the bind call" failure.
     */
    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        com.airbnb.epoxy.OnModelBoundListener<RequestedDocumentOnboardingCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Compares the current hash with the one recorded in addTo(), catching setter calls made after
     * the model was added.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Registers the model with the controller, then records its current hash for the checks in the
     * bind hooks; all setters should have run before this point.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The base unbind work runs first and the unbound listener after it, each time with the same
     * holder.
     */
    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        com.airbnb.epoxy.OnModelUnboundListener<RequestedDocumentOnboardingCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * Both visibility callbacks only forward to the superclass; neither calls a listener of this
     * model.
     */
    @Override
    public void onVisibilityChanged(float width, float height, int visibleWidthPx, int visibleHeightPx,
                   com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityChanged(width, height, visibleWidthPx, visibleHeightPx, holder);
    }

    @Override
    public void onVisibilityStateChanged(int prevVisibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.onVisibilityStateChanged(prevVisibleWidth, holder);
    }

    /**
     * Prints the bound fields, the click listener by its own toString, then the base model's
     * string; the bound and unbound listeners are left out.
     */
    @Override
    public String toString() {
        return "RequestedDocumentOnboardingCardBindingModel_{" +
                "titleRes=" + titleRes +
                ", title=" + title +
                ", description=" + description +
                ", descriptionRes=" + descriptionRes +
                ", rejectionReason=" + rejectionReason +
                ", rejectionReasonRes=" + rejectionReasonRes +
                ", uploadButtonTextRes=" + uploadButtonTextRes +
                ", uploadClickListener=" + uploadClickListener +
                "}" +
                super.toString();
    }
}
