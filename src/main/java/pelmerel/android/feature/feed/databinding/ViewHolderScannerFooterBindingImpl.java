/*
 * Binds a footer whose single label shows a SpannableStringBuilder. setText stores the text, sets
 * bit 0x1 and requests a rebind. executeBindings applies the text when that bit or the
 * full-invalidation bit 0x2 is set. It first sets the text as plain text, then passes it through
 * setLinkedText on the same label.
 */
package pelmerel.android.feature.feed.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderScannerFooterBindingImpl extends ViewHolderScannerFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both views, the LinearLayout in slot 0 and the label in slot 1, are found through binding
     * tags, so no id table is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public ViewHolderScannerFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Handles only BindingVariables.termsText and returns false for any other ID.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.termsText == variableId) {
            setText((SpannableStringBuilder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(SpannableStringBuilder text) {
        // A null text is stored as is and passed to both calls in executeBindings.
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.termsText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableStringBuilder text = this.text;
        // Example: a fresh binding has flags 0x2 from invalidateAll, and 0x2 & 0x3 is non-zero, so
        // the label is written with a null text even if setText was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
            ViewExtensionsKt.setLinkedText(this.label, text);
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

    private ViewHolderScannerFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first rebind writes the label.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
