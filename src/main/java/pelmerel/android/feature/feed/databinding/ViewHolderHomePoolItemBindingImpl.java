/*
 * Binds five values onto a card layout: a click listener on the card, an int on the inner
 * ConstraintLayout, and three strings on the title, subtitle and footer text views. Each setter
 * stores its value in a base-class field, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits and refreshes only the views whose bit, or the
 * full-rebind bit 32, is set. valueView is found by ID and is never bound here.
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
import pelmerel.android.feature.feed.R;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderHomePoolItemBindingImpl extends ViewHolderHomePoolItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final MaterialCardView cardView;

    @NonNull
    private final ConstraintLayout container;

    /**
     * Bits: 1 title, 2 count, 4 value from setFooter, 8 value from setSubtitle, 16 listener, 32
     * full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.valueText, 5);
    }


    public ViewHolderHomePoolItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots. The card (0), container (1), title (2), footer text (3) and subtitle text (4)
        // come from binding tags, and the value text (5) comes from the ID table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewHolderHomePoolItemBindingImpl(
            DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] views
    ) {
        super(bindingComponent, root, 0, (TextView) views[2], (TextView) views[5], (TextView) views[4], (TextView) views[3]);
        this.cardView = (MaterialCardView) views[0];
        this.cardView.setTag(null);

        this.container = (ConstraintLayout) views[1];
        this.container.setTag(null);

        // valueView is not cleared here because it got its slot from its ID rather than from a
        // tag.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;

        // BindingVariables.text goes to setTitle, footer to setFooter and subtitle to setSubtitle.
        // Unknown IDs return false.
        if (BindingVariables.text == variableId) {
            setTitle((String) value);
        } else if (BindingVariables.count == variableId) {
            // The Integer is unboxed, so a null value for BindingVariables.count throws
            // NullPointerException.
            setCount(((Integer) value).intValue());
        } else if (BindingVariables.footer == variableId) {
            setFooter((String) value);
        } else if (BindingVariables.subtitle == variableId) {
            setSubtitle((String) value);
        } else if (BindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Clearing the flags inside the lock lets setters called during this pass set fresh
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final String title = this.titleText;
        final int count = this.count;
        final String footer = this.footerText;
        final String subtitle = this.subtitleText;
        final View.OnClickListener listener = clickListener;

        // Each mask is one setter's bit plus 32. For example, after setFooter alone dirtyFlags is
        // 4, so only subtitleFlags is non-zero and only footerView is rebound.
        final long titleFlags = dirtyFlags & 0x21L,
                countFlags = dirtyFlags & 0x22L,
                subtitleFlags = dirtyFlags & 0x24L,
                footerFlags = dirtyFlags & 0x28L,
                clickFlags = dirtyFlags & 0x30L;

        boolean hasClickListener = false;

        if (clickFlags != 0L) {
            hasClickListener = listener != null;
        }

        // The card stays clickable only while a listener is set, and a null listener also makes it
        // non-clickable.
        if (clickFlags != 0L) {
            ViewBindingAdapter.setOnClick(cardView, listener, hasClickListener);
        }

        if (countFlags != 0L) {
            ViewExtensionsKt.bindIntValue(container, count);
        }

        if (titleFlags != 0L) {
            ViewExtensionsKt.bindText(titleView, title);
        }

        // footer holds the string from setSubtitle (bit 8), so this shows that string in
        // subtitleView.
        if (footerFlags != 0L) {
            ViewExtensionsKt.bindText(subtitleView, footer);
        }

        // subtitle holds the string from setFooter (bit 4), so this shows that string in
        // footerView.
        if (subtitleFlags != 0L) {
            ViewExtensionsKt.bindText(footerView, subtitle);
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
            // Sets only bit 32, which every mask includes, so the next pass refreshes every bound
            // view.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    public void setCount(final int count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.count);
        super.requestRebind();
    }

    public void setClickListener(@Nullable final View.OnClickListener listener) {
        clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    public void setTitle(final String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.text);
        super.requestRebind();
    }

    /**
     * Stores the value in footerText under bit 8. executeBindings then shows it in subtitleView.
     */
    public void setSubtitle(final String footerText) {
        this.footerText = footerText;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BindingVariables.subtitle);
        super.requestRebind();
    }

    /**
     * Stores the value in subtitleText under bit 4. executeBindings then shows it in footerView.
     */
    public void setFooter(final String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingVariables.footer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
