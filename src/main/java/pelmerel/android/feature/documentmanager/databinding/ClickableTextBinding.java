/*
 * Binds a click listener and a text, given as an int and a string that TextBinder.bindText
 * combines, onto a single TextView. Each setter stores its value in an inherited field, sets one
 * dirty bit under the instance lock and requests a rebind. executeBindings then takes and clears
 * the bits in one step and updates only the properties whose bits were set. The constructor ends
 * with invalidateAll so that the first pass applies everything.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.documentmanager.BindingIds;
import pelmerel.android.ui.TextBinder;

@SuppressWarnings("all")
public class ClickableTextBinding extends LayoutBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    private final TextView textView;

    /**
     * Bits: 0x1 listener, 0x2 count, 0x4 label, 0x8 full rebind. The starting -1 is replaced by
     * the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public ClickableTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps one view with no included layouts and no extra id table, so bindings[0] is the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }
    private ClickableTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.textView = (TextView) bindings[0];
        textView.setTag(null);
        setRootTag(root);
        // invalidate all flags
        invalidateAll();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object value)  {
        // Returns true only for the three ids it recognises. A value of the wrong type throws
        // ClassCastException, and a null for textRes throws NullPointerException when it is
        // unboxed to int.
        if (BindingIds.clickListener == variableId) {
            setClickHandler((View.OnClickListener) value);
        }
        else if (BindingIds.textRes == variableId) {
            setCount((Integer) value);
        }
        else if (BindingIds.text == variableId) {
            setLabel((String) value);
        }
        else  {
            return false;
        }
        return true;
    }

    public void setClickHandler(View.OnClickListener clickHandler)  {
        this.clickListener = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.clickHandler);
        super.requestRebind();
    }

    public void setLabel(String label)  {
        this.text = label;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.label);
        super.requestRebind();
    }

    public void setCount(int count)  {
        this.mFlag = count;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.labelRes);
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
        long dirtyFlags;
        View.OnClickListener clickHandler;
        int count;
        String label;
        synchronized (this) {
            // mark & clear flags
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass sets a fresh bit
            // and gets its own rebind, so its change is not lost.
            this.dirtyFlags = 0;
        }
        // read
        clickHandler = this.clickListener;
        count = this.mFlag;
        label = this.text;
        // Example: after setCount(5) only 0x2 is set. 0x2 & 0x9 is 0, so the listener is left
        // alone, while 0x2 & 0xe is non-zero, so bindText runs.
        boolean clickHandlerNotNull = (dirtyFlags & 0x9L) != 0 && clickHandler != null;

        if ((dirtyFlags & 0x9L) != 0) {
            this.textView.setFocusable(clickHandlerNotNull);
            // A null listener makes the view neither focusable nor clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.textView, clickHandler, clickHandlerNotNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBinder.bindText(this.textView, count, label);
        }

    }
    @Override
    public boolean hasPendingBindings()  {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll()  {
        synchronized (this) {
            // Assigns rather than ORs, but 0x8 is in both masks that executeBindings tests, so
            // every property is rewritten anyway.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
