/*
 * Concrete binding for the rejected-job card description. Two int/String pairs arrive through
 * setVariable or setters and are rendered into two TextViews with TextBinder.bindText. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings snapshots and clears
 * the bits, then rebinds a view only when a bit from its pair, or the invalidate bit 0x10, is set.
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

public class ViewHolderRejectedJobCardDescriptionBindingImpl extends ViewHolderRejectedJobCardDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // headerIcon is registered so it is captured at index 3 and handed to the base class as an
        // ImageView; no binding here updates it.
        sViewsWithIds.put(pelmerel.android.feature.feed.R.id.headerIcon, 3);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ViewHolderRejectedJobCardDescriptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the container root, 1 and 2 are the TextViews, and 3 is
        // headerIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }
    private ViewHolderRejectedJobCardDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L;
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
        // titleRes goes to setCounter, title to setTitle, subtitleRes to setBadgeCount and
        // subtitle to setSubtitle; other ids return false, and a null int value throws on
        // unboxing.
        if (pelmerel.android.feature.feed.BR.titleRes == variableId) {
            setCounter((int) variable);
        }
        else if (pelmerel.android.feature.feed.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (pelmerel.android.feature.feed.BR.subtitleRes == variableId) {
            setBadgeCount((int) variable);
        }
        else if (pelmerel.android.feature.feed.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setter bits: 0x1 mLevel, 0x2 mLabel, 0x4 mCount, 0x8 mDetail.
     */
    public void setSubtitle(@Nullable String Subtitle) {
        this.mDetail = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BR.subtitle);
        super.requestRebind();
    }
    public void setBadgeCount(int BadgeCount) {
        this.mCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BR.subtitleRes);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mLabel = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BR.title);
        super.requestRebind();
    }
    public void setCounter(int Counter) {
        this.mLevel = Counter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BR.titleRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps a concurrent setter's bit for the following
            // pass.
            mDirtyFlags = 0;
        }
        int Counter = this.mLevel;
        String Title = this.mLabel;
        int BadgeCount = this.mCount;
        String Subtitle = this.mDetail;
        // 0x1c is 0x4 + 0x8 + 0x10, so the title view is filled from mCount and mDetail, the
        // values written by setBadgeCount and setSubtitle.
        if ((dirtyFlags & 0x1cL) != 0) {

                pelmerel.android.ui.TextBinder.bindText(this.title, BadgeCount, Subtitle);
        }
        // 0x13 is 0x1 + 0x2 + 0x10, so the subtitle view is filled from mLevel and mLabel, which
        // setCounter and setTitle write. For example, setTitle alone re-renders only this view.
        if ((dirtyFlags & 0x13L) != 0) {

                pelmerel.android.ui.TextBinder.bindText(this.subtitle, Counter, Title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
