/*
 * Binds a profile-menu row's state to its views and root layout with Android data binding. Each
 * setter stores one value, sets its own bit in mDirtyFlags under the instance lock, announces the
 * change and asks for a rebind. executeBindings later takes and clears the bits in one locked step
 * and writes only the views whose bits are set, or all of them when the bit 0x80 is set.
 * setVariable routes generic variable ids to the setters, and the constructor marks everything
 * dirty so the first pass writes every view.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.feature.profilemenu.BindingVariables;
import pelmerel.android.ui.TextBinder;
import pelmerel.android.view.ViewExtensionsKt;

public class ProfileMenuIconItemBindingImpl extends ProfileMenuIconItemBinding {

    /**
     * No included layouts and no views looked up by id, so mapBindings finds all five views
     * through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootConstraintLayout;

    /**
     * One bit per input: 0x1 mCount, 0x2 mIconRes, 0x4 click listener, 0x8 text resource, 0x10
     * mChecked, 0x20 mExpanded, 0x40 mText, and 0x80 meaning every view; outside the constructor
     * it is only touched inside synchronized (this).
     */
    private long mDirtyFlags;

    public ProfileMenuIconItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of views mapped, the root plus four children, returned as an array that
        // the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Returns true for ids this binding recognises and false otherwise. Integer and Boolean values
     * are unboxed into primitive setters, so a null for those ids throws NullPointerException and
     * a value of the wrong type throws ClassCastException; a null label or click listener is
     * stored as is.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.iconTintRes == variableId) {
            setIconRes((Integer) variable);
            return true;
        }
        if (BindingVariables.iconRes == variableId) {
            setIconTint((Integer) variable);
            return true;
        }
        if (BindingVariables.clickListener == variableId) {
            setClickHandler((View.OnClickListener) variable);
            return true;
        }
        if (BindingVariables.textRes == variableId) {
            setTextRes((Integer) variable);
            return true;
        }
        if (BindingVariables.hideArrow == variableId) {
            setHidden((Boolean) variable);
            return true;
        }
        if (BindingVariables.isNotificationCountHidden == variableId) {
            setChecked((Boolean) variable);
            return true;
        }
        if (BindingVariables.text == variableId) {
            setLabel((String) variable);
            return true;
        }
        // The row's layout declares these two, but no view reads them.
        return BindingVariables.notificationCount == variableId || BindingVariables.enabled == variableId;
    }

    /**
     * Every setter keeps the same order: store the value, mark its bit, notify observers of the
     * variable id, then request a rebind. The bit is set before requestRebind so the pass it
     * schedules sees it.
     */
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.mClickListener = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    /**
     * Bit 0x10; true makes leftIcon GONE on the next pass, false makes it VISIBLE.
     */
    public void setHidden(boolean hidden) {
        this.mChecked = hidden;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.hideArrow);
        super.requestRebind();
    }

    /**
     * Stores into mCount, which executeBindings feeds to rightIcon's image; it is announced under
     * the iconTintRes id, the same id setVariable routes here.
     */
    public void setIconRes(int iconRes) {
        this.mCount = iconRes;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.iconTintRes);
        super.requestRebind();
    }

    /**
     * Bit 0x20; this flag reaches title only through setCountText, together with mIconRes.
     */
    public void setChecked(boolean checked) {
        this.mExpanded = checked;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.isNotificationCountHidden);
        super.requestRebind();
    }

    /**
     * Stores into mIconRes, the number handed to setCountText for title (bit 0x2).
     */
    public void setIconTint(int iconTint) {
        this.mIconRes = iconTint;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.iconRes);
        super.requestRebind();
    }

    /**
     * mText and mTextRes both feed TextBinder.bindText for subtitle, so changing either one (0x40
     * or 0x8) rebinds subtitle with both current values.
     */
    public void setLabel(String label) {
        this.mText = label;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.text);
        super.requestRebind();
    }

    public void setTextRes(int textRes) {
        this.mTextRes = textRes;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.textRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass marks a fresh bit and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconRes = this.mCount;
        int iconTint = this.mIconRes;
        View.OnClickListener clickListener = this.mClickListener;
        int textRes = this.mTextRes;
        boolean hidden = this.mChecked;
        boolean expanded = this.mExpanded;
        String label = this.mText;

        boolean hasClickListener = false;
        // 0x84 means the listener changed or everything is dirty. Example: after
        // setClickHandler(null) the flags are 0x4, 0x4 & 0x84 is nonzero, and hasClickListener
        // false tells setOnClick to make the root not clickable.
        if ((dirtyFlags & 0x84) != 0) {
            hasClickListener = clickListener != null;
        }

        // 0 is View.VISIBLE, the value kept whenever hidden is false.
        int hiddenView = 0;
        if ((dirtyFlags & 0x90) != 0) {
            if ((dirtyFlags & 0x90) != 0) {
                if (hidden) {
                    dirtyFlags |= 0x200;
                } else {
                    dirtyFlags |= 0x100;
                }
            }

            if (hidden) {
                hiddenView = View.GONE;
            }
        }
        // Example: setHidden(true) leaves flags 0x10; 0x10 & 0x90 is nonzero, so leftIcon becomes
        // GONE, while the 0x81, 0x84, 0xa2 and 0xc8 checks all fail and the other views stay as
        // they are.
        if ((dirtyFlags & 0x90) != 0) {
            this.leftIcon.setVisibility(hiddenView);
        }
        if ((dirtyFlags & 0x81) != 0) {
            ViewExtensionsKt.setImageRes(this.rightIcon, iconRes);
        }
        if ((dirtyFlags & 0x84) != 0) {
            ViewBindingAdapter.setOnClick(this.rootConstraintLayout, clickListener, hasClickListener);
        }
        if ((dirtyFlags & 0xa2) != 0) {
            ViewExtensionsKt.setCountText(this.title, iconTint, expanded);
        }
        if ((dirtyFlags & 0xc8) != 0) {
            TextBinder.bindText(this.subtitle, textRes, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits with 0x80 rather than adding to them; because every view check in
        // executeBindings includes 0x80, the next pass rewrites all five bindings.
        synchronized (this) {
            mDirtyFlags = 0x80;
        }
        requestRebind();
    }

    private ProfileMenuIconItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Every bit set, though invalidateAll at the end overwrites this with 0x80.
        mDirtyFlags = -1;
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
