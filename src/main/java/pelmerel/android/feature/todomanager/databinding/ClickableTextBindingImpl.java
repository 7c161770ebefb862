/*
 * Binds a single root TextView to three variables: a click listener, an int count and a string
 * text. Each setter stores its value, sets its own bit in dirtyFlags under the instance lock and
 * requests a rebind. executeBindings later takes and clears the flags, then pushes the text
 * through TextBinder.bindText and the listener through ViewBindingAdapter.setOnClick, but only for
 * the groups whose bits are set. invalidateAll sets bit 0x8, which both masks include, so a full
 * rebind updates everything.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.feature.todomanager.BR;
import pelmerel.android.ui.TextBinder;

public class ClickableTextBindingImpl extends ClickableTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final TextView textView;

    public ClickableTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for one slot; the private constructor then reads the root view from
        // index 0 as a TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ClickableTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass writes both the text and the
        // listener, even if no setter has run.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each recognised id goes to its typed setter. A wrong type throws ClassCastException, and
        // a null value for the int case throws on unboxing.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.textRes == variableId) {
            setCount((int) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            // An unknown id returns false, which tells the caller that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener; executeBindings tests it through mask 0x9.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x4 marks the text and is tested through mask 0xe, together with count (0x2) and
            // the full-invalidate bit (0x8).
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: both binding masks (0x9
                // and 0xe) include it.
                dirtyFlags = 0x8L;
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
            // Copying and clearing the flags in one locked step means a setter running during the
            // pass sets a fresh bit, which triggers a later rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        int count = mCount;
        java.lang.String text = mText;
        boolean hasClickListener = false;

        // hasClickListener mirrors clickListener != null. setOnClick uses it to set whether the
        // view is clickable, so a null listener leaves the view non-clickable.
        if ((dirtyFlags & 0x9L) != 0) {
            if (clickListener != null) {
                hasClickListener = true;
            } else {
                hasClickListener = false;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBinder.bindText(this.textView, count, text);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setOnClick(this.textView, clickListener, hasClickListener);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
