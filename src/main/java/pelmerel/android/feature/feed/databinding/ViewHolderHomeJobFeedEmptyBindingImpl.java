/*
 * Binds an empty-feed view holder: an icon and two text views inside a container. Each setter
 * stores its value into a field declared by the superclass and sets one dirty bit. executeBindings
 * consumes the flags, updates the icon image, and passes an int and a string to TextBinder for
 * each of the two texts.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.ui.TextBinder;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderHomeJobFeedEmptyBindingImpl extends ViewHolderHomeJobFeedEmptyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No includes and no id-only views: all four views, in slots 0 to 3, are found through binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public ViewHolderHomeJobFeedEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routing: iconRes goes to setCount, titleRes to setLevel, title to setTitle,
        // descriptionRes to setProgress and description to setSubtitle; any other id returns
        // false.
        if (BindingVariables.iconRes == variableId) {
            setCount((int) variable);
        } else if (BindingVariables.titleRes == variableId) {
            setLevel((int) variable);
        } else if (BindingVariables.title == variableId) {
            setTitle((String) variable);
        } else if (BindingVariables.descriptionRes == variableId) {
            setProgress((int) variable);
        } else if (BindingVariables.description == variableId) {
            setSubtitle((String) variable);
        } else {
            return false;
        }
        return true;

    }

    public void setSubtitle(String subtitle) {
        // Setter names differ from the fields they write: setSubtitle fills description, which
        // executeBindings sends to the view named title.
        this.description = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.description);
        super.requestRebind();
    }

    public void setProgress(int progress) {
        this.descriptionColor = progress;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // The notified id is progress, not the descriptionRes id that routes here, so listeners
        // keyed by descriptionRes hear nothing from this call.
        notifyPropertyChanged(BindingVariables.progress);
        super.requestRebind();
    }

    public void setCount(int count) {
        this.badgeCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.count);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.hint = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.subtitle);
        super.requestRebind();
    }

    public void setLevel(int level) {
        this.iconColor = level;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.level);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = this.badgeCount;
        int level = this.iconColor;
        String title = this.hint;
        int progress = this.descriptionColor;
        String subtitle = this.description;
        // Mask 0x38 joins descriptionColor (0x8), description (0x10) and full invalidation (0x20);
        // for example, setProgress alone gives flags 0x8, which hits only this block.
        if ((dirtyFlags & 0x38L) != 0) {
            TextBinder.bindText(this.title, progress, subtitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ViewExtensionsKt.setImageRes(this.icon, count);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The view named subtitle receives iconColor and hint, under mask 0x26 = 0x20 | 0x4 |
            // 0x2.
            TextBinder.bindText(this.subtitle, level, title);
        }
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
            // Bit 0x20 is part of all three masks, so a full invalidation rewrites every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private ViewHolderHomeJobFeedEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.title.setTag(null);
        this.container.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Requests the first full rebind only once every view field is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
