/*
 * Binds one text view from three values, an int, a string and a boolean, all passed together to
 * setTextOrMarkdown. Setters store a value, set bit 0x1, 0x2 or 0x4, notify and request a rebind.
 * invalidateAll, called from the constructor, sets 0x8. executeBindings masks with 0xf, so any
 * change rewrites the view with all three current values.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.detail.BR;

public class ViewHolderDetailDescriptionTextBindingImpl extends ViewHolderDetailDescriptionTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public ViewHolderDetailDescriptionTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is one binding slot, the TextView; with no ids or includes, it is found by its
        // binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewHolderDetailDescriptionTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.captionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids map to differently named setters and fields: titleRes to setCount and amount, title
        // to setLabel and caption, and titleMarkdown to setFlag and selected. The (int) and
        // (boolean) casts throw NullPointerException on null.
        boolean variableSet = true;
        if (BR.titleRes == variableId) {
            setCount((int) variable);
        } else if (BR.title == variableId) {
            setLabel((String) variable);
        } else if (BR.titleMarkdown == variableId) {
            setFlag((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(String Label) {
        this.caption = Label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setFlag(boolean Flag) {
        this.selected = Flag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleMarkdown);
        super.requestRebind();
    }

    public void setCount(int Count) {
        this.amount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleRes);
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
        // Bits are taken and cleared in one locked step, so a setter called during this pass keeps
        // its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = this.amount;
        String label = this.caption;
        boolean flag = this.selected;
        if ((dirtyFlags & 0xfL) != 0) {
            pelmerel.android.view.ViewExtensionsKt.setTextOrMarkdown(this.captionView, count, label, flag);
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
            // This assigns the full-rebind bit alone, which falls within mask 0xf.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    static {
        // Both are null: there are no included layouts and no views found by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
