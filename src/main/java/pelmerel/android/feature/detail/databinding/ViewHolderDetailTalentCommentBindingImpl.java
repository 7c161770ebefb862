/*
 * Binds one nullable string, the talentComment variable, into the title view of a card layout.
 * setCardText, reached directly or through setVariable, stores the text in mText, raises bit 0x1
 * and requests a rebind. executeBindings copies and clears the flags under the lock. It writes the
 * title when bit 0x1 or the full-refresh bit 0x2 is set. The image and subtitle views are captured
 * but never written here.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import pelmerel.android.feature.detail.BindingVariables;
import pelmerel.android.feature.detail.DetailViewIds;

public class ViewHolderDetailTalentCommentBindingImpl extends ViewHolderDetailTalentCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The card image and subtitle are found by view id and placed in slots 2 and 3 of 4. Slot
        // 0 holds the card and slot 1 the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailViewIds.cardImage, 2);
        sViewsWithIds.put(DetailViewIds.cardSubtitle, 3);
    }
    // views
    @NonNull
    private final MaterialCardView mCardView;

    public ViewHolderDetailTalentCommentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderDetailTalentCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.mTitleView.setTag(null);
        this.mCardView = (MaterialCardView) bindings[0];
        this.mCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and is matched by the 0x3 mask below, so the title
                // is written on the first pass even if no text was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A non-null value that is not a String throws
        // ClassCastException.
        if (BindingVariables.talentComment == variableId) {
            setCardText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardText(@Nullable String CardText) {
        this.mText = CardText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.talentComment);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // With a local field count of 0 there are no observed fields, so this always returns
        // false.
        switch (localFieldId) {

        }

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under one lock keeps a concurrent setCardText from losing its bit:
        // the bit is handled either in this pass or in the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardText = mText;

        // Example: after setCardText the flags are 0x1, and 0x1 & 0x3 is 1, so the title receives
        // the text. A null text is passed on to setText as null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleView, cardText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): talentComment
        flag 1 (0x2L): null
    flag mapping end*/
}
