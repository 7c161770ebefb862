/*
 * Binds two strings into two TextViews under a ConstraintLayout root. setFirstText and
 * setSecondText store their string, set bit 0x1 or 0x2, notify observers and request a rebind.
 * executeBindings swaps the flags out under the lock and calls ViewExtensionsKt.setText only for
 * the views whose mask is hit. The constructor ends with invalidateAll, whose bit 0x4 is in both
 * masks, so the first pass fills both views.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.detail.BindingVariables;

public class ViewHolderGroupDetailLocationNameBindingImpl extends ViewHolderGroupDetailLocationNameBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewHolderGroupDetailLocationNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHolderGroupDetailLocationNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes titleView and bindings[1] becomes valueView, so the slot order is
        // the reverse of the parameter order; slot 0 is the root layout.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // name goes to setFirstText and district to setSecondText. The String casts accept null,
        // and any other id returns false.
        if (BindingVariables.name == variableId) {
            setFirstText((String) variable);
        } else if (BindingVariables.district == variableId) {
            setSecondText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSecondText(String SecondText) {
        this.mSubtitle = SecondText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.district);
        super.requestRebind();
    }

    public void setFirstText(String FirstText) {
        this.mCaption = FirstText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.name);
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
        java.lang.String firstText = this.mCaption;
        java.lang.String secondText = this.mSubtitle;

        // titleView shows secondText: mask 0x6 is bit 0x2 from setSecondText plus the invalidate
        // bit.
        if ((dirtyFlags & 0x6L) != 0) {
            pelmerel.android.view.ViewExtensionsKt.setText(this.titleView, secondText);
        }
        // valueView shows firstText: mask 0x5 is bit 0x1 from setFirstText plus the invalidate
        // bit. For example, setFirstText alone leaves 0x1, so only this block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            pelmerel.android.view.ViewExtensionsKt.setText(this.valueView, firstText);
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
}
