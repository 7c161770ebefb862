/*
 * Concrete binding for a job-feed chip. Five variables are stored by setters that each set a dirty
 * bit: an int and a String for the caption, a click listener, and two Booleans. executeBindings
 * turns the bits into view updates. The Boolean written by setSelected switches the left and badge
 * icons' visibility, the right icon's tint, the caption color and the root background between
 * selected and unselected resources. The Boolean written by setLoading drives the right icon's
 * visibility. The root is clickable and focusable only while a listener is set.
 */
package pelmerel.android.feature.feed.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewHolderJobFeedChipBindingImpl extends ViewHolderJobFeedChipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Registers cardContent so mapBindings stores it at index 5, which the constructor passes
        // to the base class as a ConstraintLayout.
        sViewsWithIds.put(pelmerel.android.feature.feed.R.id.cardContent, 5);
    }
    @NonNull
    private final ConstraintLayout root;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ViewHolderJobFeedChipBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: index 0 is the root and index 5 is cardContent; indexes 1 to 4 are
        // the three ImageViews and the TextView passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }
    private ViewHolderJobFeedChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4]);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.caption.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-invalidate bit, and it is included in every mask tested in
            // executeBindings.
            mDirtyFlags = 32L;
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
        // textRes goes to setCount, text to setTitle, clickListener to setClickListener, isActive
        // to setSelected and isDateChip to setLoading; other ids return false. Boolean variables
        // may be null and are unboxed later with safeUnbox, while the int cast throws on null.
        boolean variableSet = true;
        if (pelmerel.android.feature.feed.BR.textRes == variableId) {
            setCount((int) variable);
        }
        else if (pelmerel.android.feature.feed.BR.text == variableId) {
            setTitle((String) variable);
        }
        else if (pelmerel.android.feature.feed.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (pelmerel.android.feature.feed.BR.isActive == variableId) {
            setSelected((Boolean) variable);
        }
        else if (pelmerel.android.feature.feed.BR.isDateChip == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setter bits: 0x1 mCount, 0x2 mLabel, 0x4 mEnabled, 0x8 mClickListener, 0x10 mSelected. Each
     * bit is set under the lock before the rebind is requested.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BR.clickListener);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.mEnabled = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BR.isActive);
        super.requestRebind();
    }
    public void setLoading(@Nullable Boolean Loading) {
        this.mSelected = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BR.isDateChip);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mLabel = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BR.text);
        super.requestRebind();
    }
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BR.textRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Count = this.mCount;
        String Title = this.mLabel;
        Boolean Selected = this.mEnabled;
        View.OnClickListener ClickListener = this.mClickListener;
        Boolean Loading = this.mSelected;
        boolean SelectedUnboxed;
        int rightIconColor;
        int captionColor;
        Drawable rootBackground;

        // the selection state drives icon visibility, tint, text color and background
        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selection renders with the
            // unselected resources.
            SelectedUnboxed = ViewDataBinding.safeUnbox(Selected);
            if ((dirtyFlags & 0x24L) != 0) {
                if (SelectedUnboxed) {
                    // Bits 0x40 through 0x800 only record which resource branch was chosen; no
                    // later mask tests them.
                    dirtyFlags |= 0x80L | 0x200L | 0x800L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L | 0x400L;
                }
            }
            rightIconColor = getColorFromResource(this.rightIcon, SelectedUnboxed ? pelmerel.android.feature.feed.R.color.feed_selected_icon_tint : pelmerel.android.feature.feed.R.color.feed_unselected_tint);
            captionColor = getColorFromResource(this.caption, SelectedUnboxed ? pelmerel.android.feature.feed.R.color.feed_selected_text_color : pelmerel.android.feature.feed.R.color.feed_unselected_tint);
            rootBackground = SelectedUnboxed
                    ? AppCompatResources.getDrawable(this.root.getContext(), pelmerel.android.feature.feed.R.drawable.feed_selected_background)
                    : AppCompatResources.getDrawable(this.root.getContext(), pelmerel.android.feature.feed.R.drawable.feed_unselected_background);
        } else {
            // These defaults are never applied, because the block that would use them has the same
            // 0x24 guard.
            rootBackground = null;
            SelectedUnboxed = false;
            rightIconColor = 0;
            captionColor = 0;
        }
        // Listener presence is computed only when bit 0x8 or 0x20 is set. Otherwise the false
        // value goes unused, since the root block below has the same guard.
        boolean ClickListenerAndroidCheckable = (dirtyFlags & 0x28L) != 0 ? ClickListener != null : false;
        // safeUnbox maps a null loading value to false, which is then passed to setVisible for the
        // right icon.
        boolean LoadingUnboxed = (dirtyFlags & 0x30L) != 0 ? ViewDataBinding.safeUnbox(Loading) : false;
        // Both this block and the 0x30 block touch rightIcon: this one sets its tint, the other
        // its visibility, so each changes independently.
        if ((dirtyFlags & 0x24L) != 0) {
                pelmerel.android.view.ViewExtensionsKt.setVisible(this.leftIcon, SelectedUnboxed);
                pelmerel.android.view.ViewExtensionsKt.setTintColor(this.rightIcon, rightIconColor);
                pelmerel.android.view.ViewExtensionsKt.setVisible(this.badgeIcon, SelectedUnboxed);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, rootBackground);
                this.caption.setTextColor(captionColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                pelmerel.android.view.ViewExtensionsKt.setVisible(this.rightIcon, LoadingUnboxed);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.root.setFocusable(ClickListenerAndroidCheckable);
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.root, ClickListener, ClickListenerAndroidCheckable);
        }
        // 0x23 is mCount 0x1 + mLabel 0x2 + 0x20. For example, setTitle alone sets 0x2 and rebinds
        // only the caption text.
        if ((dirtyFlags & 0x23L) != 0) {

                pelmerel.android.ui.TextBinder.bindText(this.caption, Count, Title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
