/*
 * Data binding for a single text item. Two variables, an int stored in mLevel and a String stored
 * in mCaption, are pushed into one TextView through TextBinder.bindText. Each setter records a bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears the flags under the
 * same lock and rebinds when any bit is set. The constructor marks everything dirty, so the first
 * pass always writes the text.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FeedTextItemBinding extends SingleTextBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FeedTextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view from the root, index 0, which the private constructor
        // casts to the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }
    private FeedTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

            , (TextView) bindings[0]);


        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-invalidate flag; executeBindings tests mask 0x7, so this bit
            // alone forces bindText to run.
            mDirtyFlags = 4L;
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
        // titleRes goes to setCount and title goes to setLabel; any other id returns false. The
        // int cast unboxes, so a null value for titleRes throws NullPointerException.
        if (pelmerel.android.feature.feed.BR.titleRes == variableId) {
            setCount((int) variable);
        }
        else if (pelmerel.android.feature.feed.BR.title == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(@Nullable String Label) {
        this.mCaption = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BR.title);
        super.requestRebind();
    }
    public void setCount(int Count) {
        this.mLevel = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BR.titleRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset the flags inside the lock, so a setter racing with this pass
            // marks a fresh bit for the next pass instead of having it cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Count = this.mLevel;
        String Label = this.mCaption;
        // Mask 0x7 covers the count bit 0x1, the label bit 0x2 and the invalidate bit 0x4. A
        // change to either variable therefore re-renders the text with both current values.
        if ((dirtyFlags & 0x7L) != 0) {

                pelmerel.android.ui.TextBinder.bindText(this.textView, Count, Label);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
