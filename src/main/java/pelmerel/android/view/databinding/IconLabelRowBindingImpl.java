/*
 * Binds seven variables onto an icon row: the icon image and tint, a click listener on the whole
 * row, and a title and subtitle each given as text or resource id. Each setter stores a value,
 * sets one bit of mDirtyFlags under the lock, notifies and schedules a rebind. executeBindings
 * takes and clears the bits and reapplies only the affected views, with 0x80 meaning all of them.
 * When the bound tint is 0, the tint falls back to a default colour resource.
 */
package pelmerel.android.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.view.BindingIds;
import pelmerel.android.view.ColorIds;
import pelmerel.android.view.ViewExtensionsKt;

public class IconLabelRowBindingImpl extends IconLabelRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public IconLabelRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the icon, 2 the subtitle and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconLabelRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Sets the bits to 0x80 so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending bits, which loses nothing because 0x80 is in every
                // mask.
                mDirtyFlags = 0x80L;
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
        // Unknown ids return false. The two resource ids and the tint unbox to int, so null for
        // any of them throws NullPointerException.
        boolean variableSet = true;
        if (BindingIds.iconRes == variableId) {
            setIconResId((Integer) variableValue);
        }
        else if (BindingIds.clickListener == variableId) {
            setClickListener((View.OnClickListener) variableValue);
        }
        else if (BindingIds.textRes == variableId) {
            setSubtitleResId((Integer) variableValue);
        }
        else if (BindingIds.text == variableId) {
            setSubtitle((String) variableValue);
        }
        else if (BindingIds.iconTintColorRes == variableId) {
            setTintColor((Integer) variableValue);
        }
        else if (BindingIds.titleRes == variableId) {
            setTitleResId((Integer) variableValue);
        }
        else if (BindingIds.title == variableId) {
            setTitleText((String) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconResId(int IconResId) {
        this.iconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.icon);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }
    public void setSubtitleResId(int SubtitleResId) {
        this.subtitleResId = SubtitleResId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.subtitleRes);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.subtitle);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives both the tint choice and the tint update.
     */
    public void setTintColor(int TintColor) {
        this.tintColor = TintColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.tint);
        super.requestRebind();
    }
    public void setTitleResId(int TitleResId) {
        this.titleResId = TitleResId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.titleRes);
        super.requestRebind();
    }
    public void setTitleText(@Nullable String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so changes made during the pass schedule
            // another one.
            mDirtyFlags = 0;
        }
        int iconResId = this.iconResId;
        View.OnClickListener clickListener = this.clickListener;
        int subtitleId = this.subtitleResId;
        String subtitle = this.subtitle;
        int tintColor = this.tintColor;
        int titleId = this.titleResId;
        String titleText = this.titleText;
        boolean isHasTint = true;
        // True only when the listener bit or 0x80 is set and a listener exists; it is applied
        // under the same 0x82 mask.
        boolean isIsClickable = (dirtyFlags & 0x82L) != 0 && clickListener != null;
        long tintFlags = dirtyFlags & 0x90L;
        if (tintFlags != 0) {
            // A tint of 0 counts as no tint. Example: invalidateAll with tintColor 0 gives
            // isHasTint false, so the icon gets ColorIds.defaultIconTint; any nonzero tintColor is
            // passed through unchanged.
            if (tintColor == 0) {
                isHasTint = false;
            }
            if (tintFlags != 0) {
                dirtyFlags |= isHasTint ? 0x200L : 0x100L;
            }
        } else {
            // This value is not read outside tint-dirty passes, since the tint is applied only
            // under the same 0x90 mask.
            isHasTint = false;
        }
        long titleFlags = dirtyFlags & 0xe0L;
        long tintBindFlags = dirtyFlags & 0x90L;
        // Without a tint the icon falls back to the default tint colour.
        if (tintBindFlags != 0) {
            if (!isHasTint) {
                tintColor = ColorIds.defaultIconTint;
            }
        } else {
            // Placeholder; it is never applied, because the tint step is skipped whenever this
            // branch runs.
            tintColor = 0;
        }
        if (tintBindFlags != 0) {
            // Receives either tintColor as given or the default colour resource.
            ViewExtensionsKt.setTintRes(this.iconView, tintColor);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Runs on an icon change or a full invalidate (mask 0x81).
            ViewExtensionsKt.setImageRes(this.iconView, iconResId);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The root layout is the click target; with a null listener it becomes non-clickable.
            ViewBindingAdapter.setOnClick(this.rootLayout, clickListener, isIsClickable);
        }
        if (titleFlags != 0) {
            // Mask 0xe0 covers titleResId, titleText and invalidate, so changing either title
            // value reruns setTextOrRes with both.
            ViewExtensionsKt.setTextOrRes(this.titleView, titleId, titleText);
        }
        if ((dirtyFlags & 0x8CL) != 0) {
            // The subtitle works the same way under mask 0x8C: bit 0x4 for the id and 0x8 for the
            // text.
            ViewExtensionsKt.setTextOrRes(this.subtitleView, subtitleId, subtitle);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): iconResId
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): subtitleResId
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): tintColor
        flag 5 (0x20L): titleResId
        flag 6 (0x40L): titleText
        flag 7 (0x80L): invalidate all
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so field changes never trigger a rebind here.
        switch (localFieldId) {
        }
        return false;
    }
}
