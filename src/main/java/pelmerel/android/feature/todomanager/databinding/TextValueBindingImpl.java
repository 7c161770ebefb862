/*
 * Fills a lone root TextView from an int count and a string text through TextBinder.bindText.
 * setText and setCount mark bits 0x2 and 0x1, and invalidateAll marks 0x4. executeBindings binds
 * once whenever any bit of mask 0x7 is set, always passing both current values.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.todomanager.BR;
import pelmerel.android.ui.TextBinder;

public class TextValueBindingImpl extends TextValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final TextView textView;

    public TextValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills one slot from the root view, which the private constructor casts to
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // Makes sure the first executeBindings pass runs bindText even if no variable has been
        // set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for the two known ids and false otherwise. The count branch throws if
        // variable is null, because the value is unboxed to int.
        if (BR.textRes == variableId) {
            setCount((int) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            // Setting the bit and then requesting a rebind batches this change with any other
            // setter calls made before the pass runs.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x4 alone already lies inside mask 0x7.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps a bit set by a concurrent setter for the
            // next pass instead of erasing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int count = mCount;
        java.lang.String text = mText;
        if ((dirtyFlags & 0x7L) != 0) {
            TextBinder.bindText(this.textView, count, text);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
