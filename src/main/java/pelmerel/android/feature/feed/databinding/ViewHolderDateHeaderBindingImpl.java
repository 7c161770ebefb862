/*
 * Puts two strings into the date header's label and value views. setVariable routes the dateInfo
 * variable to valueText and the day variable to labelText. Each setter sets a dirty bit under the
 * lock and requests a rebind, and executeBindings applies only the flagged text. Bit 0x1 is the
 * value, 0x2 the label, and 0x4, from invalidateAll, selects both.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pelmerel.android.feature.feed.BindingVariables;

public class ViewHolderDateHeaderBindingImpl extends ViewHolderDateHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // `=-1` forces update.
    private long dirtyFlags = -1;

    public ViewHolderDateHeaderBindingImpl(@NonNull DataBindingComponent cmp, @NonNull View view) {
        // mapBindings fills 3 slots: the root layout in slot 0 and the two text views in slots 1
        // and 2, with no id table passed.
        this(cmp, view, ViewDataBinding.mapBindings(cmp, view, 3, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int field, @Nullable Object value) {
        boolean handled = true;
        if (BindingVariables.dateInfo == field) {

            setValueText((String) value);
        }
        else if (BindingVariables.day == field) {

            setLabelText((String) value);
        }
        else {
            handled = false;
        }
        return handled;
    }

    public void setLabelText(@Nullable java.lang.String labelText) {
        this.labelText = labelText;
        // The lock guards dirtyFlags against the copy-and-clear in executeBindings, so that no bit
        // set concurrently is lost.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.labelText);
        super.requestRebind();
    }

    public void setValueText(@Nullable java.lang.String valueText) {
        this.valueText = valueText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.valueText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs mid-pass set a bit for the
        // next pass instead of having it erased.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String valueText = this.valueText;
        java.lang.String labelText = this.labelText;

        // Mask 0x6 is the label bit 0x2 or the invalidate bit 0x4; e.g. if only setLabelText ran,
        // the flags are 0x2, so the label is set here and 0x2 & 0x5 = 0 leaves the value
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.label, labelText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.value, valueText);
        }
    }
    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both masks in executeBindings, so the next pass rewrites both
                // texts.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Slots 1 and 2 become label and value and slot 0 the root LinearLayout. The constructor
     * clears their tags, tags the root with this binding, and queues a first pass that writes the
     * initial null strings.
     */
    private  ViewHolderDateHeaderBindingImpl(@NonNull DataBindingComponent cmp, @NonNull View view, @NonNull Object[] bindings) {
            super(cmp, view, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.label.setTag(null);
        this.value.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
