/*
 * Binds a list item layout under a ConstraintLayout root, with a header image, a title, a recycler
 * list and a footer, all found by id. These views are handed to the ProfileRecyclerBinding base.
 * No variables are bound: setVariable returns true without storing anything, and executeBindings
 * only resets the dirty flags.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.profilemenu.ProfileMenuIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public class ProfileMenuListItemBinding extends ProfileRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Header image, title, list and footer take slots 1 to 4. Slot 0 is the root, which is why
        // mapBindings is asked for five.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ProfileMenuIds.header_image, 1);
        sViewsWithIds.put(ProfileMenuIds.list_title, 2);
        sViewsWithIds.put(ProfileMenuIds.item_list, 3);
        sViewsWithIds.put(ProfileMenuIds.footer, 4);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ProfileMenuListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProfileMenuListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the slots in the order image 1, footer 4, list 3, title 2, not in slot
        // order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (ZJEpoxyRecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            // Marks a pending bind, which executeBindings clears without touching any view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
