/*
 * Renders an info row from three pieces: a title built from a count and a title string, a subtitle
 * text, and a divider shown or hidden by a flag. Each setter stores its value, marks one dirty bit
 * and schedules a rebind. executeBindings later copies the flags, clears them and updates only the
 * views whose bits are set. invalidateAll sets a separate bit that every update mask includes, so
 * it refreshes all three views at once.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.profilemenu.BindingVariables;

public class ProfileMenuInfoItemBinding extends ProfileMenuInfoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so a pending bind is reported from creation. The constructor's
     * invalidateAll then replaces this with the single full-refresh bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public ProfileMenuInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views into an array: the root at index 0 and three children at
        // 1 to 3, all reached through layout tags since no view is mapped by id.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A null value for the boolean or int ids fails when unboxed.
        if (BindingVariables.dividerVisible == variableId) {
            setVisible((boolean) variable);
        } else if (BindingVariables.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BindingVariables.count == variableId) {
            setCount((int) variable);
        } else if (BindingVariables.titleText == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            // Bit 0x8 belongs to the title and is part of the title mask 0x1c in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.titleText);
        // The rebind is deferred, so calling several setters in a row costs one executeBindings
        // pass.
        super.requestRebind();
    }

    public void setCount(final int count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.count);
        super.requestRebind();
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.dividerVisible);
        super.requestRebind();
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.subtitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the same lock the setters use, so a setter that
            // runs after this point leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final boolean visible = this.visible;
        final String subtitle = this.subtitle;
        final int count = this.count;
        final String title = this.title;

        int vVisibleView8View0 = 0;
        if ((dirtyFlags & 0x11L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (visible) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // GONE rather than INVISIBLE, so a hidden divider takes no space.
            vVisibleView8View0 = visible ? View.VISIBLE : View.GONE;
        }

        // 0x1c covers the count, title and full-refresh bits. For example, setCount(3) alone sets
        // 0x4, which passes this check but not 0x11 or 0x12, so only titleView is rebound.
        if ((dirtyFlags & 0x1cL) != 0) {
            // Count and title feed one call, so a change to either redraws the title text.
            pelmerel.android.ui.TextBinder.bindText(this.titleView, count, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // 0x11 is the visible bit plus full-refresh.
        if ((dirtyFlags & 0x11L) != 0) {
            this.dividerView.setVisibility(vVisibleView8View0);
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private ProfileMenuInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to base arguments as title 2, subtitle 1, divider 3. A localFieldCount
        // of 0 means no observable fields are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
