/*
 * Binds a checkbox row: each setter stores its value in an inherited field, marks a dirty bit
 * under a lock and requests a rebind, and executeBindings later takes and clears the bits and
 * updates only the views they touch. The checked state goes to the CheckBox, and the selected flag
 * picks one colour for both the icon tint and the label text and also blocks container clicks.
 * Each listener goes to its view with clickability tied to it being non-null, and the text
 * resource and string go to TextBinder together.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.feature.profilemenu.BR;
import pelmerel.android.feature.profilemenu.ColorIds;
import pelmerel.android.ui.TextBinder;

public class ProfileMenuCheckItemBindingImpl extends ProfileMenuCheckItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits are 0x1 click listener, 0x2 text resource, 0x4 icon listener, 0x8 selected, 0x10 text,
     * 0x20 checked, 0x40 container listener and 0x80 full rebind; bits from 0x100 to 0x2000 are
     * only set on the local copy inside executeBindings. The initial -1 is replaced by 0x80 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout container;

    public ProfileMenuCheckItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots from the tagged views (0 container, 1 icon, 2 label, 3
        // checkbox), matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileMenuCheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clearing the tags removes the markers mapBindings used, and setRootTag links this
        // binding to its root. invalidateAll then schedules the first full pass with default
        // values: null listeners, false flags and resource 0.
        this.checkBox.setTag(null);
        this.icon.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // the variables under the names the categories row (CategoriesItemModel) sets
        if (BR.checkboxClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.textRes == variableId) {
            setTextRes((int) variable);
        } else if (BR.infoClickListener == variableId) {
            setIconClickListener((View.OnClickListener) variable);
        } else if (BR.disabled == variableId) {
            setSelected((boolean) variable);
        } else if (BR.text == variableId) {
            setText((String) variable);
        } else if (BR.checkboxSelected == variableId) {
            setChecked((boolean) variable);
        } else if (BR.clickListener == variableId) {
            setContainerClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // The write is locked because executeBindings reads and zeroes mDirtyFlags under the same
        // monitor, so a bit set after that snapshot stays for the next pass. Each setter below
        // follows this store, mark, notify, rebind order.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setChecked(boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    public void setContainerClickListener(View.OnClickListener containerClickListener) {
        this.mContainerClickListener = containerClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.containerClickListener);
        super.requestRebind();
    }

    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    public void setIconClickListener(View.OnClickListener iconClickListener) {
        this.mIconClickListener = iconClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.iconClickListener);
        super.requestRebind();
    }

    public void setText(String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    public void setTextRes(int textRes) {
        this.mTextRes = textRes;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        int textRes = this.mTextRes;
        android.view.View.OnClickListener iconClickListener = this.mIconClickListener;
        boolean selected = this.mSelected;
        int labelAndroidColorColorPrimaryIconAndroidColorColorPrimaryStateListAnimatorGreyAnim = 0;
        boolean iosEnabled = false;
        String text = this.mText;
        boolean checked = this.mChecked;
        android.view.View.OnClickListener containerClickListener = this.mContainerClickListener;
        int labelAndroidColorColorPrimary = 0;
        boolean containerContainerClickEnable = false;
        boolean iconContainerClickDisable = false;
        // iosEnabled is true only for a non-null icon listener, so a null listener reaches
        // setOnClick with clickable false.
        if (((dirtyFlags & 0x84L) != 0) && (iconClickListener != (null))) {

            iosEnabled = true;
        }
        // One selected value resolves both colours, true to ColorIds.item_selected and false to
        // item_unselected, each read through its own view's resources.
        if (((dirtyFlags & 0x88L) != 0)) {

            if ((dirtyFlags & 0x88L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            labelAndroidColorColorPrimaryIconAndroidColorColorPrimaryStateListAnimatorGreyAnim = ViewDataBinding.getColorFromResource(this.icon, (selected) ? (ColorIds.item_selected) : (ColorIds.item_unselected));
            labelAndroidColorColorPrimary = ViewDataBinding.getColorFromResource(this.label, (selected) ? (ColorIds.item_selected) : (ColorIds.item_unselected));
        }
        int iconContainerClickDisableInt1 = 0;
        // A non-null container listener sets 0x200, which then sets iconContainerClickDisableInt1
        // to 1 only when not selected. Example: listener set and selected true gives 0x200 and 0,
        // so the container is not clickable; listener null gives 0x100 and 0, so it is not
        // clickable either.
        if (((dirtyFlags & 0xc8L) != 0)) {

            containerContainerClickEnable = (containerClickListener) != (null);
            if ((dirtyFlags & 0xc8L) != 0) {
                if (containerContainerClickEnable) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            iconContainerClickDisableInt1 = ((containerContainerClickEnable) ? (1) : (0));
        }
        if (((dirtyFlags & 0x200L) != 0)) {

            if ((dirtyFlags & 0x88L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            iconContainerClickDisable = !selected;
            iconContainerClickDisableInt1 = ((iconContainerClickDisable) ? (1) : (0));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // the container is only clickable with a listener and while not selected
            containerContainerClickEnable = ((iconContainerClickDisableInt1) != 0) ? (containerContainerClickEnable) : (false);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.checkBox.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            pelmerel.android.view.ViewExtensionsKt.setTintRes(this.icon, labelAndroidColorColorPrimaryIconAndroidColorColorPrimaryStateListAnimatorGreyAnim);
            this.label.setTextColor(labelAndroidColorColorPrimary);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            ViewBindingAdapter.setOnClick(this.icon, iconClickListener, iosEnabled);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewBindingAdapter.setOnClick(this.container, containerClickListener, containerContainerClickEnable);
        }
        // The resource and the string always go to TextBinder as a pair, re-sent when either
        // changes or on a full rebind.
        if ((dirtyFlags & 0x92L) != 0) {

            TextBinder.bindText(this.label, textRes, text);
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
            // Assigning 0x80 is enough because every mask in executeBindings includes it, so all
            // views are rewritten.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
