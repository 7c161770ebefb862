/*
 * Binds a selectable shift item: a checkbox, three text views and the root layout are driven by
 * eight inputs. setVariable routes these inputs to typed setters, each storing a field and setting
 * one dirty bit. executeBindings snapshots the bits and updates each view property only when one
 * of its inputs or the full-rebind bit 0x100 is set. The grid-view flag switches the root width
 * and the checkbox top margin between two dimension resources, and the selectable flag shows or
 * hides the checkbox. One click listener serves both the checkbox and the root.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.detail.BR;
import pelmerel.android.feature.detail.DetailDimens;
import pelmerel.android.feature.detail.DetailViewIds;

public class ViewHolderDetailSelectableShiftItemBindingImpl extends ViewHolderDetailSelectableShiftItemBinding {

    /**
     * Assigned in the static block at the end of the class. Class initialization completes before
     * any constructor runs, so mapBindings always sees the filled table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    private final ConstraintLayout constraintRoot;

    public ViewHolderDetailSelectableShiftItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: five tagged views at 0 to 4 and the two guidelines at 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewHolderDetailSelectableShiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (TextView) bindings[3]
        );
        this.checkBox.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // The root layout is kept because executeBindings sets its width, click handling and
        // background.
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable id goes to a setter whose target field often differs from its name.
        // isSelected goes to selectable, day to title, date to subtitle, selectable to checked,
        // isGridView to enabled and backgroundRes to index, and executeBindings reads those
        // fields. selectable, isGridView and backgroundRes are unboxed, so passing null for them
        // throws NullPointerException. isSelected stays a Boolean and may be null. Unknown ids
        // return false.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setChecked((Boolean) variable);
        } else if (BR.timeShiftText == variableId) {
            setLabel((String) variable);
        } else if (BR.day == variableId) {
            setSubtitle((String) variable);
        } else if (BR.selectable == variableId) {
            setEnabled((boolean) variable);
        } else if (BR.isGridView == variableId) {
            setSelected((boolean) variable);
        } else if (BR.date == variableId) {
            setTitle((String) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.backgroundRes == variableId) {
            setColor((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setColor(int Color) {
        this.index = Color;
        synchronized (this) {
            // Bits: 0x1 isSelected, 0x2 timeShiftText, 0x4 day, 0x8 selectable, 0x10 isGridView,
            // 0x20 date, 0x40 clickListener, 0x80 backgroundRes, and 0x100 for a full rebind.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.backgroundRes);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setSubtitle(String Subtitle) {
        this.title = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }

    public void setTitle(String Title) {
        this.subtitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }

    public void setSelected(boolean Selected) {
        this.enabled = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isGridView);
        super.requestRebind();
    }

    public void setChecked(Boolean Checked) {
        // Kept boxed so a null checked state can reach executeBindings, where safeUnbox turns it
        // into false.
        this.selectable = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    public void setEnabled(boolean Enabled) {
        this.checked = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectable);
        super.requestRebind();
    }

    public void setLabel(String Label) {
        this.hint = Label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timeShiftText);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {

        }

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step keeps bits that setters set during this
        // pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean checked = this.selectable;
        String label = this.hint;
        String containerTitle = this.title;
        boolean checkable = this.checked;
        boolean containerEnabled = this.enabled;
        String containerSubtitle = this.subtitle;
        View.OnClickListener clickListener = this.clickListener;
        int color = this.index;

        boolean flag = false;
        boolean checkedValue = false;
        float rootWidth = 0f;
        float checkBoxTopMargin = 0f;
        if ((dirtyFlags & 0x101L) != 0) {
            if ((dirtyFlags & 0x101L) != 0) {
                // Runs only when 0x1 or 0x100 is set. safeUnbox maps null to false, so
                // setChecked(null) leaves the box unchecked.
                checkedValue = ViewDataBinding.safeUnbox(checked);
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {
            if ((dirtyFlags & 0x110L) != 0) {
                if (containerEnabled) {
                    dirtyFlags |= 0x400L | 0x1000L;
                } else {
                    dirtyFlags |= 0x200L | 0x800L;
                }
            }
            // Both dimensions are read from resources as pixel floats. For example,
            // setSelected(true) sets 0x10, and 0x10 & 0x110 is nonzero, so the root takes
            // itemWidthSelected and the checkbox takes checkBoxMarginTopSelected.
            rootWidth = (containerEnabled) ? this.constraintRoot.getResources().getDimension(DetailDimens.itemWidthSelected) : this.constraintRoot.getResources().getDimension(DetailDimens.itemWidth);
            if (containerEnabled) {
                checkBoxTopMargin = this.checkBox.getResources().getDimension(DetailDimens.checkBoxMarginTopSelected);
            } else {
                checkBoxTopMargin = this.checkBox.getResources().getDimension(DetailDimens.checkBoxMarginTop);
            }
        }

        if ((dirtyFlags & 0x140L) != 0) {
            // True only when a listener is set. The root is made clickable only then, while the
            // checkbox is handed the same listener directly.
            flag = clickListener != null;
        }
        if ((dirtyFlags & 0x110L) != 0) {
            pelmerel.android.view.ViewExtensionsKt.setTopMargin(this.checkBox, checkBoxTopMargin);
            pelmerel.android.view.ViewExtensionsKt.setWidth(this.constraintRoot, rootWidth);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The checkbox visibility follows the selectable variable, stored in the checked
            // field.
            pelmerel.android.view.ViewExtensionsKt.setVisible(this.checkBox, checkable);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.checkBox.setOnClickListener(clickListener);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.constraintRoot, clickListener, flag);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // titleView shows the day string stored by setSubtitle, and subtitleView shows the
            // date string stored by setTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, containerTitle);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, containerSubtitle);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Applies the backgroundRes value stored by setColor as the root's background
            // resource.
            pelmerel.android.view.ViewExtensionsKt.setBackgroundRes(this.constraintRoot, color);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // hintView shows the timeShiftText string stored by setLabel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, label);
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
            // Replaces pending bits with 0x100, which every mask includes, so the next pass
            // rebinds every property.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        // The two guidelines have ids but no binding tags, so this table places them at slots 5
        // and 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailViewIds.guideHorizontalEnd, 5);
        sViewsWithIds.put(DetailViewIds.guideVerticalStart, 6);
    }
}
