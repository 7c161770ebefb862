/*
 * Binds a ShortNewsCard and a click listener onto a card layout with description and title texts,
 * an image, an unread indicator and a domain button. Setters store the value in the base class,
 * set bit 0x1 for the card or 0x2 for the listener, and request a rebind. invalidateAll sets the
 * full bit 0x4. executeBindings snapshots and clears the flags under the lock, reads the card's
 * getters once and writes only the views whose masks match.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appboy.models.cards.ShortNewsCard;

import pelmerel.android.feature.profilemenu.BindingVariables;
import pelmerel.android.view.ViewExtensionsKt;

public class ShortNewsCardBinding extends ShortNewsCardBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CardView mRootView;

    /**
     * -1 keeps every bit dirty until the constructor's invalidateAll sets just the full bit.
     */
    private long mDirtyFlags = -1L;

    public ShortNewsCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views by binding tag, with the CardView root at slot 0; no id
        // table is used because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShortNewsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 must hold a Button, an ImageView, two TextViews and a plain View as cast
        // here, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[4], (View) bindings[5], (Button) bindings[1]);
        this.mRootView = (CardView) bindings[0];
        this.mRootView.setTag(null);
        this.descriptionView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.unreadIndicator.setTag(null);
        this.domainButton.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // The full bit 0x4 is part of both masks in executeBindings, so it alone forces every
            // view to be written.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter called during this pass marks its bit for
            // the following pass instead of being overwritten.
            mDirtyFlags = 0;
        }
        ShortNewsCard card = this.mCard;
        OnClickListener listener = this.mClickListener;

        boolean viewed = false;
        String url = null;
        String imageUrl = null;
        String title = null;
        String description = null;
        String domain = null;
        boolean hasUrl = false;
        boolean unread = false;
        // 0x5 means the card or the full bit, and 0x6 means the listener or the full bit. Example:
        // setCard alone leaves 0x1, so cardFlags is 1, listenerFlags is 0, and the button keeps
        // its current listener.
        long cardFlags = dirtyFlags & 0x5L;
        long listenerFlags = dirtyFlags & 0x6L;

        if (cardFlags != 0L) {
            // A null card leaves url null and viewed false. hasUrl then becomes false and unread
            // becomes true, so the button gets setVisible(false) and the indicator gets
            // setVisible(true).
            if (card != null) {
                url = card.getUrl();
                imageUrl = card.getImageUrl();
                title = card.getTitle();
                description = card.getDescription();
                viewed = card.getViewed();
                domain = card.getDomain();
            }
            hasUrl = url != null;
            unread = !viewed;
        }

        if (cardFlags != 0L) {
            // All card-driven writes happen together under one mask, so a new card refreshes text,
            // image and both visibility states at once.
            TextViewBindingAdapter.setText(this.descriptionView, description);
            ViewExtensionsKt.loadImageUrl(this.imageView, imageUrl);
            TextViewBindingAdapter.setText(this.titleView, title);
            ViewExtensionsKt.setVisible(this.unreadIndicator, unread);
            TextViewBindingAdapter.setText(this.domainButton, domain);
            ViewExtensionsKt.setVisible(this.domainButton, hasUrl);
        }
        if (listenerFlags != 0L) {
            // Only the domain button receives the listener; null is passed through unchanged.
            this.domainButton.setOnClickListener(listener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;

        // Ids other than these two return false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BindingVariables.infoModelShort == variableId) {
            setCard((ShortNewsCard) variable);
            handled = true;
        } else if (BindingVariables.clickListener == variableId) {
            setClickListener((OnClickListener) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    public void setCard(@Nullable ShortNewsCard card) {
        this.mCard = card;
        synchronized (this) {
            // Marks only the card bit, so the listener is not reapplied on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.infoModelShort);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so this never requests a rebind.
        return false;
    }
}
