/*
 * Binds a summary row on top of ProfileRowBinding: a title string rendered as markdown into
 * titleView, and a flag that shows or hides dividerView. Setters store into the inherited mHint
 * and mSelected fields, set a dirty bit and schedule a rebind. executeBindings then refreshes only
 * the views whose bits are present, or all of them when the full-refresh bit 0x4 set by
 * invalidateAll is present.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.profilemenu.BindingVariables;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;

public class ProfileMenuSummaryBinding extends ProfileRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only the view at slot 3 is found by id. Slots 1 and 2 are reached through layout tags,
        // and slot 0 is the root.
        sViewsWithIds.put(ProfileMenuIds.secondary_text, 3);
    }

    public ProfileMenuSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileMenuSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed to the base in the order 1, 3, 2.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (View) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The slot 3 view is not cleared here, since it was found by id rather than by tag.
        this.titleView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // hasNextStep sets the expanded flag and description sets the title. Other ids return
        // false, and a null for hasNextStep fails on unboxing.
        if (BindingVariables.hasNextStep == variableId) {
            setExpanded((boolean) variable);
        } else if (BindingVariables.description == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(final String title) {
        // The title is stored in the inherited mHint field, which executeBindings reads back.
        this.mHint = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.description);
        super.requestRebind();
    }

    public void setExpanded(final boolean value) {
        this.mSelected = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.hasNextStep);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final boolean expanded = this.mSelected;
        final String mboundView2String = this.mHint;
        int vExpandedView8View0 = 0;

        // 0x5 is the expanded bit plus full-refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            vExpandedView8View0 = expanded ? View.VISIBLE : View.GONE;
        }

        // 0x6 is the title bit plus full-refresh. For example, setTitle alone sets 0x2, which
        // passes here but not 0x5, so the divider is left unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            pelmerel.android.view.ViewExtensionsKt.setMarkdownText(this.titleView, mboundView2String, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.dividerView.setVisibility(vExpandedView8View0);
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
            // Bit 0x4 is in both update masks, so one invalidation redraws the title and the
            // divider.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
