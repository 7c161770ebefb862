/*
 * Binds six values onto a layout whose only view is a root TextView: a click listener, a tint
 * colour, a selected flag, a string with an int style passed together to TextBinder, and an int
 * passed to ViewExtensionsKt.bindIntValue. Each setter stores into a base-class field, sets one
 * bit and requests a rebind. executeBindings clears the bits and makes only the affected calls. It
 * takes the text colour from the tint or from a disabled-colour resource, depending on the
 * selected flag.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.feature.feed.R;
import pelmerel.android.ui.TextBinder;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderTaskFeedbackTagBindingImpl extends ViewHolderTaskFeedbackTagBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final TextView textView;

    /**
     * Bits: 1 listener, 2 tint, 4 text style, 8 selected, 16 label, 32 position, 64 full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public ViewHolderTaskFeedbackTagBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root TextView itself, which is why the base constructor gets no child
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewHolderTaskFeedbackTagBindingImpl(
            DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] views
    ) {
        super(bindingComponent, root, 0);
        this.textView = (TextView) views[0];
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;

        // BindingVariables.selectedTextColor feeds setTintColor, textRes feeds setTextStyle, text
        // feeds setLabel and backgroundRes feeds setPosition. Unboxing a null for the int or
        // boolean variables throws NullPointerException.
        if (BindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (BindingVariables.selectedTextColor == variableId) {
            setTintColor(((Integer) value).intValue());
        } else if (BindingVariables.textRes == variableId) {
            setTextStyle(((Integer) value).intValue());
        } else if (BindingVariables.selected == variableId) {
            setSelected(((Boolean) value).booleanValue());
        } else if (BindingVariables.text == variableId) {
            setLabel((String) value);
        } else if (BindingVariables.backgroundRes == variableId) {
            setPosition(((Integer) value).intValue());
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final View.OnClickListener listener = clickListener;
        // level starts as the stored tint and is replaced below when the label is not selected.
        int level = this.level;
        final int count = this.count;
        final boolean enabled = this.enabled;
        final String text = this.text;
        final int position = this.position;

        long textFlags1 = dirtyFlags & 0x4AL;

        if (textFlags1 != 0L && textFlags1 != 0L) {
            dirtyFlags |= enabled ? 256L : 128L;
        }

        long positionFlags = dirtyFlags & 0x60L;
        // The colour depends on both tint (2) and selected (8), so a change to either, or a full
        // rebind (64), recomputes it. For example, setSelected(false) alone gives 8, and the text
        // switches to the disabled colour although the tint did not change.
        long colorFlags = dirtyFlags & 0x4AL;

        if (colorFlags != 0L) {
            // Unselected labels use the disabled text colour instead of the tint
            if (!enabled) {
                // getColorFromResource resolves the colour through the view's context.
                level = getColorFromResource(textView, R.color.feed_disabled_text_color);
            }
        } else {
            level = 0;
        }

        if (colorFlags != 0L) {
            textView.setTextColor(level);
        }

        if (positionFlags != 0L) {
            ViewExtensionsKt.bindIntValue(textView, position);
        }

        // Mask 0x41 is the listener bit or the full-rebind bit.
        if ((dirtyFlags & 0x41L) != 0L) {
            textView.setOnClickListener(listener);
        }

        // Mask 0x54 covers style (4), label (16) and full rebind (64), because TextBinder takes
        // count and text in one call.
        if ((dirtyFlags & 0x54L) != 0L) {
            TextBinder.bindText(textView, count, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone is part of every mask, so all calls run on the next pass.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    public void setPosition(final int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }

    public void setClickListener(@Nullable final View.OnClickListener listener) {
        clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    /**
     * Stores the value into enabled under bit 8, which forces the colour to be recomputed on the
     * next pass.
     */
    public void setSelected(final boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BindingVariables.selected);
        super.requestRebind();
    }

    /**
     * Stores the colour int into level under bit 2. It reaches the view only while selected is
     * true.
     */
    public void setTintColor(final int level) {
        this.level = level;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.tintColor);
        super.requestRebind();
    }

    public void setLabel(final String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BindingVariables.label);
        super.requestRebind();
    }

    /**
     * Stores the value into count under bit 4. It is handed to TextBinder together with the label.
     */
    public void setTextStyle(final int count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingVariables.textStyle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
