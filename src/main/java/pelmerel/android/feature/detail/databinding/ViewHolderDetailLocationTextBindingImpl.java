/*
 * Feeds a string, an int and a boolean into a single TextView through
 * ViewExtensionsKt.setTextOrMarkdown. Each setter stores its value in the base's field, raises its
 * own dirty bit, notifies observers under the matching BindingVariables id and requests a rebind.
 * executeBindings then snapshots and clears the bits under the lock and makes one call with all
 * three values whenever any bit is set. The pairing of ids and fields is: titleRes goes to
 * setCount and position, title to setLabel and title, and titleMarkdown to setEnabled and
 * selected.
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

public class ViewHolderDetailLocationTextBindingImpl extends ViewHolderDetailLocationTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewHolderDetailLocationTextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is mapped, and bindings[0] is the root, which is also the label TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewHolderDetailLocationTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // No setter uses 0x8, so it marks a full refresh without implying that any
                // particular variable changed.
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
        if (BindingVariables.titleRes == variableId) {
            // The casts follow the id, so the caller must pass an Integer for titleRes, a String
            // for title and a Boolean for titleMarkdown. Any other id returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = position;
        java.lang.String label = title;
        boolean enabled = selected;

        // 0xf spans all four bits, so a change to any one input, or invalidateAll, re-sends all
        // three values together.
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
