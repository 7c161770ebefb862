/*
 * Binds a cancellation-reason row from five variables: an int and a string combined into label
 * through TextBinder, an Integer resource for icon, and a click listener plus an int applied to a
 * title view held only here. Each setter stores into an inherited field, sets one dirty bit (0x1
 * listener, 0x2 tint, 0x4 text, 0x8 color, 0x10 Size) and requests a rebind; invalidateAll sets
 * 0x20, which matches every mask, so the pass after construction binds all views.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.detail.BindingVariables;
import pelmerel.android.ui.TextBinder;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderSingleCancellationReasonDescriptionBindingImpl extends ViewHolderSingleCancellationReasonDescriptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRoot;
    private final TextView mTitleView;

    public ViewHolderSingleCancellationReasonDescriptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots with no id map: 0 root layout, 1 icon, 2 label, 3 title view, all found
        // through tags that the private constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewHolderSingleCancellationReasonDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2],
                (ImageView) bindings[1]);
        this.label.setTag(null);
        this.icon.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitleView = (TextView) bindings[3];
        this.mTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        if (BindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) variableValue);
        } else if (BindingVariables.titleRes == variableId) {
            // The titleRes and descriptionRes ids must carry a non-null Integer, since those
            // setters take int and unboxing null throws NullPointerException; titleIconRes keeps
            // the Integer, so null is allowed there.
            setPosition((Integer) variableValue);
        } else if (BindingVariables.title == variableId) {
            setLabel((String) variableValue);
        } else if (BindingVariables.descriptionRes == variableId) {
            setTextColorRes((Integer) variableValue);
        } else if (BindingVariables.titleIconRes == variableId) {
            setIconResId((Integer) variableValue);
        } else {
            return false;
        }
        return true;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    public void setTextColorRes(int textColorRes) {
        this.color = textColorRes;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.descriptionRes);
        super.requestRebind();
    }

    public void setLabel(String label) {
        this.text = label;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    public void setIconResId(Integer iconResId) {
        this.Size = iconResId;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.titleIconRes);
        super.requestRebind();
    }

    public void setPosition(int position) {
        this.tint = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.titleRes);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

        }

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        int position = this.tint;
        String label = this.text;
        final int textColorRes = this.color;
        final Integer iconResId = this.Size;
        int iconRes = 0;

        // Each mask joins the full-rebind bit 0x20 with the bits its view needs: 0x21 listener,
        // 0x26 tint or text, 0x28 color, 0x30 Size. Example: setPosition alone leaves 0x2, which
        // matches only 0x26, so label is rebound with the new int and the current string.
        final long flagTitle = 0x21L & dirtyFlags;
        final long flagLabel = 0x26L & dirtyFlags;
        final long flagColor = 0x28L & dirtyFlags;
        final long flagIcon = 0x30L & dirtyFlags;

        if (flagIcon != 0) {
            // safeUnbox turns a null Size into 0, so an unset icon resource reaches setImageRes as
            // 0.
            iconRes = ViewDataBinding.safeUnbox(iconResId);
        }
        if (flagLabel != 0) {
            // Both inputs are passed together, so a change to either one rebinds the label with
            // the current value of the other.
            TextBinder.bindText(this.label, position, label);
        }
        if (flagIcon != 0) {
            ViewExtensionsKt.setImageRes(this.icon, iconRes);
        }
        if (flagTitle != 0) {
            // The listener here and the int from setTextColorRes in the next step both target
            // mTitleView; a null listener is passed as is to setOnClickListener.
            mTitleView.setOnClickListener(clickListener);
        }
        if (flagColor != 0) {
            ViewExtensionsKt.setTextResLinkable(this.mTitleView, textColorRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            else return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x20; because the constructor calls this, the field's
            // initial -1 never reaches executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
