/*
 * Binds one click listener to the button of a layout of five mapped views, and passes the other
 * three children to the base class as found. setClickListener records the listener, marks bit 1
 * and requests a rebind. executeBindings applies the listener when bit 1 or the full-rebind bit 2
 * is set. The action image, title text and action text get their array slots from the ID table,
 * while the root and the button get theirs from binding tags.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.feature.feed.R;

public class ViewHolderHomeJobFeedEmptyFilterResultsBindingImpl extends ViewHolderHomeJobFeedEmptyFilterResultsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final Button button;

    @NonNull
    private final ConstraintLayout constraintLayout;

    /**
     * Bit 1 is the listener and bit 2 a full rebind. The constructor's invalidateAll replaces the
     * -1 start value with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionImage, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.actionText, 4);
    }


    public ViewHolderHomeJobFeedEmptyFilterResultsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the button, 2 the action image, 3 the title text and
        // 4 the action text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewHolderHomeJobFeedEmptyFilterResultsBindingImpl(
            DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] views
    ) {
        // The base constructor receives the action text, action image and title text slots in that
        // order.
        super(bindingComponent, root, 0, (TextView) views[4], (ImageView) views[2], (TextView) views[3]);
        this.constraintLayout = (ConstraintLayout) views[0];
        this.constraintLayout.setTag(null);

        this.button = (Button) views[1];
        this.button.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;

        // Only BindingVariables.onButtonClick is handled. Any other ID returns false and leaves
        // the state unchanged.
        if (BindingVariables.onButtonClick == variableId) {
            setClickListener((View.OnClickListener) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Taking and clearing the flags in one locked step means a listener set during this pass
        // marks fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final View.OnClickListener listener = clickListener;

        // Mask 3 is the listener bit or the full-rebind bit. setOnClickListener with a non-null
        // listener also makes the button clickable, while null only removes the handler.
        if ((dirtyFlags & 3L) != 0L) {
            button.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which the mask in executeBindings includes.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setClickListener(@Nullable final View.OnClickListener listener) {
        clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.onButtonClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
