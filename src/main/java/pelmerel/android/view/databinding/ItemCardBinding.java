/*
 * Binds a primary text, a secondary text and a click listener onto a card layout with title,
 * subtitle and icon views. Setters set bits 0x1, 0x4 and 0x2 in dirtyFlags and request a rebind.
 * executeBindings updates the title, the subtitle and the root's click handling only for the bits
 * that are set, and invalidateAll's 0x8 forces all three. The icon is mapped from its view id, but
 * this class never changes it.
 */
package pelmerel.android.view.databinding;

import android.view.View;

import pelmerel.android.view.BindingIds;
import pelmerel.android.view.ViewIds;

public class ItemCardBinding extends BaseTitleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The icon is located by its id rather than by a binding tag, so this table puts it at
        // slot 3 of the mapped array. The 4 passed to mapBindings is the array size, covering
        // slots 0 to 3.
        sViewsWithIds.put(ViewIds.cardIcon, 3);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The bits are 0x1 primary text, 0x2 listener, 0x4 secondary text and 0x8 all.
     */
    private long dirtyFlags = -1;

    public ItemCardBinding(@androidx.annotation.NonNull
                           androidx.databinding.DataBindingComponent bindingComponent,
                           @androidx.annotation.NonNull
                           android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        // The root layout and both text views have their mapping tags cleared. The icon, found by
        // id, is left as is.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // BR.city feeds the primary text and BR.district feeds the secondary text. Any other id
        // returns false and leaves the binding unchanged.
        if (pelmerel.android.view.BR.city == variableId) {
            setPrimaryText((java.lang.String) variable);
        } else if (BindingIds.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (pelmerel.android.view.BR.district == variableId) {
            setSecondaryText((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setPrimaryText(@androidx.annotation.Nullable java.lang.String PrimaryText) {
        this.primaryText = PrimaryText;
        // This lock pairs with the locked read-and-reset in executeBindings, so the bit survives a
        // pass that runs at the same moment.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.primaryText);
        super.requestRebind();
    }

    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }

    public void setSecondaryText(@androidx.annotation.Nullable java.lang.String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.secondaryText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed together, and the field values are read afterwards, so a
        // pass sees values at least as new as its flags.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String primaryText = this.primaryText;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String secondaryText = this.secondaryText;
        boolean clickListenerAndroidDatabindingViewDataBindingSafeUnboxClickListener = false;

        // Mask 0x9 is primary text (0x1) or invalidation (0x8). A null primaryText is passed to
        // TextViewBindingAdapter.setText as it is.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, primaryText);
        }
        // Mask 0xc is secondary text (0x4) or invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, secondaryText);
        }
        // Mask 0xa is listener (0x2) or invalidation. The whole root layout becomes the click
        // target, and it is focusable only while a listener is set.
        if ((dirtyFlags & 0xaL) != 0) {

            clickListenerAndroidDatabindingViewDataBindingSafeUnboxClickListener = clickListener != null;
            this.rootLayout.setFocusable(clickListenerAndroidDatabindingViewDataBindingSafeUnboxClickListener);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, clickListener, clickListenerAndroidDatabindingViewDataBindingSafeUnboxClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the one bit no setter uses, so it stands for applying everything.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
