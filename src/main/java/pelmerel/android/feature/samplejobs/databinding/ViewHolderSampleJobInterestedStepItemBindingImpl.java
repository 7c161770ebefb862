/*
 * Binds a step's text and color onto the single text view that is the row's root. setVariable
 * sends the title and titleRes ids to setText and setTextColor. Each setter stores its value, sets
 * a bit in mDirtyFlags under the lock, notifies and requests a rebind. executeBindings then clears
 * the bits and, if any was set, passes both values to TextBinder.bindText.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.samplejobs.BindingVariables;
import pelmerel.android.ui.TextBinder;

public class ViewHolderSampleJobInterestedStepItemBindingImpl extends ViewHolderSampleJobInterestedStepItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view needs lookup by id, because the only view is the tagged root.
        sViewsWithIds = null;
    }

    /**
     * Bits are 0x1 for color, 0x2 for text and 0x4 for a full rebind. The starting value of -1 is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderSampleJobInterestedStepItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // titleRes maps to the color setter, and a null value throws on unboxing to int.
        if (BindingVariables.titleRes == variableId) {
            setTextColor((Integer) variable);
        } else if (BindingVariables.title == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.titleRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a concurrent setter's bit survives for a later
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColor = this.textColor;
        String text = this.text;

        // Any of the three bits rebinds text and color together. For example, setTextColor alone
        // leaves 0x1, and 0x7 & 0x1 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            TextBinder.bindText(this.textView, textColor, text);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The array has one slot, and the root view itself is the text view in slot 0.
     */
    private ViewHolderSampleJobInterestedStepItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        this.textView.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind, even before any variable is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
