/*
 * Drives one Material button from two variables: setOnClickListener marks bit 0x1, setVisible
 * marks bit 0x2, and each then requests a rebind. executeBindings takes and clears the bits under
 * the lock. It updates visibility only for a visibility change or a full refresh, and the listener
 * only for a listener change or a full refresh. invalidateAll sets bit 0x4, which both checks
 * include, so the constructor's call binds both values on the first pass.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ViewHolderCancellationAcceptButtonBindingImpl extends ViewHolderCancellationAcceptButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starting with all bits set keeps hasPendingBindings true until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;
    public ViewHolderCancellationAcceptButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids fall through to the last branch and return false. A null value for the
        // visible id throws NullPointerException when it is unboxed to boolean.
        if (pelmerel.android.feature.detail.BindingVariables.clickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (pelmerel.android.feature.detail.BindingVariables.visible == variableId) {
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pelmerel.android.feature.detail.BindingVariables.clickListener);
        super.requestRebind();
    }
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(pelmerel.android.feature.detail.BindingVariables.visible);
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
        View.OnClickListener mOnClickListener = this.mOnClickListener;
        boolean mVisible = this.mVisible;
        boolean onClickListenerNotNull = false;
        int buttonViewAndroidVisibility = 0;

        // The button is only clickable while a listener is set
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 is the listener bit plus the refresh bit. The result of the null test
            // becomes the clickable argument further down.
            onClickListenerNotNull = (mOnClickListener) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(mVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // A hidden button becomes INVISIBLE rather than GONE, so it still holds its place
                // in the layout.
                buttonViewAndroidVisibility = mVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.buttonView.setVisibility(buttonViewAndroidVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setOnClick sets the listener and sets clickable from the null test, so a null
            // listener also leaves the button not clickable. For example, setVisible(false) alone
            // marks 0x2, which passes the 0x6 check but not 0x5, so only the visibility changes.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.buttonView, mOnClickListener, (onClickListenerNotNull));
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

    private ViewHolderCancellationAcceptButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[0]
            );
        this.buttonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
