/*
 * Pushes a row's ConstraintLayout root back along the Z axis by an int offset. setOffset, or
 * setVariable with the translation id, stores the offset in mCount, sets dirty bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the bits, negates the offset and applies
 * it as translationZ. invalidateAll uses bit 0x2, and either bit triggers the write.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ViewHolderDetailLongTermTenderDummyShiftItemBindingImpl extends ViewHolderDetailLongTermTenderDummyShiftItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    /**
     * The field starts with every bit set, and the constructor's invalidateAll then replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ViewHolderDetailLongTermTenderDummyShiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (pelmerel.android.feature.detail.BindingVariables.translation == variableId) {
            // This cast unboxes, so the value for translation must be an Integer.
            setOffset((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffset(int Offset) {
        this.mCount = Offset;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pelmerel.android.feature.detail.BindingVariables.translation);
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
        int mOffset = mCount;

        int mOffsetNegate = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, an offset of 4 gives a translationZ of -4, so a larger offset places
            // the view further back.
            mOffsetNegate = -(mOffset);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // setTranslationZ exists only from API 21, so on older builds the offset is
                // computed but never applied.
                if (getBuildSdkInt() >= 21) {
                    this.rootLayout.setTranslationZ(mOffsetNegate);
                }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ViewHolderDetailLongTermTenderDummyShiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // bindings[0] is the root ConstraintLayout, and it is the view whose Z translation
        // changes.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
