/*
 * Fills the title and value TextViews of a job card row, each from an int and String pair passed
 * to TextBinder.bindText. setVariable maps four variable ids to four setters. Each setter stores
 * its value, sets a dirty bit (amount 0x1, name 0x2, level 0x4, unit 0x8) and requests a rebind.
 * executeBindings rebinds only the TextView whose pair changed, and 0x10 forces both.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.feature.feed.R;
import pelmerel.android.ui.TextBinder;

public class ViewHolderJobCardDescriptionWithRightDrawableBindingImpl extends ViewHolderJobCardDescriptionWithRightDrawableBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Puts the view with id statusIcon into slot 3 of the mapped array, which the constructor
        // passes on as iconImage.
        viewIdMap.put(R.id.statusIcon, 3);
    }

    private long mDirtyFlags = -1L;

    public ViewHolderJobCardDescriptionWithRightDrawableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The count and label ids drive amount and subtitle here. These are the same ids
        // ViewHolderFeedCardLongTermTenderTitleBindingImpl answers to.
        if (BindingVariables.subtitleRes == variableId) {
            // subtitleRes feeds amount and titleRes feeds level. Both are unboxed from Integer, so
            // a null value throws a NullPointerException.
            setAmount((Integer) variable);
        } else if (BindingVariables.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BindingVariables.titleRes == variableId) {
            setLevel((Integer) variable);
        } else if (BindingVariables.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(String title) {
        // The title value is kept in unit, which fills titleText together with level; the change
        // is announced under statusTitle.
        this.unit = title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.statusTitle);
        super.requestRebind();
    }
    public void setLevel(int level) {
        this.level = level;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.statusLevel);
        super.requestRebind();
    }
    public void setSubtitle(String subtitle) {
        // The subtitle value is kept in name and shown in valueText next to amount.
        this.name = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.label);
        super.requestRebind();
    }
    public void setAmount(int amount) {
        this.amount = amount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.count);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed in the same locked step as the read, so a setter called during binding sets a
            // bit for another pass.
            mDirtyFlags = 0;
        }
        int amount = this.amount;
        java.lang.String name = this.name;
        int level = this.level;
        java.lang.String unit = this.unit;

        // Each mask pairs the variables' dirty bits with the invalidate-all bit (0x10).
        if ((dirtyFlags & 0X1CL) != 0) {
            // Example: setTitle alone leaves 0x8. 0x8 & 0x1C is non-zero, so titleText rebinds,
            // while 0x8 & 0x13 is zero, so valueText is left as it is.
            TextBinder.bindText(this.titleText, level, unit);
        }
        if ((dirtyFlags & 0X13L) != 0) {
            TextBinder.bindText(this.valueText, amount, name);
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
            // 0x10 is in both masks, so the next pass rewrites both TextViews.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }


    private ViewHolderJobCardDescriptionWithRightDrawableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Tags are cleared on the three views that came from binding tags. iconImage was found by
        // id and keeps its tag.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
