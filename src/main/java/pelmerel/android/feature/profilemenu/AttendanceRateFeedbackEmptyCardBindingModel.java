/*
 * Holds the two texts of a card drawn from the data-binding layout
 * LayoutIds.attendanceRateFeedbackEmptyCard and hands them to that layout through Epoxy. The
 * setters record an evaluation-period string and a Spannable. equals and hashCode compare models
 * by those texts, which lets Epoxy diff them. The two setDataBindingVariables methods write the
 * texts into the binding, either all of them or only those that differ from the model bound
 * before. Epoxy drives the call order: addTo records the model, handlePreBind and handlePostBind
 * check that it has not changed since, and unbind notifies the optional unbound listener.
 */
package pelmerel.android.feature.profilemenu;

import android.text.Spannable;

import androidx.databinding.ViewDataBinding;

public class AttendanceRateFeedbackEmptyCardBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, AttendanceRateFeedbackTextsBuilder {
    /**
     * These are optional bound and unbound callbacks. equals and hashCode only look at whether
     * each one is set, never at which listener it is, so replacing one listener with another does
     * not count as a change.
     */
    private com.airbnb.epoxy.OnModelBoundListener<AttendanceRateFeedbackEmptyCardBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBoundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<AttendanceRateFeedbackEmptyCardBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_epoxyGeneratedModel;
    /**
     * Bound to the layout variable evaluationPeriodText. Null is allowed and is compared as a
     * value.
     */
    private String evaluationPeriodText_String;
    /**
     * Written by setDescriptionText and bound to the layout variable noShiftText.
     */
    private Spannable noShiftText_Spannable;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AttendanceRateFeedbackEmptyCardBindingModel)) return false;
        // The base-class state is compared first. Only when it matches are this class's own fields
        // checked.
        if (!super.equals(o)) return false;
        AttendanceRateFeedbackEmptyCardBindingModel that = (AttendanceRateFeedbackEmptyCardBindingModel) o;
        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // This comparison handles null: two nulls are equal, and a null and a non-null value
        // differ.
        if (evaluationPeriodText_String != null ? !evaluationPeriodText_String.equals(that.evaluationPeriodText_String) : that.evaluationPeriodText_String != null) {
            return false;
        }
        if (noShiftText_Spannable != null ? !noShiftText_Spannable.equals(that.noShiftText_Spannable) : that.noShiftText_Spannable != null) {
            return false;
        }
        return true;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout declares no variable with that id. The model
        // treats this as a mismatch between model and layout and fails at once rather than leaving
        // the field unbound. evaluationPeriodText is written first, so if it is missing,
        // noShiftText is never set.
        if (!dataBinding.setVariable(BindingVariables.evaluationPeriodText, evaluationPeriodText_String)) {
            throw new IllegalStateException("The attribute evaluationPeriodText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!dataBinding.setVariable(BindingVariables.noShiftText, noShiftText_Spannable)) {
            throw new IllegalStateException("The attribute noShiftText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models get equal hashes: each listener adds 1 or 0, and
        // each text adds its own hash or 0 for null. Example: with base hash h, only the bound
        // listener set and both texts null, the first two steps give 31*(31*h+1)+0.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        // two slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (evaluationPeriodText_String != null ? evaluationPeriodText_String.hashCode() : 0);
        result = 31 * result + (noShiftText_Spannable != null ? noShiftText_Spannable.hashCode() : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // Epoxy passes the model that was bound to this view before. If that model is of another
        // type there is nothing to compare against, so every variable is written through the full
        // method, including its layout checks.
        if (!(previousModel instanceof AttendanceRateFeedbackEmptyCardBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }

        AttendanceRateFeedbackEmptyCardBindingModel that = (AttendanceRateFeedbackEmptyCardBindingModel) previousModel;
        // Only variables whose value changed are written again. Example: if the previous model and
        // this one both have evaluationPeriodText "Week 1" but their noShiftText differs, only
        // noShiftText is set. The result of setVariable is not checked on this path.
        if (evaluationPeriodText_String != null ? !evaluationPeriodText_String.equals(that.evaluationPeriodText_String) : that.evaluationPeriodText_String != null) {
            dataBinding.setVariable(BindingVariables.evaluationPeriodText, evaluationPeriodText_String);
        }
        if (noShiftText_Spannable != null ? !noShiftText_Spannable.equals(that.noShiftText_Spannable) : that.noShiftText_Spannable != null) {
            dataBinding.setVariable(BindingVariables.noShiftText, noShiftText_Spannable);
        }

    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base-class unbind runs first, and the unbound listener is called after it.
        super.unbind(holder);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public AttendanceRateFeedbackEmptyCardBindingModel setEvaluationPeriodText(String evaluationPeriodText) {
        // onMutation runs before the assignment, so if the change is rejected the field keeps its
        // old value.
        onMutation();
        this.evaluationPeriodText_String = evaluationPeriodText;
        return this;
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (onBoundListener_epoxyGeneratedModel != null) {
            onBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        // The bound listener runs before this check, so any change the listener makes to the model
        // is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation records the model's state at this point. handlePreBind and
        // handlePostBind compare against that record.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Catches changes made to the model after addTo and before binding starts.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AttendanceRateFeedbackEmptyCardBindingModel setDescriptionText(Spannable noShiftText) {
        // The argument is stored in noShiftText_Spannable, the field bound to the layout's
        // noShiftText variable. As in the other setter, onMutation runs before the field changes.
        onMutation();
        this.noShiftText_Spannable = noShiftText;
        return this;
    }

    @Override
    public String toString() {
        // Prints both texts, followed by the base-class string.
        return "AttendanceRateFeedbackEmptyCardBindingModel_{"
                + "evaluationPeriodText=" + evaluationPeriodText_String
                + ", noShiftText=" + noShiftText_Spannable
                + "}"
                + super.toString();
    }


    @Override
    public AttendanceRateFeedbackEmptyCardBindingModel id(final long arg0) {
        // Returns this model rather than the base type, so calls can keep chaining on this class.
        super.id(arg0);
        return this;
    }


    @Override
    public AttendanceRateFeedbackEmptyCardBindingModel idString(final CharSequence arg0) {
        // idString forwards to the base class's CharSequence id.
        super.id(arg0);
        return this;
    }

    /**
     * Both visibility callbacks only forward to the base class.
     */
    @Override
    public void onVisibilityChanged(final float arg0, final float arg1, final int arg2, final int arg3, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder arg4) {
        super.onVisibilityChanged(arg0, arg1, arg2, arg3, arg4);
    }

    @Override
    public void onVisibilityStateChanged(final int arg0, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder arg1) {
        super.onVisibilityStateChanged(arg0, arg1);
    }

    @Override
    protected int getDefaultLayout() {
        // The binding of this layout must declare both evaluationPeriodText and noShiftText, or
        // the full bind throws.
        return LayoutIds.attendanceRateFeedbackEmptyCard;
    }

    @Override
    public AttendanceRateFeedbackEmptyCardBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        // Follows the same chaining pattern as id.
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

}
