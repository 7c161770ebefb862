/*
 * Binds a status row: setVariable routes the titleTextRes and titleText variables to setValue and
 * setText, each of which stores the value, marks a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock and passes the
 * label, value and text to TextBinder.bindText. The constructor looks up the views, clears their
 * tags and calls invalidateAll, so the first pass always binds.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.todomanager.BR;
import pelmerel.android.feature.todomanager.R;
import pelmerel.android.ui.TextBinder;

public class TodoStatusBindingImpl extends TodoStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is value, bit 2 is text and bit 4 is a full rebind; the starting -1 is replaced by 4
     * when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public TodoStatusBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.titleTextRes == variableId) {
            // Unboxing means a null or non-Integer variable throws here instead of being ignored.
            setValue((Integer) variable);
        } else if (BR.titleText != variableId) {
            return false;
        } else {
            setText((String) variable);
        }
        return true;
    }

    public void setText(String text2) {
        this.text = text2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    public void setValue(int value2) {
        this.value = value2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int value3 = this.value;
        String text3 = this.text;
        // Mask 7 covers all three bits, so any setter or invalidateAll leads to one bindText call
        // with both current values.
        if ((dirtyFlags2 & 7) != 0) {
            TextBinder.bindText(this.label, value3, text3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    private TodoStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the icon's id to slot 2 of the array mapBindings fills; the constructor reads the
        // container from slot 0 and the label from slot 1.
        sparseIntArray.put(R.id.status_icon, 2);
    }
}
