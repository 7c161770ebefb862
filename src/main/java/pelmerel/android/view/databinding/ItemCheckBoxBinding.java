/*
 * Binds a check box row. It covers a checked state, a content-description resource level, a text
 * resource ordinal with a label, and a click listener set on the card around the check box.
 * Setters mark 0x1 level, 0x2 checked, 0x4 listener, 0x8 ordinal and 0x10 label, and invalidateAll
 * sets 0x20 to force every property. executeBindings reads the fields, picks the card background
 * drawable from the checked state and writes each view property whose mask matches the taken
 * flags.
 */
package pelmerel.android.view.databinding;

import android.view.View;

import pelmerel.android.view.BindingIds;
import pelmerel.android.view.DrawableIds;

public class ItemCheckBoxBinding extends pelmerel.android.view.databinding.CheckBoxBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rowLayout;
    private long dirtyFlags = -1;

    public ItemCheckBoxBinding(@androidx.annotation.NonNull
                               androidx.databinding.DataBindingComponent bindingComponent,
                               @androidx.annotation.NonNull
                               android.view.View root) {
        // Three tagged views are mapped: slot 0 is the LinearLayout row, slot 1 the card
        // ConstraintLayout and slot 2 the check box, which goes to the superclass.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCheckBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[2]
        );
        this.checkBox.setTag(null);
        this.rowLayout = (android.widget.LinearLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Each known id routes to its setter, and any other id returns false. A null Integer or
        // Boolean throws when unboxed for level, checked or ordinal.
        if (BindingIds.level == variableId) {
            setLevel((Integer) variable);
        } else if (BindingIds.checked == variableId) {
            setChecked((Boolean) variable);
        } else if (BindingIds.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BindingIds.ordinal == variableId) {
            setOrdinal((Integer) variable);
        } else if (BindingIds.label == variableId) {
            setLabel((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * This overrides the inherited setter, so a call through the superclass type also sets the bit
     * and requests a rebind.
     */
    @Override
    public void setLevel(int Level) {
        this.level = Level;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.level);
        super.requestRebind();
    }

    @Override
    public void setOrdinal(int Ordinal) {
        this.ordinal = Ordinal;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.ordinal);
        super.requestRebind();
    }

    public void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.checked);
        super.requestRebind();
    }

    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }

    public void setLabel(@androidx.annotation.Nullable java.lang.String Label) {
        this.label = Label;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.label);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock before the fields are read. A setter
        // running during the pass leaves its bit for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int level = this.level;
        boolean checked = this.checked;
        int ordinal = this.ordinal;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String label = this.label;

        int androidxDatabindingViewDataBindingSafeUnboxLevel = 0;
        boolean Checked = false;
        int androidxDatabindingViewDataBindingSafeUnboxOrdinal = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLabel = null;
        android.graphics.drawable.Drawable cardLayoutBackground = null;


        // Mask 0x22 is checked (0x2) or invalidation (0x20). Only then is a drawable resolved, and
        // it is resolved from the card's own context.
        if ((dirtyFlags & 0x22L) != 0) {


            if ((dirtyFlags & 0x22L) != 0) {
                if (checked) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // the card background follows the checked state
            cardLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardLayout.getContext(), checked ? DrawableIds.cardChecked : DrawableIds.cardUnchecked);
        }
        // Mask 0x21 is level (0x1) or invalidation. Otherwise the local stays 0 and is not used
        // below.
        if ((dirtyFlags & 0x21L) != 0) {

            androidxDatabindingViewDataBindingSafeUnboxLevel = level;
        }
        if ((dirtyFlags & 0x22L) != 0) {

            Checked = checked;
        }
        // Mask 0x38 is ordinal (0x8), label (0x10) or invalidation (0x20), since setTextOrRes
        // needs both. For example, setLabel alone gives 0x10, and 0x10 & 0x38 rewrites the text
        // with the current ordinal.
        if ((dirtyFlags & 0x38L) != 0) {

            androidxDatabindingViewDataBindingSafeUnboxOrdinal = ordinal;
            androidxDatabindingViewDataBindingSafeUnboxLabel = label;
        }
        // The check state and the card background are written under the same mask, so after any
        // pass the card drawable matches the box.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, Checked);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardLayout, cardLayoutBackground);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            pelmerel.android.view.ViewExtensionsKt.setContentDescriptionRes(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxLevel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            pelmerel.android.view.ViewExtensionsKt.setTextOrRes(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxOrdinal, androidxDatabindingViewDataBindingSafeUnboxLabel);
        }
        // Mask 0x24 is listener or invalidation. The listener goes on the card, not the check box,
        // and clickability follows whether it is non-null.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.cardLayout, clickListener, clickListener != null);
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
            // 0x20 is above every setter's bit, so it marks every property as changed.
            dirtyFlags = 0x20L;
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
