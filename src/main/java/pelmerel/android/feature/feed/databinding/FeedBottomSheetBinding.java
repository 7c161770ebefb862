/*
 * Binds a layout whose root includes two copies of bottom_sheet_dialog_detail_item_layout, plus an
 * icon and a title view, and hands all binding work to the two included panel bindings. It holds
 * no variables of its own. Its dirty flag only records that an invalidation happened.
 * executeBindings clears the flag and runs the right panel and then the left one.
 * hasPendingBindings stays true while this flag or either panel has work pending.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import pelmerel.android.feature.feed.R;

public class FeedBottomSheetBinding extends FeedListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots in all: index 0 is the root, 1 and 2 are the included panels, and 3
        // and 4 are the id-only icon and title registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"bottom_sheet_dialog_detail_item_layout", "bottom_sheet_dialog_detail_item_layout"}, new int[]{1, 2}, new int[]{
                R.layout.bottom_sheet_dialog_detail_item_layout,
                R.layout.bottom_sheet_dialog_detail_item_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheetIcon, 3);
        sViewsWithIds.put(R.id.bottomSheetTitle, 4);
    }

    private final ConstraintLayout root;
    private long mDirtyFlags = -1;

    public FeedBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are held here, yet any id returns true and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.rightPanel);
        ViewDataBinding.executeBindingsOn(this.leftPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.rightPanel.hasPendingBindings()) {
            return true;
        }
        if (this.leftPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full invalidation; nothing here reads single bits, only whether the
            // flag is non-zero.
            mDirtyFlags = 0x4L;
        }
        this.rightPanel.invalidateAll();
        this.leftPanel.invalidateAll();
        requestRebind();
    }

    private FeedBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes rightPanel and slot 2 becomes leftPanel, following the order of the two
        // includes declared in the static block.
        super(bindingComponent, root, 2, (ImageView) bindings[3], (FeedItemBinding) bindings[2], (TextView) bindings[4], (FeedItemBinding) bindings[1]);
        // Registering each panel as a contained binding makes the panel's rebind requests go
        // through this parent binding.
        setContainedBinding(this.leftPanel);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setContainedBinding(this.rightPanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
