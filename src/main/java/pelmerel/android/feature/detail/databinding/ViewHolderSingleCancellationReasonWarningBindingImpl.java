/*
 * Binds a cancellation-reason warning row: an int and a string go through TextBinder into
 * subtitleView, while a CharSequence and an int are both applied to titleView. Setters store the
 * value, set bit 0x2, 0x4, 0x8 or 0x10 under the lock and request a rebind; invalidateAll sets
 * 0x20, which every mask in executeBindings includes, and the constructor calls it so the first
 * pass binds all views.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.detail.BR;

public class ViewHolderSingleCancellationReasonWarningBindingImpl extends ViewHolderSingleCancellationReasonWarningBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the icon id to slot 3 of the four-slot binding array; slots 0 to 2 are the root layout,
     * subtitle and title views, whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pelmerel.android.feature.detail.DetailViewIds.icon, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewHolderSingleCancellationReasonWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderSingleCancellationReasonWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits, including the all-ones start value of mDirtyFlags, which
            // is assigned before the constructor body that calls this runs.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The int ids are cast with (int), which unboxes an Integer: null throws
        // NullPointerException and any other type throws ClassCastException.
        if (BR.titleRes == variableId) {
            setBadgeColor((int) variable);
        }
        else if (BR.title == variableId) {
            setBadgeText((String) variable);
        }
        else if (BR.descriptionRes == variableId) {
            setDetailColor((int) variable);
        }
        else if (BR.description == variableId) {
            setDetailText((java.lang.CharSequence) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailText(java.lang.CharSequence DetailText) {
        this.mText = DetailText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    public void setDetailColor(int DetailColor) {
        this.mIconRes = DetailColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.descriptionRes);
        super.requestRebind();
    }
    public void setBadgeText(String BadgeText) {
        this.mLabel = BadgeText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setBadgeColor(int BadgeColor) {
        this.mPosition = BadgeColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleRes);
        super.requestRebind();
    }
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.mClickListener = ClickHandler;
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

        }

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int badgeColor = 0;
        java.lang.String badgeText = null;
        int detailColor = 0;
        java.lang.CharSequence detailText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied only when a bit that uses them is set; otherwise the locals keep their
        // defaults, and those are read only under the same masks.
        if ((dirtyFlags & 0x26L) != 0) {
            badgeColor = this.mPosition;
        }
        if ((dirtyFlags & 0x26L) != 0) {
            badgeText = this.mLabel;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            detailColor = this.mIconRes;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            detailText = this.mText;
        }
        // This call and the next both write titleView: a description change runs only this one, a
        // descriptionRes change only the next, and a full rebind runs both, with
        // setTextResLinkable last.
        if ((dirtyFlags & 0x30L) != 0) {

            pelmerel.android.view.ViewExtensionsKt.setLinkifiedText(this.titleView, detailText);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            pelmerel.android.view.ViewExtensionsKt.setTextResLinkable(this.titleView, detailColor);
        }
        // Example: setBadgeText leaves 0x4, which matches only 0x26, so subtitleView is rebound
        // with the current badge int and the new string.
        if ((dirtyFlags & 0x26L) != 0) {

            pelmerel.android.ui.TextBinder.bindText(this.subtitleView, badgeColor, badgeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): titleRes
        flag 2 (0x4L): title
        flag 3 (0x8L): descriptionRes
        flag 4 (0x10L): description
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
