/*
 * Binds three title variables into a constraint-layout row. Each setter stores its value, marks a
 * dirty bit and requests a rebind: setLevel marks 0x1, setCaption marks 0x2 and setHighlighted
 * marks 0x4, while invalidateAll marks 0x8. executeBindings later snapshots and clears the bits,
 * then hands count, text and flag together to setTextOrMarkdown on mSecondTextView.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ViewHolderCancelationShiftTitleBindingImpl extends ViewHolderCancelationShiftTitleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings find the headerText view by its id and put it in slot 2 of the bindings
     * array, which the private constructor passes on as mFirstTextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(pelmerel.android.feature.detail.ViewIds.headerText, 2);
    }

    public ViewHolderCancelationShiftTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The titleRes id routes to setLevel, title routes to setCaption and titleMarkdown routes
        // to setHighlighted. Any other id returns false, so the caller learns this binding has no
        // such variable.
        if (pelmerel.android.feature.detail.BindingVariables.titleRes == variableId) {
            setLevel((int) variable);
        } else if (pelmerel.android.feature.detail.BindingVariables.title == variableId) {
            setCaption((String) variable);
        } else if (pelmerel.android.feature.detail.BindingVariables.titleMarkdown == variableId) {
            setHighlighted((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCaption(String Caption) {
        this.mText = Caption;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(pelmerel.android.feature.detail.BindingVariables.title);
        super.requestRebind();
    }
    public void setHighlighted(boolean Highlighted) {
        this.mFlag = Highlighted;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(pelmerel.android.feature.detail.BindingVariables.titleMarkdown);
        super.requestRebind();
    }
    public void setLevel(int Level) {
        this.mCount = Level;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pelmerel.android.feature.detail.BindingVariables.titleRes);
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
        // Copies and zeroes the flags under the lock, so a setter that runs meanwhile sets a fresh
        // bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mLevel = mCount;
        String mCaption = mText;
        boolean mHighlighted = mFlag;

        // Mask 0xf covers all four bits, so a change to any one variable rebinds the text view
        // with all three current values. For example, setHighlighted(true) marks only 0x4, yet
        // mLevel and mCaption are still passed along with the flag.
        if ((dirtyFlags & 0xfL) != 0) {
            pelmerel.android.view.ViewExtensionsKt.setTextOrMarkdown(this.mSecondTextView, mLevel, mCaption, mHighlighted);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private ViewHolderCancelationShiftTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // mapBindings filled three slots: slot 0 is the root layout, slot 1 becomes
        // mSecondTextView and slot 2 becomes mFirstTextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mSecondTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
