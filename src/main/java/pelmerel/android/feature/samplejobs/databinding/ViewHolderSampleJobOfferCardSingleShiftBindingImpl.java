/*
 * Binds a day string, a time string and a click listener onto a card with two text views and a
 * root layout. Each setter stores its value, sets one dirty bit under the lock and requests a
 * rebind. executeBindings takes and clears the bits and writes only the affected views. The day
 * value is stored as title and shown in captionView, and the time value is stored as subtitle and
 * shown in titleView. The constructor maps four views and invalidates everything, so the first
 * pass writes all of them.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.feature.samplejobs.BindingVariables;
import pelmerel.android.feature.samplejobs.SampleJobIds;

public class ViewHolderSampleJobOfferCardSingleShiftBindingImpl extends ViewHolderSampleJobOfferCardSingleShiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
      sViewsWithIds = new SparseIntArray();
      // offerImage is found by id and placed at index 3, the ImageView slot; indices 1 and 2 hold
      // the text views.
      sViewsWithIds.put(SampleJobIds.offerImage, 3);
    }

    // views
    @NonNull private final ConstraintLayout rootLayout;

    public ViewHolderSampleJobOfferCardSingleShiftBindingImpl(@NonNull DataBindingComponent bindings, @NonNull View root) {
    // Four slots cover indices 0 to 3, with index 0 being the root ConstraintLayout kept in
    // rootLayout.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderSampleJobOfferCardSingleShiftBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
      super(bindings, root, 0,
            (TextView) views[1]
            , (ImageView) views[3]
            , (TextView) views[2]
            );
    captionView.setTag(null);
    rootLayout = (ConstraintLayout) views[0];
    rootLayout.setTag(null);
    titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
      // Bit 3 (value 8) is in every mask executeBindings tests (9, 10, 12), so setting it alone
      // forces all three writes.
      dirtyFlags = 1L << 3L;
    }
    requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Title and subtitle are keyed by day and time here, not by the detail
        // layout's ids. Unknown ids return false.
        boolean variableSet;
        if (BindingVariables.day == variableId) {
        setTitle((String) variable);
        variableSet = true;
    }
    else
    if (BindingVariables.clickListener == variableId) {
        setClickListener((android.view.View.OnClickListener) variable);
        variableSet = true;
    }
    else
    if (BindingVariables.time == variableId) {
        setSubtitle((String) variable);
        variableSet = true;
    }
    else
    {
        variableSet = false;
    }
    return variableSet;
    }

    /**
     * @param clickListener set the value of {@link #rootLayout}
     */
    public void setClickListener( @Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
      dirtyFlags |= 1L << 1L;
    }
    notifyPropertyChanged(BindingVariables.clickListener);
    super.requestRebind();
    }

    /**
     * @param title set the value of {@link #captionView}
     */
    public void setTitle( @Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
      // Example: setTitle alone leaves dirtyFlags at 1, so only the mask 9 test passes and
      // captionView is the only view rewritten.
      dirtyFlags |= 1L << 0L;
    }
    notifyPropertyChanged(BindingVariables.day);
    super.requestRebind();
    }

    /**
     * @param subtitle set the value of {@link #titleView}
     */
    public void setSubtitle( @Nullable java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
      dirtyFlags |= 1L << 2L;
    }
    notifyPropertyChanged(BindingVariables.time);
    super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are swapped out under the lock, so bits set by a concurrent setter remain
            // for the next pass rather than being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String subtitle = this.subtitle;
        boolean clickable = false;

        if ((dirtyFlags & 10L) != 0) {
                // clickable only while a listener is set
            clickable = clickListener != null;
        }

        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(this.captionView, title);
        }
        if ((dirtyFlags & 10L) != 0) {
            // A null listener passes clickable false, so removing the listener also makes the root
            // non-clickable.
            ViewBindingAdapter.setOnClick(this.rootLayout, clickListener, clickable);
        }
        if ((dirtyFlags & 12L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding passes zero local fields to the base and watches
        // nothing observable.
        return false;
    }
}
