/*
 * Binds five variables into the home pool section header: an int and a string for each of the two
 * text views, and a click listener for the icon. Each setter stores its value, sets its own dirty
 * bit (iconRes 0x1, badgeCount 0x2, subtitle 0x4, clickListener 0x8, title 0x10) and requests a
 * rebind. invalidateAll sets 0x20, which matches every mask. executeBindings snapshots and clears
 * the bits, then updates only the views whose mask overlaps the snapshot.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.ui.TextBinder;

public class ViewHolderHomePoolSectionHeaderBindingImpl extends ViewHolderHomePoolSectionHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because every bound view is found by tag: slot 0 is the root, slot 1 the subtitle, slot
     * 2 the icon and slot 3 the title.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ViewHolderHomePoolSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ViewHolderHomePoolSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1]);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // The Integer casts are unboxed when passed to the int setters, so a null value for
        // iconRes or count throws NullPointerException.
        if (BindingVariables.iconRes == variableId) {
            setIconRes((java.lang.Integer) value);
        } else if (BindingVariables.count == variableId) {
            setBadgeCount((java.lang.Integer) value);
        } else if (BindingVariables.label == variableId) {
            setSubtitle((java.lang.String) value);
        } else if (BindingVariables.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) value);
        } else if (BindingVariables.subtitle == variableId) {
            setTitle((java.lang.String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.subtitle);
        super.requestRebind();
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.iconRes);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.label);
        super.requestRebind();
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.count);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        int iconRes = this.iconRes;
        int count = this.badgeCount;
        String label = this.subtitle;
        View.OnClickListener clickListener = this.clickListener;
        String subtitle = this.title;
        boolean hasClick = false;
        int clickVisibility = 0;
        if ((dirtyFlagsLocal & 0x28L) != 0) {
            // Only a non-null listener counts as a click; it decides both the icon's visibility
            // and whether the icon is clickable.
            hasClick = clickListener != null;
            if ((dirtyFlagsLocal & 0x28L) != 0) {
                dirtyFlagsLocal |= hasClick ? 0x80L : 0x40L;
            }
            // The image is only shown when a click listener is set.
            clickVisibility = hasClick ? 0 : 8;
        }
        // 0x31 combines the iconRes, title and invalidate-all bits. For example, after
        // setClickListener(null) the flags are 0x8, and 0x8 & 0x31 is 0, so the title is not
        // rebound. The 0x28 branch still runs, hides the icon and makes it non-clickable.
        if ((0x31L & dirtyFlagsLocal) != 0) {
            TextBinder.bindText(this.titleText, iconRes, subtitle);
        }
        if ((dirtyFlagsLocal & 0x28L) != 0) {
            this.iconImage.setVisibility(clickVisibility);
            ViewBindingAdapter.setOnClick(this.iconImage, clickListener, hasClick);
        }
        // 0x26 combines the badgeCount, subtitle and invalidate-all bits; the subtitle view is
        // bound from count and label together.
        if ((dirtyFlagsLocal & 0x26L) != 0) {
            TextBinder.bindText(this.subtitleText, count, label);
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
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
}
