/*
 * Binds five values onto a card layout: a click listener on the card, an int passed to the inner
 * ConstraintLayout, and three strings shown in three text views inherited from the base class.
 * Each setter stores into a base-class field, sets one bit in mDirtyFlags under the lock and
 * requests a rebind. executeBindings takes and clears the bits and touches only views whose bit,
 * or the full-rebind bit 32, is set. With no ID table, all five views get their slots from binding
 * tags.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderMandatoryPoolFeedGroupItemBindingImpl extends ViewHolderMandatoryPoolFeedGroupItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final MaterialCardView cardView;

    @NonNull
    private final ConstraintLayout container;

    /**
     * Bits: 1 value of setTitle, 2 listener, 4 value of setSubtitle, 8 value of setCount, 16 value
     * of setBadge, 32 full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public ViewHolderMandatoryPoolFeedGroupItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 and 1 are the card and the container. Slots 2 to 4 go to the base constructor in
        // the order 2, 4, 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewHolderMandatoryPoolFeedGroupItemBindingImpl(
            DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] views
    ) {
        super(bindingComponent, root, 0, (TextView) views[2], (TextView) views[4], (TextView) views[3]);
        this.cardView = (MaterialCardView) views[0];
        this.cardView.setTag(null);

        this.container = (ConstraintLayout) views[1];
        this.container.setTag(null);

        // All three inherited text views carry binding tags, so each one is cleared here.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;

        // BindingVariables.name feeds setTitle, totalOffers feeds setSubtitle,
        // backgroundColorResource feeds setCount and priceInfo feeds setBadge. Other IDs return
        // false.
        if (BindingVariables.name == variableId) {
            setTitle((String) value);
        } else if (BindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (BindingVariables.totalOffers == variableId) {
            setSubtitle((String) value);
        } else if (BindingVariables.backgroundColorResource == variableId) {
            // Unboxing a null value here throws NullPointerException.
            setCount(((Integer) value).intValue());
        } else if (BindingVariables.priceInfo == variableId) {
            setBadge((String) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final String caption = this.caption;
        final View.OnClickListener listener = clickListener;
        final String title = this.title;
        final int level = this.level;
        final String subtitle = this.subtitle;

        // Each mask pairs one setter's bit with 32. For example, setBadge alone leaves dirtyFlags
        // at 16, so only subtitleFlags is set and only captionView is rebound.
        final long captionFlags = dirtyFlags & 0x21L;
        final long clickFlags = dirtyFlags & 0x22L;
        final long titleFlags = dirtyFlags & 0x24L;
        final long levelFlags = dirtyFlags & 0x28L;
        final long subtitleFlags = dirtyFlags & 0x30L;

        if (clickFlags != 0L) {
            // Clickability follows the listener: null removes the handler and makes the card
            // non-clickable.
            ViewBindingAdapter.setOnClick(cardView, listener, listener != null);
        }

        if (levelFlags != 0L) {
            ViewExtensionsKt.bindIntValue(container, level);
        }

        // title holds the value from setSubtitle, shown here in titleView.
        if (titleFlags != 0L) {
            ViewExtensionsKt.bindText(titleView, title);
        }

        // caption holds the value from setTitle, shown here in subtitleView.
        if (captionFlags != 0L) {
            ViewExtensionsKt.bindText(subtitleView, caption);
        }

        // subtitle holds the value from setBadge, shown here in captionView.
        if (subtitleFlags != 0L) {
            ViewExtensionsKt.bindText(captionView, subtitle);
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
            // Sets only bit 32, which all five masks include.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Stores the value into level under bit 8 and notifies
     * BindingVariables.backgroundColorResource. executeBindings then passes it to the container.
     */
    public void setCount(final int level) {
        this.level = level;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BindingVariables.backgroundColorResource);
        super.requestRebind();
    }

    public void setClickListener(@Nullable final View.OnClickListener listener) {
        clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    /**
     * Stores the value into title under bit 4, so the string ends up in titleView.
     */
    public void setSubtitle(final String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingVariables.totalOffers);
        super.requestRebind();
    }

    /**
     * Stores the value into caption under bit 1, so the string ends up in subtitleView.
     */
    public void setTitle(final String caption) {
        this.caption = caption;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.name);
        super.requestRebind();
    }

    /**
     * Stores the value into subtitle under bit 16, so the string ends up in captionView.
     */
    public void setBadge(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BindingVariables.priceInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
