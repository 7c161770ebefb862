/*
 * Binds the root TextView from an int, a String and a boolean, which come in by id through
 * setVariable or through the typed setters. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies observers and asks for a rebind. executeBindings then takes and clears the
 * bits and, if any bit is set, hands all three values to ViewExtensionsKt.setTextOrMarkdown in one
 * call. invalidateAll runs at the end of construction and sets the extra bit 0x8, so the first
 * pass binds even before any variable is set.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.detail.BindingVariables;
import pelmerel.android.view.ViewExtensionsKt;

/**
 * Same bindings as ViewHolderDetailLocationTextBindingImpl, built on ViewHolderDetailSimilarShiftTitleBinding: one label fed by count,
 * label and enabled.
 */
public class ViewHolderDetailSimilarShiftTitleBindingImpl extends ViewHolderDetailSimilarShiftTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewHolderDetailSimilarShiftTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 makes mapBindings collect only the root into slot 0, with no included
        // layouts and no extra id views to look up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewHolderDetailSimilarShiftTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are tested in this order, and an id not listed returns false. The Integer and
        // Boolean casts are unboxed into the setters, so passing null for titleRes or
        // titleMarkdown throws NullPointerException.
        if (BindingVariables.titleRes == variableId) {
            setCount((Integer) variable);
        }
        else if (BindingVariables.title == variableId) {
            setLabel((String) variable);
        }
        else if (BindingVariables.titleMarkdown == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable String Label) {
        this.title = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }
    public void setEnabled(boolean Enabled) {
        this.selected = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.titleMarkdown);
        super.requestRebind();
    }
    public void setCount(int Count) {
        this.position = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.titleRes);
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = position;
        java.lang.String label = title;
        boolean enabled = selected;

        // Mask 0xf covers all four bits, so a change to any one variable, or invalidateAll,
        // re-sends all three values. For example, setEnabled alone leaves 0x4, and 0x4 & 0xf is
        // nonzero.
        if ((dirtyFlags & 0xfL) != 0) {
            ViewExtensionsKt.setTextOrMarkdown(this.label, count, label, enabled);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleRes
        flag 1 (0x2L): title
        flag 2 (0x4L): titleMarkdown
        flag 3 (0x8L): null
    flag mapping end*/
}
