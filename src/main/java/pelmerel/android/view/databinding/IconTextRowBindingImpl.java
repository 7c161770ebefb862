/*
 * Binds eight variables onto an icon row: click and long-click listeners on the root, icon
 * visibility from collapsed, colours from selected, and two text lines. The label goes to
 * subtitleView and the secondary text to titleView. Each setter stores a value, sets one bit of
 * mDirtyFlags under the lock, notifies and schedules a rebind. executeBindings takes and clears
 * the bits and updates only the views they hit, with 0x100 meaning all. Clickability depends on
 * both the listener and selected, so a change to either one reapplies the click binding.
 */
package pelmerel.android.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.view.BindingIds;
import pelmerel.android.view.ColorIds;
import pelmerel.android.view.ViewExtensionsKt;

public class IconTextRowBindingImpl extends IconTextRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public IconTextRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the icon, 2 the subtitle and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconTextRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Everything starts dirty so that the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough, since every view mask in executeBindings includes it.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Unknown ids return false. labelResId, secondaryResId and the two flags unbox to
        // primitives, so null for any of those ids throws NullPointerException.
        boolean variableSet = true;
        if (BindingIds.longClickListener == variableId) {
            setLongClickListener((View.OnLongClickListener) variableValue);
        }
        else if (BindingIds.textRes == variableId) {
            setLabelResId((Integer) variableValue);
        }
        else if (BindingIds.hideArrow == variableId) {
            setCollapsed((Boolean) variableValue);
        }
        else if (BindingIds.disabled == variableId) {
            setSelected((Boolean) variableValue);
        }
        else if (BindingIds.text == variableId) {
            setLabelText((String) variableValue);
        }
        else if (BindingIds.subTextRes == variableId) {
            setSecondaryResId((Integer) variableValue);
        }
        else if (BindingIds.subText == variableId) {
            setSecondaryText((String) variableValue);
        }
        else if (BindingIds.clickListener == variableId) {
            setClickListener((View.OnClickListener) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested only by the long-click mask 0x101.
     */
    public void setLongClickListener(@Nullable View.OnLongClickListener LongClickListener) {
        this.longClickListener = LongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.longClickListener);
        super.requestRebind();
    }
    public void setLabelResId(int LabelResId) {
        this.labelResId = LabelResId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.textRes);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only the icon's visibility.
     */
    public void setCollapsed(boolean Collapsed) {
        this.collapsed = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.hideArrow);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds both the colour step (mask 0x108) and the click step (mask 0x188).
     */
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.disabled);
        super.requestRebind();
    }
    /**
     * The label text shares mask 0x112 with labelResId, so setting either one resends both to
     * setTextOrRes.
     */
    public void setLabelText(@Nullable String LabelText) {
        this.labelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.text);
        super.requestRebind();
    }
    public void setSecondaryResId(int SecondaryResId) {
        this.secondaryResId = SecondaryResId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.subTextRes);
        super.requestRebind();
    }
    public void setSecondaryText(@Nullable String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.subText);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is tested only by the click mask 0x188.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Locked snapshot and clear, so a setter called mid-pass sets a fresh bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnLongClickListener longClickListener = this.longClickListener;
        int labelResId = this.labelResId;
        boolean collapsed = this.collapsed;
        boolean selected = this.selected;
        String labelText = this.labelText;
        int secondaryResId = this.secondaryResId;
        String secondaryText = this.secondaryText;
        View.OnClickListener clickListener = this.clickListener;
        // A long press is enabled only when a long-click listener is present.
        boolean longClickable = (dirtyFlags & 0x101L) != 0 && longClickListener != null;
        long collapsedFlags = dirtyFlags & 0x104L;
        int collapsedViewGONEViewVISIBLE;
        if (collapsedFlags != 0) {
            if (collapsedFlags != 0) {
                dirtyFlags |= collapsed ? 0x1000L : 0x800L;
            }
            // Example: collapsed true hides the icon with GONE, and false shows it.
            if (collapsed) {
                collapsedViewGONEViewVISIBLE = View.GONE;
            } else {
                collapsedViewGONEViewVISIBLE = View.VISIBLE;
            }
        } else {
            // Placeholder; the icon visibility step uses the same 0x104 mask.
            collapsedViewGONEViewVISIBLE = 0;
        }
        // Nonzero when selected changed or on invalidate; all three colours are derived together.
        long selectedFlags = dirtyFlags & 0x108L;
        int subtitleColor;
        int titleColor;
        int iconTint;
        if (selectedFlags != 0) {
            if (selectedFlags != 0) {
                if (selected) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x10000L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x8000L | 0x20000L;
                }
            }
            // Each text colour is resolved against the view it is applied to. The icon tint stays a resource id.
            subtitleColor = ViewDataBinding.getColorFromResource(this.subtitleView, selected ? ColorIds.highlighted : ColorIds.muted);
            // Example: selected true gives the highlighted colour for both lines and the icon;
            // false gives regular for the title and muted for the subtitle and the icon.
            titleColor = selected ? ViewDataBinding.getColorFromResource(this.titleView, ColorIds.highlighted) : ViewDataBinding.getColorFromResource(this.titleView, ColorIds.regular);
            iconTint = selected ? ColorIds.highlighted : ColorIds.muted;
        } else {
            // Not applied, because the colour step below runs only under 0x108.
            titleColor = 0;
            iconTint = 0;
            subtitleColor = 0;
        }
        // Nonzero when the listener bit, the selected bit or the invalidate bit is set.
        long clickFlags = dirtyFlags & 0x188L;
        boolean isIsClickable;
        if (clickFlags != 0) {
            // At this point isIsClickable means only that a listener exists; selected is folded in
            // later.
            isIsClickable = clickListener != null;
            if (clickFlags != 0) {
                if (isIsClickable) {
                    // Bit 0x4000 records that a listener exists, for the selected check below.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            isIsClickable = false;
        }
        boolean isRowSelected;
        // Reached only when a listener exists in a click-dirty pass. Otherwise isRowSelected stays
        // false, which the later ternary never reads, because isIsClickable is then false.
        if ((dirtyFlags & 0x4000L) != 0) {
            if ((dirtyFlags & 0x108L) != 0) {
                if (selected) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x10000L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x8000L | 0x20000L;
                }
            }
            // Inverted: a selected row gives false here.
            isRowSelected = !selected;
        } else {
            isRowSelected = false;
        }
        // Same mask as clickFlags, read again after the bits added above, which leave these three
        // bits unchanged.
        long clickBindFlags = dirtyFlags & 0x188L;
        // Clickable only when a listener is set and the row is not selected.
        boolean rowSelectedIsRowSelec = clickBindFlags != 0 && isIsClickable ? isRowSelected : false;
        if ((dirtyFlags & 0x108L) != 0) {
            ViewExtensionsKt.setTintRes(this.iconView, iconTint);
            this.titleView.setTextColor(titleColor);
            this.subtitleView.setTextColor(subtitleColor);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // collapsed changes only the icon's visibility; the text lines are unaffected.
            this.iconView.setVisibility(collapsedViewGONEViewVISIBLE);
        }
        if (clickBindFlags != 0) {
            // Example: with a listener set and selected true, clickable is false, so the listener
            // is attached but the root is made non-clickable.
            ViewBindingAdapter.setOnClick(this.rootLayout, clickListener, rowSelectedIsRowSelec);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // setOnLongClick likewise sets the listener and long-clickability together.
            ViewBindingAdapter.setOnLongClick(this.rootLayout, longClickListener, longClickable);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // The secondary values feed titleView; mask 0x160 covers both of them and invalidate.
            ViewExtensionsKt.setTextOrRes(this.titleView, secondaryResId, secondaryText);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            // The label values feed subtitleView under mask 0x112.
            ViewExtensionsKt.setTextOrRes(this.subtitleView, labelResId, labelText);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): longClickListener
        flag 1 (0x2L): labelResId
        flag 2 (0x4L): collapsed
        flag 3 (0x8L): selected
        flag 4 (0x10L): labelText
        flag 5 (0x20L): secondaryResId
        flag 6 (0x40L): secondaryText
        flag 7 (0x80L): clickListener
        flag 8 (0x100L): invalidate all
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing here triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
