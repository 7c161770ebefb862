/*
 * Abstract data binding base for the profile_menu_section layout, exposing its title, label,
 * detail, footer and list views as public fields. Its static inflate methods build a binding for
 * that layout through the data binding runtime.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileMenuSectionBaseBinding extends ViewDataBinding {
    public final android.widget.TextView detailView;
    public final android.widget.TextView footerView;
    public final pelmerel.android.view.custom.ZJEpoxyRecyclerView listView;
    public final android.widget.TextView labelView;
    public final android.widget.TextView titleView;

    public static ProfileMenuSectionBaseBinding inflate(android.view.LayoutInflater
            inflater) {
        // Uses the default binding component held by DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileMenuSectionBaseBinding inflate(android.view.LayoutInflater
            inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container itself.
        return androidx.databinding.ViewDataBinding.<ProfileMenuSectionBaseBinding>inflateInternal(inflater, pelmerel.android.feature.profilemenu.LayoutIds.profile_menu_section, null, false, bindingComponent);
    }

    /**
     * Subclasses pass views in the order title, label, detail, footer, list.
     */
    protected ProfileMenuSectionBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.TextView titleView, android.widget.TextView labelView, android.widget.TextView detailView, android.widget.TextView footerView, pelmerel.android.view.custom.ZJEpoxyRecyclerView listView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.labelView = labelView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.listView = listView;
    }

}
