/*
 * Concrete binding for the empty-state view holder. Eight variables arrive through setVariable or
 * typed setters, and each setter stores into a base-class field and sets its own dirty bit.
 * executeBindings takes and clears those bits, then updates only the views whose masks overlap
 * them: the button's visibility, focus and click handling from the listener, the button text, the
 * icon image, the title and the subtitle. Bit 0x100, set by invalidateAll, is part of every mask,
 * so a full invalidate refreshes all five views.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ViewHolderFeedEmptyViewBindingImpl extends ViewHolderFeedEmptyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout root;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ViewHolderFeedEmptyViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds five views: index 0 is the ConstraintLayout root, 1 the icon, 2 the
        // subtitle, 3 the title and 4 the button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    private ViewHolderFeedEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.button.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        // Marks everything dirty immediately, so the first pass populates every view from the
        // default values until setters run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256L;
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
        // Dispatch by BR id: illustrationRes to setBadgeCount, buttonTextRes to setIconRes,
        // buttonText to setSubtitle, buttonClickListener to setClickListener, textRes to setCount,
        // text to setLabel, titleRes to setCounter and title to setCaption. Unknown ids return
        // false. The int casts unbox, so a null value throws.
        boolean variableSet = true;
        if (pelmerel.android.feature.feed.BR.illustrationRes == variableId) {
            setBadgeCount((int) variable);
        }
        else if (pelmerel.android.feature.feed.BR.buttonTextRes == variableId) {
            setIconRes((int) variable);
        }
        else if (pelmerel.android.feature.feed.BR.buttonText == variableId) {
            setSubtitle((String) variable);
        }
        else if (pelmerel.android.feature.feed.BR.buttonClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (pelmerel.android.feature.feed.BR.textRes == variableId) {
            setCount((int) variable);
        }
        else if (pelmerel.android.feature.feed.BR.text == variableId) {
            setLabel((String) variable);
        }
        else if (pelmerel.android.feature.feed.BR.titleRes == variableId) {
            setCounter((int) variable);
        }
        else if (pelmerel.android.feature.feed.BR.title == variableId) {
            setCaption((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same steps: store, OR one bit under the lock, notify, request a
     * rebind. The bits are 0x1 position, 0x2 visibleCount, 0x4 hint, 0x8 clickListener, 0x10
     * badgeCount, 0x20 label, 0x40 counter and 0x80 caption.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BR.buttonClickListener);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.hint = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BR.buttonText);
        super.requestRebind();
    }
    public void setIconRes(int IconRes) {
        this.visibleCount = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BR.buttonTextRes);
        super.requestRebind();
    }
    public void setBadgeCount(int BadgeCount) {
        this.position = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BR.iconRes);
        super.requestRebind();
    }
    public void setCaption(@Nullable String Caption) {
        this.caption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BR.title);
        super.requestRebind();
    }
    public void setCounter(int Counter) {
        this.counter = Counter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BR.titleRes);
        super.requestRebind();
    }
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BR.text);
        super.requestRebind();
    }
    public void setCount(int Count) {
        this.badgeCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BR.textRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zero the flags under the setters' lock; a setter that runs afterwards sets
            // its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int BadgeCount = this.position;
        int IconRes = this.visibleCount;
        String Subtitle = this.hint;
        View.OnClickListener ClickListener = this.clickListener;
        boolean ClickListenerAndroidCheckable = false;
        int Count = this.badgeCount;
        String Label = this.label;
        int Counter = this.counter;
        String Caption = this.caption;
        int ClickListenerViewGONE = 0;
        // the button is only shown when a click listener is set
        if ((dirtyFlags & 0x108L) != 0) {
            if (ClickListener != null) {
                ClickListenerAndroidCheckable = true;
            } else {
                ClickListenerAndroidCheckable = false;
            }



            // Bits 0x400 and 0x200 only record which branch was taken. They lie outside every mask
            // tested below, so they trigger no further view update.
            if ((dirtyFlags & 0x108L) != 0) {
                if (ClickListenerAndroidCheckable) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (ClickListenerAndroidCheckable) {
                ClickListenerViewGONE = 0;
            } else {
                // 8 is View.GONE and 0 is View.VISIBLE, so a null listener removes the button from
                // the layout.
                ClickListenerViewGONE = 8;
            }
        }
        // Mask 0x108 is the listener bit 0x8 plus the invalidate bit 0x100. Focusability and
        // clickability follow whether a listener exists.
        if ((dirtyFlags & 0x108L) != 0) {
                this.button.setFocusable(ClickListenerAndroidCheckable);
                this.button.setVisibility(ClickListenerViewGONE);
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.button, ClickListener, ClickListenerAndroidCheckable);
        }
        // 0x106 combines visibleCount (0x2) and hint (0x4) with 0x100, so the button text comes
        // from the values given to setIconRes and setSubtitle.
        if ((dirtyFlags & 0x106L) != 0) {

                pelmerel.android.ui.TextBinder.bindText(this.button, IconRes, Subtitle);
        }
        // 0x101: the icon image follows position, which setBadgeCount writes.
        if ((dirtyFlags & 0x101L) != 0) {

                pelmerel.android.view.ViewExtensionsKt.setImageRes(this.icon, BadgeCount);
        }
        // 0x1c0 is 0x40 counter + 0x80 caption + 0x100, so the title renders the values from
        // setCounter and setCaption.
        if ((dirtyFlags & 0x1c0L) != 0) {

                pelmerel.android.ui.TextBinder.bindText(this.title, Counter, Caption);
        }
        // 0x130 is 0x10 badgeCount + 0x20 label + 0x100. For example, a lone setLabel call sets
        // 0x20 and re-renders only the subtitle.
        if ((dirtyFlags & 0x130L) != 0) {

                pelmerel.android.ui.TextBinder.bindText(this.subtitle, Count, Label);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
