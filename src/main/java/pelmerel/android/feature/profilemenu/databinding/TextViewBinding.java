/*
 * Binds a SpannableStringBuilder to a layout whose only view, the root, is a TextView. setText
 * stores the text, marks bit 0x1 and requests a rebind, and executeBindings sets the text and then
 * passes the same value to setLinkedText. invalidateAll's bit 0x2 forces the same pass, and a
 * synchronized dirtyFlags word links the setter, hasPendingBindings and executeBindings.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pelmerel.android.feature.profilemenu.BindingVariables;
import pelmerel.android.view.ViewExtensionsKt;

public class TextViewBinding extends AbstractTextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1L;

    public TextViewBinding(@NonNull final DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // A single slot: the root itself is the TextView, so slot 0 is both the root and textView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private TextViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]
        );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // descriptionText is the only accepted id; other ids return false, and a value that is not
        // a SpannableStringBuilder fails the cast.
        if (BindingVariables.descriptionText == variableId) {
            setText((android.text.SpannableStringBuilder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable android.text.SpannableStringBuilder text) {
        this.mText = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.descriptionText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SpannableStringBuilder androidXDataBindingViewDataBindingMText;

        // Mask 0x3 covers the text bit and the full-rebind bit; the else branch only gives the
        // final local a value.
        if ((dirtyFlags & 0x3L) != 0) {
            // read variables
            androidXDataBindingViewDataBindingMText = mText;
        } else {
            androidXDataBindingViewDataBindingMText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText runs first, then setLinkedText receives the same object, which is null if
            // setText was never called.
            TextViewBindingAdapter.setText(this.textView, androidXDataBindingViewDataBindingMText);
            ViewExtensionsKt.setLinkedText(this.textView, androidXDataBindingViewDataBindingMText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
