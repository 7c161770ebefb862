/*
 * Binds one text view from a single int through TextView.setText(int), which reads the int as a
 * string resource id. setAmount stores the value, sets bit 0x1 and requests a rebind.
 * invalidateAll, run from the constructor, sets 0x2, and executeBindings rewrites the text
 * whenever either bit is set.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.detail.BR;

public class ViewHolderDetailDescriptionTextSimpleBindingImpl extends ViewHolderDetailDescriptionTextSimpleBinding {

    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private long mDirtyFlags = -1L;

    public ViewHolderDetailDescriptionTextSimpleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewHolderDetailDescriptionTextSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the text variable is handled. Its (int) cast throws NullPointerException on null,
        // and any other id returns false.
        boolean variableSet = true;
        if (BR.text == variableId) {
            setAmount((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAmount(int Amount) {
        this.amount = Amount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = this.amount;
        if ((dirtyFlags & 0x3L) != 0) {
            // The int overload looks the id up in resources, so an id that doesn't resolve throws
            // Resources.NotFoundException. amount must therefore hold a resolvable id by the time
            // a pass runs, including the first pass forced by the constructor.
            this.textView.setText(count);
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
            // This is the full-rebind bit, inside mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
