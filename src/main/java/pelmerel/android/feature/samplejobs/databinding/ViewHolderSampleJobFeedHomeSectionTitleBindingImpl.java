/*
 * Pushes a section title's text and color into one text view. setVariable sends the title and
 * titleRes ids to setText and setTextColor. Each setter stores its value, sets a bit in
 * mDirtyFlags under the lock, notifies and requests a rebind. executeBindings then takes and
 * clears the bits and, when any bit is set, hands both values together to TextBinder.bindText.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.samplejobs.BindingVariables;
import pelmerel.android.ui.TextBinder;

public class ViewHolderSampleJobFeedHomeSectionTitleBindingImpl extends ViewHolderSampleJobFeedHomeSectionTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits are 0x1 for color, 0x2 for text and 0x4 for a full rebind. The value is -1 until the
     * constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderSampleJobFeedHomeSectionTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The titleRes id feeds the color setter, and a null value for it throws when unboxed to
        // int.
        if (BindingVariables.titleRes == variableId) {
            setTextColor((Integer) variable);
        } else if (BindingVariables.title == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.titleRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped out under the lock, so a setter that runs during this pass marks a
        // new bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColor = this.textColor;
        String text = this.text;

        // Mask 0x7 covers all three bits, so a change to either value rebinds text and color
        // together. For example, setText alone leaves 0x2, and 0x7 & 0x2 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            TextBinder.bindText(this.titleView, textColor, text);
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

    /**
     * Both views are found by tag because there is no id map: the root container is in slot 0 and
     * the title in slot 1.
     */
    private ViewHolderSampleJobFeedHomeSectionTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds the view even when no variable has been
        // set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
