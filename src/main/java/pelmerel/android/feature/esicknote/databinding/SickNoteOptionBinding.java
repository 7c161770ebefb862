/*
 * Binds a list row holding an icon, a label, a radio button and a guideline inside a
 * ConstraintLayout root that receives the click listener. setVariable routes each variable id to a
 * setter. Most setters store into a field inherited from RadioItemBinding, set one dirtyFlags bit
 * under a lock and request a rebind. executeBindings takes the flags, unboxes only the values
 * whose masks fire and pushes each onto its view; 0x200 is the full-rebind bit, and every mask
 * includes it.
 */
package pelmerel.android.feature.esicknote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.esicknote.BindingVariables;
import pelmerel.android.feature.esicknote.R;
import pelmerel.android.ui.TextBinder;
import pelmerel.android.view.ViewExtensionsKt;

public class SickNoteOptionBinding extends RadioItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The guideline is found by id and placed in slot 4. Slots 0 to 3 hold the root, the icon,
        // the label and the radio button, as the constructor casts them.
        viewsWithIds.put(R.id.startGuideline, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootView;
    // dirty flags
    private long dirtyFlags = -1L;

    public SickNoteOptionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private SickNoteOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (ImageView) bindings[1]
            , (AppCompatRadioButton) bindings[3]
            , (TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.radioButton.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids map to setters as written; for example, selectionColor goes to setTextColor and
        // backgroundRes to setBackgroundColor. Unknown ids return false, and a value of the wrong
        // type throws on the cast.
        if (BindingVariables.textVal == variableId) {
            setTitle((String) variable);
        } else if (BindingVariables.action == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BindingVariables.titleVal == variableId) {
            setLabel((String) variable);
        } else if (BindingVariables.selectionColor == variableId) {
            setTextColor((Integer) variable);
        } else if (BindingVariables.titleRes == variableId) {
            setOffset((Integer) variable);
        } else if (BindingVariables.textRes == variableId) {
            setMargin((Integer) variable);
        } else if (BindingVariables.isChecked == variableId) {
            setChecked((Boolean) variable);
        } else if (BindingVariables.imageRes == variableId) {
            setIconRes((Integer) variable);
        } else if (BindingVariables.backgroundRes == variableId) {
            setBackgroundColor((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This setter and setLabel only store their value. They set no flag and request no rebind, and
     * executeBindings reads neither mTitleRes nor mTitle.
     */
    public void setOffset(@Nullable Integer Offset) {
        this.mTitleRes = Offset;
    }

    public void setLabel(@Nullable String Label) {
        this.mTitle = Label;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.action);
        super.requestRebind();
    }

    public void setBackgroundColor(@Nullable Integer BackgroundColor) {
        // Stores into mMarginStart, which executeBindings applies as the root's background
        // resource under bit 0x100.
        this.mMarginStart = BackgroundColor;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.backgroundRes);
        super.requestRebind();
    }

    public void setIconRes(@Nullable Integer IconRes) {
        this.mIconRes = IconRes;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.imageRes);
        super.requestRebind();
    }

    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.isChecked);
        super.requestRebind();
    }

    public void setTextColor(@Nullable Integer TextColor) {
        // Stores into mMarginEnd, which is later applied as the label's text color resource.
        this.mMarginEnd = TextColor;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.selectionColor);
        super.requestRebind();
    }

    public void setMargin(@Nullable Integer Margin) {
        // Stores into mSubtitleRes, which bindText combines with mSubtitle under mask 0x221.
        this.mSubtitleRes = Margin;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.textRes);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.mSubtitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.textVal);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        @Nullable String _subtitle;
        @Nullable View.OnClickListener _clickListener;
        @Nullable Integer _marginEnd;
        @Nullable Integer _subtitleRes;
        @Nullable Boolean _checked;
        @Nullable Integer _iconRes;
        @Nullable Integer _marginStart;
        // The same snapshot-and-clear under the lock, so setter calls made during binding keep
        // their bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        _subtitle = mSubtitle;
        _clickListener = mClickListener;
        _marginEnd = mMarginEnd;
        _subtitleRes = mSubtitleRes;
        _checked = mChecked;
        _iconRes = mIconRes;
        _marginStart = mMarginStart;
        // The defaults 0 and false are never pushed to a view, because each view update below is
        // guarded by the same mask as its unboxing.
        int _subtitleResR = 0;
        int _marginEndR = 0;
        int _iconResR = 0;
        int _marginStartR = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;
        // Each mask is the setter's bit plus 0x200. Mask 0x221 joins 0x200, 0x20 and 0x1 because
        // the label text depends on both mSubtitleRes and mSubtitle. safeUnbox turns a null
        // Integer into 0 and a null Boolean into false.
        if ((dirtyFlags & 0x221L) != 0) {
            _subtitleResR = ViewDataBinding.safeUnbox(_subtitleRes);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            _marginEndR = ViewDataBinding.safeUnbox(_marginEnd);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxChecked = ViewDataBinding.safeUnbox(_checked);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            _iconResR = ViewDataBinding.safeUnbox(_iconRes);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            _marginStartR = ViewDataBinding.safeUnbox(_marginStart);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Example: setIconRes(null) sets 0x80, 0x80 & 0x280 is nonzero, so safeUnbox gives 0
            // and setImageRes receives 0.
            ViewExtensionsKt.setImageRes(this.icon, _iconResR);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // The listener is attached to the root view, not to the radio button. A null listener
            // is passed through unchanged.
            this.rootView.setOnClickListener(_clickListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            ViewExtensionsKt.setBackgroundRes(this.rootView, _marginStartR);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // A null mChecked unboxes to false, which leaves the radio button unchecked.
            this.radioButton.setChecked(androidxDatabindingViewDataBindingSafeUnboxChecked);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            ViewExtensionsKt.setTextColorRes(this.label, _marginEndR);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // Runs when the string, the resource id or a full rebind changes. The unboxed id and
            // the string are passed together.
            TextBinder.bindText(this.label, _subtitleResR, _subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x200, which every mask above includes, so the next pass refreshes every
            // bound view.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }
}
