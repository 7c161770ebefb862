/*
 * Binds a row with an icon, a title and a subtitle inside a clickable container to nine variables
 * held in CheckableRowBinding fields. Each setter stores one field, sets one dirty bit from 0x1 to
 * 0x100, reports the change and requests a rebind. invalidateAll sets 0x200, which every mask in
 * executeBindings includes. executeBindings derives a start margin from checked and an icon tint
 * from subtitleResId, then updates only the views whose input bits are set. Setter and field names
 * differ, so the field each setter writes decides which view it affects.
 */
package pelmerel.android.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.view.BindingIds;
import pelmerel.android.view.ColorIds;
import pelmerel.android.view.Dimens;
import pelmerel.android.view.ViewExtensionsKt;

public class ImageCardBinding extends CheckableRowBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ConstraintLayout container;
    // dirty flag
    private long dirtyFlags = -1;

    public ImageCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container and slot 1 the icon; slots 3 and 2 go to the superclass as its
        // two text views, in that order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.iconView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial flags with 0x200, so the first pass sets the margin, tint,
        // image, click handler, visibility and both texts.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Put dirty flags in thread local
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int badgeResId = this.badgeResId;
        int iconResId = this.iconResId;
        String titleText = this.titleText;
        boolean checked = this.checked;
        int tintColor = this.tintColor;
        View.OnClickListener clickListenerCallback = this.clickListener;
        int titleResId = this.titleResId;
        String subtitleText = this.subtitleText;
        // iconTint starts as subtitleResId, the value stored by setPadding.
        int iconTint = this.subtitleResId;

        float iconMargin = 0;
        // Runs on bit 0x8 (setEnabled) or 0x200. checked picks the start margin: true reads
        // icon_margin_expanded and false reads icon_margin_default, each as a float in pixels.
        if ((dirtyFlags & 0x208L) != 0) {
            if ((dirtyFlags & 0x208L) != 0) {
                if (checked) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if (checked) {
                iconMargin = iconView.getResources().getDimension(Dimens.icon_margin_expanded);
            } else {
                iconMargin = iconView.getResources().getDimension(Dimens.icon_margin_default);
            }
        }

        // Only evaluated against the listener when bit 0x20 or 0x200 is set; a non-null listener
        // gives true and null gives false.
        boolean clickable = (dirtyFlags & 0x220L) != 0 ? clickListenerCallback != null : false;

        boolean hasIconTint = false;
        // Runs on bit 0x100 (setPadding) or 0x200; a subtitleResId of zero counts as no explicit
        // tint.
        if ((dirtyFlags & 0x300L) != 0) {
            hasIconTint = iconTint != 0;
            if (hasIconTint) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }
        // For example, setPadding(0) leads to the icon_tint_default resource, while any nonzero id
        // is passed on unchanged.
        if ((dirtyFlags & 0x300L) != 0) {
            // without an explicit tint the default tint color is used
            if (!hasIconTint) {
                iconTint = ColorIds.icon_tint_default;
            }
        } else {
            iconTint = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x208L) != 0) {
            ViewExtensionsKt.setMarginStart(this.iconView, iconMargin);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            ViewExtensionsKt.setTintRes(this.iconView, iconTint);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // The image comes from badgeResId, which setPosition writes and marks with bit 0x1.
            ViewExtensionsKt.setImageRes(this.iconView, badgeResId);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            ViewBindingAdapter.setOnClick(this.container, clickListenerCallback, clickable);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            // The title view takes iconResId (setIconRes, 0x2) as its resource id and titleText
            // (setTitle, 0x4) as its string.
            ViewExtensionsKt.setTextOrRes(this.titleView, iconResId, titleText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // tintColor holds the value from setVisibility (bit 0x10) and goes straight to
            // View.setVisibility, so callers must pass View.VISIBLE, INVISIBLE or GONE.
            this.subtitleView.setVisibility(tintColor);
        }
        if ((dirtyFlags & 0x2C0L) != 0) {
            // 0x2C0 is 0x200, 0x80 and 0x40 combined. The subtitle view takes titleResId
            // (setTintColor) as its resource id and subtitleText (setSubtitle) as its string.
            ViewExtensionsKt.setTextOrRes(this.subtitleView, titleResId, subtitleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero after any setter or invalidateAll, until executeBindings takes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {

        // Each variable id maps to one setter, and unknown ids return false. Integer and Boolean
        // values are unboxed, so null throws NullPointerException.
        if (BindingIds.iconRes == variableId) {
            setPosition((Integer) value);
        } else if (BindingIds.textRes == variableId) {
            setIconRes((Integer) value);
        } else if (BindingIds.text == variableId) {
            setTitle((String) value);
        } else if (BindingIds.setMarginStart == variableId) {
            // The setMarginStart variable carries a Boolean that ends up in checked.
            setEnabled((Boolean) value);
        } else if (BindingIds.titleVisibility == variableId) {
            setVisibility((Integer) value);
        } else if (BindingIds.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) value);
        } else if (BindingIds.titleRes == variableId) {
            setTintColor((Integer) value);
        } else if (BindingIds.title == variableId) {
            setSubtitle((String) value);
        } else if (BindingIds.iconTintColorRes == variableId) {
            setPadding((Integer) value);
        } else {
            return false;
        }
        return true;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }

    /**
     * Stores into badgeResId, the icon image resource; the change is reported under iconRes.
     */
    public void setPosition(int position) {
        this.badgeResId = position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.iconRes);
        super.requestRebind();
    }
    /**
     * Stores the tint resource into subtitleResId; a value of 0 selects the default tint in
     * executeBindings.
     */
    public void setPadding(int padding) {
        this.subtitleResId = padding;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.iconTintColorRes);
        super.requestRebind();
    }
    /**
     * Stores into checked, which chooses between the two icon margins.
     */
    public void setEnabled(boolean enabled) {
        this.checked = enabled;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.setMarginStart);
        super.requestRebind();
    }
    public void setTitle(String title) {
        this.titleText = title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.text);
        super.requestRebind();
    }
    /**
     * Stores into iconResId, which the title view reads as its resource id.
     */
    public void setIconRes(int iconRes) {
        this.iconResId = iconRes;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.textRes);
        super.requestRebind();
    }
    public void setSubtitle(String subtitle) {
        this.subtitleText = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }
    /**
     * Stores into titleResId, which the subtitle view reads as its resource id.
     */
    public void setTintColor(int tintColor) {
        this.titleResId = tintColor;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.titleRes);
        super.requestRebind();
    }
    /**
     * Stores into tintColor, which executeBindings passes to the subtitle view's setVisibility.
     */
    public void setVisibility(int visibility) {
        this.tintColor = visibility;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.titleVisibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
