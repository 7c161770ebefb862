/*
 * Binds a label row made of an icon and a text, both given as ints. setIconResource and setText
 * store their value, set bit 0x1 or 0x2, notify observers and request a rebind. executeBindings
 * clears the flags and updates only the affected view. invalidateAll's bit 0x4 is in both masks,
 * so the first pass binds both views.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ViewHolderFeedbackLabelItemBindingImpl extends ViewHolderFeedbackLabelItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    public ViewHolderFeedbackLabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (pelmerel.android.feature.detail.BindingVariables.iconRes == variableId) {
            // Both variables are ints unboxed from the Object, so null for either one throws
            // NullPointerException; unknown ids return false.
            setIconResource((int) variable);
        }
        else if (pelmerel.android.feature.detail.BindingVariables.text == variableId) {
            setText((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconResource(int IconResource) {
        this.mIconResource = IconResource;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pelmerel.android.feature.detail.BindingVariables.iconRes);
        super.requestRebind();
    }
    public void setText(int Text) {
        this.mCount = Text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(pelmerel.android.feature.detail.BindingVariables.text);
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
        int mIconResource = this.mIconResource;
        int mCount = this.mCount;

        // 0x5 is icon plus invalidate. For example, setIconResource alone leaves 0x1, so only
        // setImageRes runs and the text stays as last bound.
        if ((dirtyFlags & 0x5L) != 0) {
            pelmerel.android.view.ViewExtensionsKt.setImageRes(this.iconView, mIconResource);
        }
        // TextView.setText(int) treats mCount as a string resource id and looks it up, so the
        // value must name an existing string resource.
        if ((dirtyFlags & 0x6L) != 0) {
            this.textView.setText(mCount);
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
            // Replaces pending bits with 0x4 only; both masks contain it, so no pending change is
            // skipped.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private ViewHolderFeedbackLabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Slot 1 is the ImageView and slot 2 the TextView; slot 0 is the root layout, which is
        // kept privately here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
