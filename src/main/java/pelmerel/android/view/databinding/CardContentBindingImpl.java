/*
 * Binds nine variables onto a card: the icon image, badge and action visibility, action and card
 * click listeners, and a title and subtitle each given as text or resource id. Each setter stores
 * a value, sets one bit of mDirtyFlags under the lock, notifies and schedules a rebind.
 * executeBindings takes and clears the bits and updates only the views whose masks they hit, with
 * 0x200 meaning every view. Visibilities and clickability are derived from the stored values
 * during that pass, not in the setters.
 */
package pelmerel.android.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import pelmerel.android.view.BindingIds;
import pelmerel.android.view.ViewExtensionsKt;
import pelmerel.android.view.ViewIds;

public class CardContentBindingImpl extends CardContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two containers carry no binding tag and are found by view id, at indices 6 and 7 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.endContainer, 6);
        sViewsWithIds.put(ViewIds.startContainer, 7);
    }
    // views
    @NonNull
    private final MaterialCardView cardView;
    private long mDirtyFlags = -1L;

    public CardContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the card itself; 1 to 5 are the tagged icon, title, subtitle,
        // action and badge views; 6 and 7 are the containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[6]
            );
        // Only the tagged views are cleared; the containers found by id are left as they are.
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.actionView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x200 alone, since every mask in executeBindings includes
                // it.
                mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Unknown ids return false. The resource-id and boolean variables unbox to int or boolean,
        // so null for any of those ids throws NullPointerException, and a mismatched type throws
        // ClassCastException.
        boolean variableSet = true;
        if (pelmerel.android.view.BR.subTitleRes == variableId) {
            setSubtitleResId((Integer) variableValue);
        }
        else if (pelmerel.android.view.BR.subTitle == variableId) {
            setSubtitleText((String) variableValue);
        }
        else if (pelmerel.android.view.BR.showBannerActionClose == variableId) {
            setCollapsed((Boolean) variableValue);
        }
        else if (pelmerel.android.view.BR.closeButtonClickListener == variableId) {
            setActionClickListener((View.OnClickListener) variableValue);
        }
        else if (pelmerel.android.view.BR.bannerWithActionRes == variableId) {
            setIconResId((Integer) variableValue);
        }
        else if (BindingIds.clickListener == variableId) {
            setCardClickListener((View.OnClickListener) variableValue);
        }
        else if (pelmerel.android.view.BR.title == variableId) {
            setTitleText((String) variableValue);
        }
        else if (pelmerel.android.view.BR.titleRes == variableId) {
            setTitleResId((Integer) variableValue);
        }
        else if (pelmerel.android.view.BR.showBannerActionArrowRight == variableId) {
            setVisible((Boolean) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which the subtitle mask 0x203 tests.
     */
    public void setSubtitleResId(int SubtitleResId) {
        this.subtitleResId = SubtitleResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.captionRes);
        super.requestRebind();
    }
    public void setSubtitleText(@Nullable String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.caption);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which both the action visibility step and its update mask 0x204 read.
     */
    public void setCollapsed(boolean Collapsed) {
        this.collapsed = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.actionVisible);
        super.requestRebind();
    }
    public void setActionClickListener(@Nullable View.OnClickListener ActionClickListener) {
        this.actionClickListener = ActionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.actionClickListener);
        super.requestRebind();
    }
    public void setIconResId(int IconResId) {
        this.iconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.iconRes);
        super.requestRebind();
    }
    public void setCardClickListener(@Nullable View.OnClickListener CardClickListener) {
        this.cardClickListener = CardClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40, which belongs to the title mask 0x2c0.
     */
    public void setTitleText(@Nullable String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.subtitle);
        super.requestRebind();
    }
    public void setTitleResId(int TitleResId) {
        this.titleResId = TitleResId;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.subtitleRes);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100, which the badge mask 0x300 tests.
     */
    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.badgeVisible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared in one locked step, so a setter called during the pass marks a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int subtitleResId = this.subtitleResId;
        String subtitleText = this.subtitleText;
        boolean collapsed = this.collapsed;
        View.OnClickListener actionClickListener = this.actionClickListener;
        int iconResId = this.iconResId;
        View.OnClickListener cardClickListener = this.cardClickListener;
        String titleText = this.titleText;
        int titleId = this.titleResId;
        boolean visible = this.visible;
        // Nonzero when collapsed changed or everything was invalidated.
        long collapsedFlags = dirtyFlags & 0x204L;
        int gone = View.GONE;
        int actionVisibility;
        if (collapsedFlags != 0) {
            if (collapsedFlags != 0) {
                dirtyFlags |= collapsed ? 0x800L : 0x400L;
            }
            // The action view is shown only while collapsed is true.
            if (!collapsed) {
                actionVisibility = View.GONE;
            } else {
                actionVisibility = View.VISIBLE;
            }
        } else {
            // This value is never applied, because the setVisibility below checks the same 0x204
            // mask.
            actionVisibility = 0;
        }
        // Clickability is simply whether a listener is set. It is computed only when the listener
        // bit or 0x200 is set, which is also the only time it is applied.
        boolean isHasActionClickLis = (dirtyFlags & 0x208L) != 0 ? actionClickListener != null : false;
        boolean rowSelectableCardClickLis = (dirtyFlags & 0x220L) != 0 ? cardClickListener != null : false;
        long visibleFlags = dirtyFlags & 0x300L;
        int badgeViewBadgeVisibility;
        if (visibleFlags != 0) {
            if (visibleFlags != 0) {
                dirtyFlags |= visible ? 0x2000L : 0x1000L;
            }
            // Example: visible false gives GONE for the badge, and true gives VISIBLE.
            badgeViewBadgeVisibility = visible ? View.VISIBLE : gone;
        } else {
            // Placeholder only; the badge update below uses the same 0x300 mask.
            badgeViewBadgeVisibility = 0;
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // Runs when the icon id changed or on a full invalidate (mask 0x210).
            ViewExtensionsKt.setImageRes(this.iconView, iconResId);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.badgeView.setVisibility(badgeViewBadgeVisibility);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.actionView.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // setOnClick sets the listener and makes the view clickable only when a listener is
            // present, so with null the action view becomes non-clickable.
            ViewBindingAdapter.setOnClick(this.actionView, actionClickListener, isHasActionClickLis);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // The id and the string go to setTextOrRes together, so a change to either one reruns
            // it with the current value of the other. Example: calling only setSubtitleText gives
            // dirtyFlags 0x2, and 0x2 & 0x203 is nonzero.
            ViewExtensionsKt.setTextOrRes(this.subtitleView, subtitleResId, subtitleText);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // The title uses bits 0x80 and 0x40, plus 0x200.
            ViewExtensionsKt.setTextOrRes(this.titleView, titleId, titleText);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The whole card is the click target for cardClickListener.
            ViewBindingAdapter.setOnClick(this.cardView, cardClickListener, rowSelectableCardClickLis);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): subtitleResId
        flag 1 (0x2L): subtitleText
        flag 2 (0x4L): collapsed
        flag 3 (0x8L): actionClickListener
        flag 4 (0x10L): iconResId
        flag 5 (0x20L): cardClickListener
        flag 6 (0x40L): titleText
        flag 7 (0x80L): titleResId
        flag 8 (0x100L): visible
        flag 9 (0x200L): invalidate all
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observable fields to react to.
        switch (localFieldId) {
        }
        return false;
    }
}
