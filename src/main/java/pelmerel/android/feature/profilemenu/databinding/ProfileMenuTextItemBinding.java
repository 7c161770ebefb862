/*
 * Fills five text views from five strings and shows or hides titleView with a boolean. Each setter
 * stores its value, sets its own dirty bit and schedules a rebind. executeBindings snapshots and
 * clears the bits, then writes only the views whose masks match. invalidateAll sets 0x40, which
 * every mask contains, so a full invalidation rewrites all views.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.profilemenu.BindingVariables;

public class ProfileMenuTextItemBinding extends ProfileMenuTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ProfileMenuTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and five views at 1 to 5, all found through tags since no id
        // map is given.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProfileMenuTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to views as 5 title, 4 label, 3 hint, 1 value, 2 header.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.titleView.setTag(null);
        this.labelView.setTag(null);
        this.hintView.setTag(null);
        this.valueView.setTag(null);
        this.headerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids are routed as date to header, bonusValue to title, monthlyEarning to value,
        // monthlyHours to label, monthlyShifts to hint and bonusVisibility to visible. Any other
        // id returns false.
        if (BindingVariables.date == variableId) {
            setHeader((String) variable);
        } else if (BindingVariables.bonusValue == variableId) {
            setTitle((String) variable);
        } else if (BindingVariables.monthlyEarning == variableId) {
            setValue((String) variable);
        } else if (BindingVariables.monthlyHours == variableId) {
            setLabel((String) variable);
        } else if (BindingVariables.monthlyShifts == variableId) {
            setHint((String) variable);
        } else if (BindingVariables.bonusVisibility == variableId) {
            // A null here fails when unboxed to boolean.
            setVisible((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            // Bit map: header 0x1, title 0x2, value 0x4, label 0x8, hint 0x10, visible 0x20, full
            // refresh 0x40.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.bonusValue);
        super.requestRebind();
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.bonusVisibility);
        super.requestRebind();
    }

    public void setLabel(final String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.monthlyHours);
        super.requestRebind();
    }

    public void setValue(final String value) {
        this.value = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.monthlyEarning);
        super.requestRebind();
    }

    public void setHint(final String hint) {
        this.hint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.monthlyShifts);
        super.requestRebind();
    }

    public void setHeader(final String header) {
        this.header = header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.date);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the setters' lock, so bits set after this point wait for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String header = this.header;
        final String title = this.title;
        final String value = this.value;
        final String label = this.label;
        final String hint = this.hint;
        final boolean visible = this.visible;
        int vVisibleView8View0 = 0;

        // 0x60 is the visible bit plus full refresh.
        if ((dirtyFlags & 0x60L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (visible) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // GONE removes titleView from the layout rather than leaving a blank space.
            vVisibleView8View0 = visible ? View.VISIBLE : View.GONE;
        }

        // Text and visibility of titleView use separate masks. For example, setVisible(false)
        // alone sets 0x20, which matches 0x60 but not 0x42, so the view is hidden and its text
        // kept.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.titleView.setVisibility(vVisibleView8View0);
        }
        // Each remaining mask is one value bit plus 0x40: label 0x48, hint 0x50, value 0x44,
        // header 0x41.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, hint);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, header);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this bit is set, yet it reaches every update in executeBindings because each
            // mask includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
