/*
 * Binds a row with a label, a hint and a divider to four variables. setChecked, setHint, setLevel
 * and setLabel each store a field, set bit 0x1, 0x2, 0x4 or 0x8, report the change and request a
 * rebind; invalidateAll sets 0x10. executeBindings shows the divider when checked and hides it
 * otherwise. It sets the primary text from level and label and the secondary text from hint, each
 * only when its bits are set.
 */
package pelmerel.android.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pelmerel.android.view.BindingIds;
import pelmerel.android.view.ViewExtensionsKt;

public class ToggleRowBinding extends LabeledTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ConstraintLayout container;
    private final View divider;
    // dirty flag
    private long dirtyFlags = -1;

    public ToggleRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ToggleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the primary text and slot 1 the secondary text; slot 0 is the container and
        // slot 3 the divider.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Sets 0x10, so the first pass sets the divider visibility and both texts.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Put dirty flags in thread local
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean checked = this.checked;
        String hint = this.hint;
        int level = this.level;
        String label = this.label;
        int divider = 0;

        // Runs on bit 0x1 or 0x10. checked true gives 0, which is View.VISIBLE, and false gives
        // View.GONE, so a hidden divider takes no space in the layout.
        if ((dirtyFlags & 0x11L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (checked) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (checked) {
                divider = 0;
            } else {
                divider = View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            this.divider.setVisibility(divider);
        }
        // 0x1c covers level (0x4), label (0x8) and 0x10. For example, setLabel alone updates only
        // the primary text, with level as its resource id.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewExtensionsKt.setTextOrRes(this.primaryText, level, label);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The hint reaches the secondary text through the standard text adapter on bit 0x2 or
            // 0x10.
            TextViewBindingAdapter.setText(this.secondaryText, hint);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero after any setter or invalidateAll until executeBindings takes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {

        // showDivider carries a Boolean for checked; null throws NullPointerException on unboxing,
        // and unknown ids return false.
        if (BindingIds.showDivider == variableId) {
            setChecked((Boolean) value);
        } else if (BindingIds.hint == variableId) {
            setHint((String) value);
        } else if (BindingIds.labelRes == variableId) {
            setLevel((Integer) value);
        } else if (BindingIds.label == variableId) {
            setLabel((String) value);
        } else {
            return false;
        }
        return true;
    }

    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.label);
        super.requestRebind();
    }

    /**
     * level is the primary text's resource id; the change is reported under labelRes.
     */
    public void setLevel(int level) {
        this.level = level;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.labelRes);
        super.requestRebind();
    }

    /**
     * Sets only bit 0x1, so only the divider visibility is recomputed.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.showDivider);
        super.requestRebind();
    }

    public void setHint(String hint) {
        this.hint = hint;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.hint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
