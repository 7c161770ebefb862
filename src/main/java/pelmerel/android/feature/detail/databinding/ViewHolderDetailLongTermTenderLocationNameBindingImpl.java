/*
 * Writes a caption and an int level into one TextView through TextBinder.bindText, the same
 * adapter the colour-and-text location binding uses. setText and setLabelLevel, or setVariable
 * with the text and labelLevel ids, store the value, set bit 0x2 or 0x1, notify observers and
 * request a rebind. executeBindings takes and clears the bits under the lock and, when any bit is
 * set, passes both values in one call.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ViewHolderDetailLongTermTenderLocationNameBindingImpl extends ViewHolderDetailLongTermTenderLocationNameBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set at first. The constructor's invalidateAll narrows the field to 0x4, which
     * still forces the first bind.
     */
    private long mDirtyFlags = -1L;
    public ViewHolderDetailLongTermTenderLocationNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (pelmerel.android.feature.detail.BindingVariables.labelLevel == variableId) {
            // The cast unboxes, so the labelLevel value must be an Integer. Ids other than these
            // two return false.
            setLabelLevel((int) variable);
        }
        else if (pelmerel.android.feature.detail.BindingVariables.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(String Text) {
        this.mCaption = Text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(pelmerel.android.feature.detail.BindingVariables.text);
        super.requestRebind();
    }
    public void setLabelLevel(int LabelLevel) {
        this.mLevel = LabelLevel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pelmerel.android.feature.detail.BindingVariables.labelLevel);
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
        int mLevel = this.mLevel;
        String mCaption = this.mCaption;

        // 0x7 covers level, caption and full invalidation. Updating one input re-sends both,
        // because bindText takes them together.
        if ((dirtyFlags & 0x7L) != 0) {
            pelmerel.android.ui.TextBinder.bindText(this.labelView, mLevel, mCaption);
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

    private ViewHolderDetailLongTermTenderLocationNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // bindings[0] is both the root and labelView. Its tag is cleared before setRootTag
        // registers this binding on the root.
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
