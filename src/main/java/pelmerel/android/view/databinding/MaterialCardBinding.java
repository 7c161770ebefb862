/*
 * Binds a Material card holding two text views, an icon and a content layout to a click listener,
 * two strings and two resource ids kept in CardItemBinding fields. Each setter stores a field,
 * sets a dirty bit, reports a change and requests a rebind. executeBindings then applies the
 * listener to the card and the texts to the title and subtitle views, limited to the inputs whose
 * bits are set. The icon and content layout are located but never bound.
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

import com.google.android.material.card.MaterialCardView;

import pelmerel.android.view.BindingIds;
import pelmerel.android.view.ViewExtensionsKt;
import pelmerel.android.view.ViewIds;

public class MaterialCardBinding extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views without binding expressions are found by id: card_content goes to slot 3 and card_icon
     * to slot 4 of the five-slot array.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.card_content, 3);
        viewsWithIds.put(ViewIds.card_icon, 4);
    }

    // views
    private final MaterialCardView card;
    // dirty flag
    private long dirtyFlags = -1;

    public MaterialCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private MaterialCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the title view and slot 1 the subtitle view. Slot 0 is the root card,
        // which receives the click handler.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ConstraintLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.card = (MaterialCardView) bindings[0];
        // Only the views located by tag have their tags cleared; the icon and container were found
        // by id.
        this.card.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Sets 0x20, so the first pass applies the listener and both texts.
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
        android.view.View.OnClickListener clickListener = this.clickListener;
        int iconRes = this.iconRes;
        String title = this.title;
        int tintColor = this.tintColor;
        String subtitle = this.subtitle;

        boolean clickable = false;
        // The bits are 0x1 listener, 0x2 iconRes, 0x4 title, 0x8 position, 0x10 subtitle and 0x20
        // full refresh. clickable follows whether the listener is non-null.
        if ((dirtyFlags & 0x21L) != 0 && clickListener != null) {
            clickable = true;
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindingAdapter.setOnClick(this.card, clickListener, clickable);
        }
        // The title view reads tintColor, the value setPosition stores, as its resource id and
        // subtitle as its text. For example, setPosition alone sets 0x8, so only this call runs.
        if ((dirtyFlags & 0x38L) != 0) {
            ViewExtensionsKt.setTextOrRes(this.titleView, tintColor, subtitle);
        }
        // The subtitle view reads iconRes (0x2) as its resource id and title (0x4) as its text.
        if ((dirtyFlags & 0x26L) != 0) {
            ViewExtensionsKt.setTextOrRes(this.subtitleView, iconRes, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from any setter or invalidateAll until executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {

        // An id matching none of these returns false; null for an Integer id throws
        // NullPointerException on unboxing.
        if (BindingIds.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) value);
        } else if (BindingIds.subtitleRes == variableId) {
            setIconRes((Integer) value);
        } else if (BindingIds.subtitle == variableId) {
            setTitle((String) value);
        } else if (BindingIds.titleRes == variableId) {
            setPosition((Integer) value);
        } else if (BindingIds.title == variableId) {
            setSubtitle((String) value);
        } else {
            return false;
        }
        return true;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }

    /**
     * The change is reported under heading, while setVariable reaches this setter through title.
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.heading);
        super.requestRebind();
    }

    /**
     * Stores into tintColor, which executeBindings passes as the title's resource id; the change
     * is reported under headingRes.
     */
    public void setPosition(int position) {
        this.tintColor = position;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.headingRes);
        super.requestRebind();
    }

    /**
     * Stores into title, which feeds the subtitle view; the change is reported under subtitle.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.subtitle);
        super.requestRebind();
    }

    /**
     * iconRes feeds the subtitle view as its resource id; the icon view is not touched.
     */
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.subtitleRes);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
