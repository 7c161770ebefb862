/*
 * Binds a CaptionedImageCard and a click listener onto a card layout made of a CardView root, two
 * text views, an image view, a divider view and a button. Each setter stores its value, sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and rewrites only the views whose bits are set. Bit 0x1 marks the card, 0x2 marks
 * the listener, and 0x4 is the full bit set by invalidateAll, so the first pass after construction
 * writes every view.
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

import com.appboy.models.cards.CaptionedImageCard;

import pelmerel.android.feature.profilemenu.BindingVariables;
import pelmerel.android.view.ViewExtensionsKt;

public class CaptionedImageCardBinding extends CaptionedImageCardBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CardView mRootView;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public CaptionedImageCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the six views by their layout binding tags and returns them indexed 0
        // to 5, with the CardView root at 0. sViewsWithIds is null, so no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CaptionedImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[4], (View) bindings[5], (Button) bindings[1]);
        this.mRootView = (CardView) bindings[0];
        // Clears the binding tags that mapBindings used, now that each view is held in a field.
        this.mRootView.setTag(null);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.descriptionView.setTag(null);
        this.dividerView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the views show the current variables even when both are
        // still null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full bit, means executeBindings still has work to do.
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
            // Assigns rather than ORs. The full bit alone is enough because both masks in
            // executeBindings include 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A setter that runs during this pass
            // sets its bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaptionedImageCard card = this.captionedCard;
        OnClickListener listener = this.clickListener;

        boolean viewed = false;
        String url = null;
        String title = null;
        String imageUrl = null;
        String description = null;
        String domain = null;
        boolean hasUrl = false;
        boolean unread = false;
        // 0x5 is the card bit plus the full bit, and 0x6 is the listener bit plus the full bit.
        // Example: after only setClickListener, dirtyFlags is 0x2, so cardFlags is 0 and only the
        // button's listener is reapplied.
        long cardFlags = dirtyFlags & 0x5L;
        long listenerFlags = dirtyFlags & 0x6L;

        if (cardFlags != 0L) {
            // With a null card the locals keep their defaults. url stays null, so hasUrl is false;
            // viewed stays false, so unread is true and the divider gets setVisible(true).
            if (card != null) {
                url = card.getUrl();
                title = card.getTitle();
                imageUrl = card.getImageUrl();
                description = card.getDescription();
                viewed = card.getViewed();
                domain = card.getDomain();
            }
            hasUrl = url != null;
            unread = !viewed;
        }

        // All six view writes share the card mask, so any card change rewrites the texts, the
        // image and both visibility states together.
        if (cardFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, description);
            ViewExtensionsKt.loadImageUrl(this.imageView, imageUrl);
            TextViewBindingAdapter.setText(this.descriptionView, title);
            ViewExtensionsKt.setVisible(this.dividerView, unread);
            TextViewBindingAdapter.setText(this.actionButton, domain);
            ViewExtensionsKt.setVisible(this.actionButton, hasUrl);
        }
        if (listenerFlags != 0L) {
            // The listener is attached to the button only; a null listener is passed through
            // unchanged.
            this.actionButton.setOnClickListener(listener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;

        // Any other variable id returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BindingVariables.infoModelCaptioned == variableId) {
            setCard((CaptionedImageCard) variable);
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
        this.clickListener = clickListener;
        synchronized (this) {
            // Sets only the listener bit, so the next pass leaves the card-driven views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    public void setCard(@Nullable CaptionedImageCard card) {
        this.captionedCard = card;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.infoModelCaptioned);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so there is never a field change to react to.
        return false;
    }
}
