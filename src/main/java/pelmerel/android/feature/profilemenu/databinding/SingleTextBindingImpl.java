/*
 * Binds a single spannable text. setText or setVariable stores the value and marks bit 0x1, and
 * executeBindings applies it to the TextView with the standard text adapter followed by
 * setLinkedText. The constructor's invalidateAll sets bit 0x2, so the first pass runs even before
 * any text is set.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SingleTextBindingImpl extends SingleTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public SingleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Only one slot is mapped, and the constructor reads the TextView from bindings[0], so the
        // TextView is the layout root itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (pelmerel.android.feature.profilemenu.BR.text == variableId) {
            // A value that is not a SpannableStringBuilder, such as a plain String, throws
            // ClassCastException here.
            setText((android.text.SpannableStringBuilder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(android.text.SpannableStringBuilder Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pelmerel.android.feature.profilemenu.BR.text);
        super.requestRebind();
    }

    // no observable fields are bound in this layout
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setText arriving
            // during the pass marks bit 0x1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder text = this.text;
        // Mask 0x3 fires on either a text change or a full invalidation. setLinkedText runs after
        // setText on the same value, so whatever it applies to the view comes last.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
            pelmerel.android.view.ViewExtensionsKt.setLinkedText(this.textView, text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
