/*
 * Binds a wide pool card: a title, a subtitle and a description go to three TextViews, a level to
 * the inner ConstraintLayout, and a click listener to the outer MaterialCardView. Each setter
 * stores its value in an inherited field, sets one dirty bit and requests a rebind.
 * executeBindings then updates only the views whose bit, or the invalidate-all bit 0x20, is set.
 * The field names do not match the variables they hold: subtitle is kept in title, description in
 * firstText and level in iconRes.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderHomeWidePoolItemBindingImpl extends ViewHolderHomeWidePoolItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = null;
    private long mDirtyFlags = -1L;
    private final MaterialCardView mboundView0;
    private final ConstraintLayout mboundView1;

    public ViewHolderHomeWidePoolItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.title == variableId) {
            setTitle((String) variable);
        } else if (BindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BindingVariables.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BindingVariables.level == variableId) {
            // level arrives as an Integer and is unboxed, so a null value throws a
            // NullPointerException.
            setLevel((Integer) variable);
        } else if (BindingVariables.description == variableId) {
            setDescription((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x8. The value goes to applyLevel on the inner layout, not to any TextView.
     */
    public void setLevel(int level) {
        this.iconRes = level;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.level);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. The listener also decides whether the card is clickable.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. The value is stored in the title field and shown in thirdTextView.
     */
    public void setSubtitle(String subtitle) {
        this.title = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.subtitle);
        super.requestRebind();
    }
    /**
     * The title is stored in secondText and shown in firstTextView.
     */
    public void setTitle(String title) {
        this.secondText = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10. The value is stored in firstText and shown in secondTextView.
     */
    public void setDescription(String description) {
        this.firstText = description;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.description);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass marks a fresh rebind.
            mDirtyFlags = 0;
        }
        java.lang.String secondText = this.secondText;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String title = this.title;
        int iconRes = this.iconRes;
        java.lang.String firstText = this.firstText;

        // Each mask pairs a variable's dirty bit with the invalidate-all bit (0x20).
        long flag0 = (dirtyFlags & 0X21L);
        long flag1 = (dirtyFlags & 0X22L);
        // True only when the listener bit is set and a listener exists. setOnClick uses it as the
        // clickable flag, so passing null clears the listener and leaves the card unclickable.
        boolean clickListenerTrue = false;
        if (flag1 != 0 && clickListener != null) {
            clickListenerTrue = true;
        }
        long flag2 = (dirtyFlags & 0X24L);
        // Example: after only setLevel(2), dirtyFlags is 0x8. flag3 = 0x8 & 0x28 is non-zero,
        // while flag0, flag1, flag2 and flag4 are zero, so only applyLevel runs.
        long flag3 = (dirtyFlags & 0X28L);
        long flag4 = (dirtyFlags & 0X30L);
        // Runs on the listener bit even when the listener is null, so a cleared listener is also
        // passed to the view.
        if (flag1 != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, clickListener, clickListenerTrue);
        }
        if (flag3 != 0) {
            ViewExtensionsKt.applyLevel(this.mboundView1, iconRes);
        }
        if (flag2 != 0) {
            ViewExtensionsKt.applyText(this.thirdTextView, title);
        }
        if (flag0 != 0) {
            ViewExtensionsKt.applyText(this.firstTextView, secondText);
        }
        if (flag4 != 0) {
            ViewExtensionsKt.applyText(this.secondTextView, firstText);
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
            // Sets only 0x20, which every mask includes, so the next pass rewrites all five
            // bindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }


    private ViewHolderHomeWidePoolItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Slot 0 holds the card root and slot 1 the inner layout. With viewIdMap null, every slot
        // is filled from the layout's binding tags, which are cleared below.
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
