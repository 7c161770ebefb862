/*
 * Binds the overview title row, whose root TextView is the only mapped view. setText and
 * setTextResId, called directly or through setVariable with BR.text and BR.textRes, store their
 * value, set bits 0x2 and 0x1 and request a rebind. executeBindings then passes both current
 * values to TextBinder.bindText together, so the view always gets the pair rather than just the
 * value that changed.
 */
package pelmerel.android.feature.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.onboarding.BR;
import pelmerel.android.ui.TextBinder;

public class ViewHolderOnboardingOverviewTitleItemBindingImpl extends ViewHolderOnboardingOverviewTitleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id alone, so the map is null and mapBindings returns a single slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ViewHolderOnboardingOverviewTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }
    private ViewHolderOnboardingOverviewTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, so textView and the root are the same view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.textRes == variableId) {
                // A null here throws NullPointerException on unboxing. A null String for BR.text
                // is stored and later handed to bindText as is.
                setTextResId((int) variable);
            }
            else if (BR.text == variableId) {
                setText((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    
    public void setTextResId(int TextResId) {
        this.textResId = TextResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textRes);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setter running during the pass
        // schedules its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textResId = this.textResId;
        java.lang.String text = this.text;

        // Mask 0x7 joins textResId (0x1), text (0x2) and invalidateAll (0x4). For example, after
        // only setText the flags are 0x2, 0x2 & 0x7 is nonzero, and bindText still receives the
        // stored textResId alongside the new text.
        if ((dirtyFlags & 0x7L) != 0) {
            TextBinder.bindText(this.textView, textResId, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags with 0x4 drops any per-value bits, which is safe because 0x4 alone
        // satisfies the 0x7 mask.
        synchronized(this) {
            // 0x4 marks every binding as dirty
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
