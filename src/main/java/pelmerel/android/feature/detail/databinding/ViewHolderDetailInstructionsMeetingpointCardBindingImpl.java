/*
 * Concrete binding for the meeting-point card: it maps twelve views once and keeps four values in
 * sync through dirty bits. The bits are contact 0x1, showIcon 0x2, iconRes 0x4, detail 0x8 and
 * full rebind 0x10. Setters store a value, set its bit, notify and request a rebind.
 * executeBindings takes and clears the bits under the lock, rebinding the contact views when 0x11
 * matches and detailView when 0x1e matches. invalidateAll, run from the constructor, sets 0x10, so
 * the first pass does both.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pelmerel.android.feature.detail.BindingVariables;
import pelmerel.android.feature.detail.DetailViewIds;
import pelmerel.android.model.service.JobContact;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderDetailInstructionsMeetingpointCardBindingImpl extends ViewHolderDetailInstructionsMeetingpointCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id alone: the phone icon in slot 10 and the email label in slot 11.
     * Neither is bound in executeBindings, and unlike the other views the constructor leaves their
     * tags alone.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(DetailViewIds.contactPhoneIcon, 10);
        sViewsWithIds.put(DetailViewIds.contactEmailLabel, 11);
    }

    private long mDirtyFlags = -1L;

    private final MaterialCardView mRoot;

    public ViewHolderDetailInstructionsMeetingpointCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewHolderDetailInstructionsMeetingpointCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 card, 1 detail, 2 person icon, 3 person label, 4 name, 5 email, 6 phone,
        // 7 meeting icon, 8 meeting label, 9 meeting text, 10 phone icon and 11 email label. The
        // arguments follow the base constructor's parameter order instead.
        super(bindingComponent, root, 0, (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[6],
                (ImageView) bindings[2], (ImageView) bindings[10],
                (ImageView) bindings[7], (TextView) bindings[1],
                (TextView) bindings[9], (TextView) bindings[3],
                (TextView) bindings[11], (TextView) bindings[8]);
        this.emailView.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        this.personIconView.setTag(null);
        this.meetingIconView.setTag(null);
        this.detailView.setTag(null);
        this.meetingView.setTag(null);
        this.mRoot = (MaterialCardView) bindings[0];
        this.mRoot.setTag(null);
        this.personLabelView.setTag(null);
        this.meetingLabelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // The (Boolean) and (Integer) casts unbox into primitive setter parameters, so null for
        // instructionsMarkdown or instructionsRes throws NullPointerException. Unknown ids return
        // false.
        if (BindingVariables.jobContact == variableId) {
            setContact((JobContact) variableValue);
        } else if (BindingVariables.instructionsMarkdown == variableId) {
            setShowIcon((Boolean) variableValue);
        } else if (BindingVariables.instructionsRes == variableId) {
            setIconRes((Integer) variableValue);
        } else if (BindingVariables.instructions == variableId) {
            setDetail((String) variableValue);
        } else {
            return false;
        }
        return true;
    }

    public void setDetail(String detail) {
        this.mDetail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.instructions);
        super.requestRebind();
    }

    public void setShowIcon(boolean showIcon) {
        this.mShowIcon = showIcon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.instructionsMarkdown);
        super.requestRebind();
    }

    public void setIconRes(int iconRes) {
        this.mIconRes = iconRes;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.instructionsRes);
        super.requestRebind();
    }

    public void setContact(JobContact contact) {
        this.mContact = contact;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.jobContact);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

        }

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final JobContact contact = this.mContact;
        final boolean showIcon = this.mShowIcon;
        final int iconRes = this.mIconRes;
        final String detail = this.mDetail;

        String email = null;
        String name = null;
        String phone = null;
        String meeting = null;
        boolean contactPerson = false;
        boolean meetingInstructions = false;

        // Contact getters run only when the contact or full bit is set. A null contact leaves the
        // defaults, so the texts get null and both visibility flags are false.
        if ((dirtyFlags & 0x11L) != 0 && contact != null) {
            name = contact.getName();
            contactPerson = contact.hasContactPerson();
            email = contact.getEmail();
            meeting = contact.getMeetingInstructions();
            phone = contact.getPhone();
            meetingInstructions = contact.hasMeetingInstructions();
        }

        // Of the three markdown texts, only the meeting instructions pass true as the last
        // argument. personIconView and personLabelView follow hasContactPerson, while the meeting
        // icon and label follow hasMeetingInstructions.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewExtensionsKt.setMarkdownText(this.emailView, email, false);
            ViewExtensionsKt.setText(this.nameView, name);
            ViewExtensionsKt.setMarkdownText(this.phoneView, phone, false);
            ViewExtensionsKt.setVisible(this.personIconView, contactPerson);
            ViewExtensionsKt.setVisible(this.meetingIconView, meetingInstructions);
            ViewExtensionsKt.setMarkdownText(this.meetingView, meeting, true);
            ViewExtensionsKt.setVisible(this.personLabelView, contactPerson);
            ViewExtensionsKt.setVisible(this.meetingLabelView, meetingInstructions);
        }
        // Example: after setDetail alone the flags are 0x8. Then 0x8 & 0x11 is zero, so the
        // contact views stay as they are, and 0x8 & 0x1e is nonzero, so detailView is rebound with
        // iconRes, detail and showIcon.
        if ((dirtyFlags & 0x1eL) != 0) {
            ViewExtensionsKt.setTextOrMarkdown(this.detailView, iconRes, detail, showIcon);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while any bit is set, including the full-rebind bit from invalidateAll.
            if (mDirtyFlags != 0) return true;
            else return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
