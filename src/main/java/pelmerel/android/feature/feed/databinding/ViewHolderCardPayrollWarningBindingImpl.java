/*
 * Fills a three-view card layout from two bindable values: a click listener applied to the card
 * and a string shown in the title text. Each setter stores its value, sets one bit in mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings later takes and clears those bits
 * and touches only the views whose bits were set. The constructor maps the views, clears their
 * binding tags and calls invalidateAll, so the first pass binds both values.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.feature.feed.R;

public class ViewHolderCardPayrollWarningBindingImpl extends ViewHolderCardPayrollWarningBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that have an ID but no binding expression to their slot in the mapped
     * array. The card image goes to slot 2, while the root (0) and title (1) get their slots from
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final MaterialCardView cardView;

    @NonNull
    private final TextView titleView;

    /**
     * Bit 1 marks the listener, bit 2 the caption and bit 4 a full rebind. The -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.cardImage, 2);
    }

    public ViewHolderCardPayrollWarningBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and returns an array of 3 views indexed by the slots above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHolderCardPayrollWarningBindingImpl(
            DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] views
    ) {
        super(bindingComponent, root, 0, (ImageView) views[2]);
        this.cardView = (MaterialCardView) views[0];
        // Clearing the tag removes the binding marker that mapBindings read, which leaves the
        // view's tag free for other use.
        this.cardView.setTag(null);

        this.titleView = (TextView) views[1];
        this.titleView.setTag(null);

        // Links this binding to the root view so that it can be fetched back from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        // Returns false for any variable ID this layout does not use. The value is cast without a
        // check, so a value of the wrong type throws ClassCastException.
        boolean variableSet = true;

        if (BindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (BindingVariables.message == variableId) {
            setCaption((String) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // The snapshot and the reset happen together under the lock. A setter that races with this
        // pass therefore sets its bit on the cleared flags and triggers another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final View.OnClickListener listener = this.clickListener;
        final String caption = this.text;
        // Each mask combines a value's own bit with the full-rebind bit 4. For example, after only
        // setCaption, dirtyFlags is 2, so clickFlags is 0 and captionFlags is 2, and only the text
        // is rebound.
        final long clickFlags = dirtyFlags & 0x05L;
        final long captionFlags = dirtyFlags & 0x06L;
        boolean hasClickListener = false;

        if (clickFlags != 0L) {
            hasClickListener = listener != null;
        }

        if (clickFlags != 0L) {
            // The card is made clickable only when a listener is present, so passing null both
            // removes the handler and turns clickability off.
            ViewBindingAdapter.setOnClick(cardView, listener, hasClickListener);
        }

        if (captionFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, caption);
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
            // Sets only bit 4, which both masks in executeBindings include, so every bound view is
            // refreshed on the next pass.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Stores the string in the inherited text field, marks bit 2 and notifies observers of
     * BindingVariables.message before asking for a rebind. The text view itself changes later in
     * executeBindings, not here.
     */
    public void setCaption(final String caption) {
        this.text = caption;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.message);
        super.requestRebind();
    }

    public void setClickListener(@Nullable final View.OnClickListener listener) {
        clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
