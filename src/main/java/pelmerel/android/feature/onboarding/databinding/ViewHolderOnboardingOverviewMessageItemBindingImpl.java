/*
 * Pushes a Spannable text variable into one TextView through the data-binding rebind cycle.
 * setText stores the value, sets bit 1 and requests a rebind, and executeBindings later copies the
 * value to the view when bit 1 or the all bit is set.
 */
package pelmerel.android.feature.onboarding.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.onboarding.DataBindingVariables;

public class ViewHolderOnboardingOverviewMessageItemBindingImpl extends ViewHolderOnboardingOverviewMessageItemBinding {
    // Dirty bits: 1 = text, 2 = invalidate all
    private long dirtyFlags = -1L;

    public ViewHolderOnboardingOverviewMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the spannableText id is handled; other ids return false. A value that is not a
        // Spannable throws ClassCastException on the cast.
        if (DataBindingVariables.spannableText == variableId) {
            setText((Spannable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(Spannable text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(DataBindingVariables.spannableText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit again and gets another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Spannable text = this.text;
        // Example: after setText the flags are 1, and 1 & 3 = 1, so the text is set. After
        // invalidateAll they are 2, and 2 & 3 = 2, so it is set too.
        long dirtyFlagsOrNotZero = dirtyFlags & 0x3L;
        if (dirtyFlagsOrNotZero != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ViewHolderOnboardingOverviewMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds = null;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
