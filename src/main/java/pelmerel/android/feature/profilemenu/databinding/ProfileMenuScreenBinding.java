/*
 * Concrete binding for the profile menu screen layout. The constructor maps fourteen views into
 * the base-class fields, and setVariable routes maxProgress, subtitle, progressValue and title
 * into setters that store the values in the base fields. executeBindings touches no views and only
 * clears the dirty flags, so the object mainly exposes view references and holds the four values.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.profilemenu.BindingVariables;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;

public class ProfileMenuScreenBinding extends AbstractProfileMenuScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Every non-root view here is found by id rather than by binding tag; the map gives each id
     * its slot in the fourteen-entry bindings array, leaving slot 0 for the tagged root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ProfileMenuIds.scroll_view, 1);
        viewsWithIds.put(ProfileMenuIds.photo, 2);
        viewsWithIds.put(ProfileMenuIds.third_label, 3);
        viewsWithIds.put(ProfileMenuIds.second_label, 4);
        viewsWithIds.put(ProfileMenuIds.fourth_label, 5);
        viewsWithIds.put(ProfileMenuIds.root_layout, 6);
        viewsWithIds.put(ProfileMenuIds.screen_progress_bar, 7);
        viewsWithIds.put(ProfileMenuIds.first_label, 8);
        viewsWithIds.put(ProfileMenuIds.confirm_button, 9);
        viewsWithIds.put(ProfileMenuIds.recycler_view, 10);
        viewsWithIds.put(ProfileMenuIds.back_button, 11);
        viewsWithIds.put(ProfileMenuIds.delete_button, 12);
        viewsWithIds.put(ProfileMenuIds.toolbar, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout2;
    /**
     * Only bit 0x10, set by invalidateAll, is ever written; it stays set until executeBindings
     * runs.
     */
    private long dirtyFlags = -1L;

    public ProfileMenuScreenBinding(@NonNull final DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // Fourteen slots: 0 is the root ConstraintLayout, and 1 to 13 come from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private ProfileMenuScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects; for example, slot 11
        // (back_button) becomes backButton, and slot 6 (root_layout) becomes rootLayout, which is
        // a different view from rootLayout2 in slot 0.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[9], (com.google.android.material.button.MaterialButton) bindings[12]
                , (android.widget.ImageView) bindings[2], (android.widget.ProgressBar) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[1], (pelmerel.android.view.custom.ZJEpoxyRecyclerView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5], (com.google.android.material.appbar.MaterialToolbar) bindings[13]);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.maxProgress == variableId) {
            // safeUnbox turns a null Integer into 0, so passing null for maxProgress or
            // progressValue stores 0 rather than throwing.
            setMaxProgress(ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        } else if (BindingVariables.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (BindingVariables.progressValue == variableId) {
            setProgressValue(ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        } else if (BindingVariables.title == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.mSubtitle = subtitle;
    }

    public void setMaxProgress(@Nullable int maxProgress) {
        this.mMaxProgress = maxProgress;
    }

    public void setProgressValue(@Nullable int progressValue) {
        this.mProgressValue = progressValue;
    }
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
