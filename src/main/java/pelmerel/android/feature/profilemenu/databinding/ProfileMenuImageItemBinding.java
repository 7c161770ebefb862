/*
 * Binds five variables onto an item layout made of a ConstraintLayout root, an image view and a
 * text view. Two are int ids for the image, one is an int for the root, one is a click listener
 * for the text and one is a Spannable for its text. Each setter stores its value in a base-class
 * field, sets its own bit in mDirtyFlags (0x1, 0x2, 0x4, 0x8 or 0x10), notifies observers and
 * requests a rebind. executeBindings clears the flags under the lock and reapplies only the views
 * whose bit, or the full bit 0x20, is set.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pelmerel.android.feature.profilemenu.BindingVariables;
import pelmerel.android.view.ViewExtensionsKt;

public class ProfileMenuImageItemBinding extends ProfileMenuImageItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ProfileMenuImageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled from the layout's binding tags: the root at 0, the image view at
        // 1 and the text view at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProfileMenuImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.imageView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Sets only the full bit. Every mask in executeBindings includes 0x20, so the next
            // pass writes every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All five fields are read every pass, but each one is applied only when its own mask
        // matches.
        int firstValue = this.mCount;
        int secondValue = this.mLimit;
        OnClickListener listener = this.mClickListener;
        Spannable spannable = this.mSpannable;
        int level = this.mLevel;

        // Each mask pairs one variable's bit with the full bit 0x20; for example, 0x21 is
        // setFirstValue's 0x1 plus 0x20. After only setSpannable, dirtyFlags is 0x8, so
        // spannableFlags is 0x8 and every other mask gives 0.
        long firstValueFlags = dirtyFlags & 0x21L;
        long listenerFlags = dirtyFlags & 0x24L;
        long spannableFlags = dirtyFlags & 0x28L;
        long levelFlags = dirtyFlags & 0x30L;

        // Uses mask 0x22, which is setSecondValue's bit plus the full bit. mLimit goes to
        // setTintRes before mCount goes to setImageRes.
        if ((dirtyFlags & 0x22L) != 0L) {
            ViewExtensionsKt.setTintRes(this.imageView, secondValue);
        }
        if (firstValueFlags != 0L) {
            ViewExtensionsKt.setImageRes(this.imageView, firstValue);
        }
        // mLevel is applied to the root layout, not to the image or text view.
        if (levelFlags != 0L) {
            ViewExtensionsKt.bindLevel(this.mRootLayout, level);
        }
        // The click listener is attached to the text view, not to the root.
        if (listenerFlags != 0L) {
            this.textView.setOnClickListener(listener);
        }
        if (spannableFlags != 0L) {
            TextViewBindingAdapter.setText(this.textView, spannable);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;

        // Three of these branches unbox an Integer, so passing null for iconRes, iconColorRes or
        // backgroundColorRes throws NullPointerException. An unknown id returns false.
        if (BindingVariables.iconRes == variableId) {
            setFirstValue((Integer) variable);
            handled = true;
        } else if (BindingVariables.iconColorRes == variableId) {
            setSecondValue((Integer) variable);
            handled = true;
        } else if (BindingVariables.clickListener == variableId) {
            setClickListener((OnClickListener) variable);
            handled = true;
        } else if (BindingVariables.spannableText == variableId) {
            setSpannable((Spannable) variable);
            handled = true;
        } else if (BindingVariables.backgroundColorRes == variableId) {
            setLevel((Integer) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setLevel(int level) {
        this.mLevel = level;
        synchronized (this) {
            // Bit 0x10 belongs to mLevel and is announced under the backgroundColorRes variable
            // id.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.backgroundColorRes);
        super.requestRebind();
    }

    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    public void setSecondValue(int secondValue) {
        // Stored in mLimit and announced as iconColorRes; executeBindings tests it with mask 0x22.
        this.mLimit = secondValue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.iconColorRes);
        super.requestRebind();
    }

    public void setFirstValue(int firstValue) {
        // Stored in mCount and announced as iconRes; executeBindings tests it with mask 0x21.
        this.mCount = firstValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.iconRes);
        super.requestRebind();
    }

    public void setSpannable(@Nullable Spannable spannable) {
        this.mSpannable = spannable;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.spannableText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
