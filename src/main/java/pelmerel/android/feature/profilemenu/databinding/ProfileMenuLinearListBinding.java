/*
 * Holds the views of a section laid out as a linear list under a LinearLayout root: a label, a
 * title, a detail text, a footer and a recycler list, all found by id. It binds no variables:
 * setVariable accepts any id without storing anything, and executeBindings only clears the dirty
 * flags. Content for these views therefore comes from code that uses the public fields.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.profilemenu.ProfileMenuIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public class ProfileMenuLinearListBinding extends ProfileMenuSectionBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array, leaving index 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ProfileMenuIds.section_label, 1);
        sViewsWithIds.put(ProfileMenuIds.section_title, 2);
        sViewsWithIds.put(ProfileMenuIds.recycler_view, 3);
        sViewsWithIds.put(ProfileMenuIds.section_detail, 4);
        sViewsWithIds.put(ProfileMenuIds.footer, 5);
    }

    public ProfileMenuLinearListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProfileMenuLinearListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base as title 2, label 1, detail 4, footer 5, list 3, following the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ZJEpoxyRecyclerView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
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
            // A single bit, so hasPendingBindings reports true until the next executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
