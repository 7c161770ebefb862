/*
 * Renders a count and a label into one TextView through TextBinder.bindText. setVariable routes
 * the titleRes id to setCount and the title id to setLabel. Each setter stores its value, sets its
 * dirty bit (count 0x1, label 0x2) and requests a rebind. executeBindings takes both fields and,
 * if any bit is set, including invalidate-all 0x4, passes both together to bindText.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.ui.TextBinder;

public class ViewHolderFeedCardLongTermTenderTitleBindingImpl extends ViewHolderFeedCardLongTermTenderTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = null;
    private long mDirtyFlags = -1L;

    public ViewHolderFeedCardLongTermTenderTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.titleRes == variableId) {
            // The value is cast to Integer and unboxed into setCount's int parameter, so a null
            // value throws a NullPointerException.
            setCount((Integer) variable);
        } else if (BindingVariables.title == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }
    public void setCount(int count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.titleRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setter called during binding keeps its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        int count = this.count;
        java.lang.String label = this.label;
        // 0x7 is all three bits, so a change to the label alone still sends the current count
        // along with it.
        if ((dirtyFlags & 0X7L) != 0) {
            TextBinder.bindText(this.textView, count, label);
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
            // Replaces the flags rather than ORing into them, which drops the -1 start value;
            // hasPendingBindings stays true until the next executeBindings clears the flags.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }


    private ViewHolderFeedCardLongTermTenderTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
