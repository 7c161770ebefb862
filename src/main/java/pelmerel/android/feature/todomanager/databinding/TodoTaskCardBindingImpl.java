/*
 * Binds a task card: setVariable sends each of seven variable ids to a setter that stores the
 * value in a superclass field, sets its own dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits, derives panel visibility from the task state and clickability
 * from state plus click listener, then updates only the views whose mask meets the dirty bits. Bit
 * 128, set by invalidateAll, is in every mask, so a full invalidation rebinds the icon, both
 * panels, the click handler and both texts.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import pelmerel.android.feature.todomanager.BR;
import pelmerel.android.feature.todomanager.R;
import pelmerel.android.model.enums.TodoTaskState;
import pelmerel.android.ui.TextBinder;
import pelmerel.android.view.ViewExtensionsKt;

public class TodoTaskCardBindingImpl extends TodoTaskItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final MaterialCardView cardView;
    /**
     * Bits 1 to 64 belong to the setters in the order iconRes, title, progress, state,
     * clickListener, labelCount, subtitle, and 128 forces a full pass; bits 256 to 8192 are only
     * ever set on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;

    public TodoTaskCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.iconRes == variableId) {
            setIconRes((Integer) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.titleRes == variableId) {
            setProgress((Integer) variable);
        } else if (BR.state == variableId) {
            setState((TodoTaskState) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.descriptionRes == variableId) {
            setLabelCount((Integer) variable);
        } else if (BR.description != variableId) {
            return false;
        } else {
            setSubtitle((String) variable);
        }
        return true;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setTitle(String description) {
        this.mDescription = description;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setProgress(int labelRes) {
        this.mLabelRes = labelRes;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    public void setIconRes(int statusRes) {
        this.mStatusRes = statusRes;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.iconRes);
        super.requestRebind();
    }

    public void setState(TodoTaskState state) {
        this.mState = state;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    public void setSubtitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    public void setLabelCount(int position) {
        this.mPosition = position;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.labelCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int statusRes2 = this.mStatusRes;
        String description2 = this.mDescription;
        int labelRes2 = this.mLabelRes;
        TodoTaskState state2 = this.mState;
        View.OnClickListener clickListener2 = this.mClickListener;
        int position2 = this.mPosition;
        String title2 = this.mTitle;
        int statusRipSize;
        int progressIndicatorSize;
        // Mask 136 means state changed or full rebind. Example: state DONE gives inProgress false
        // and done true, so rightPanel gets 8 (View.GONE) and leftPanel gets 0 (View.VISIBLE).
        if ((dirtyFlags2 & 136) != 0) {
            boolean inProgress = state2 == TodoTaskState.IN_PROGRESS;
            boolean done = state2 == TodoTaskState.DONE;
            if ((dirtyFlags2 & 136) != 0) {
                dirtyFlags2 |= inProgress ? 512 : 256;
            }
            if ((136 & dirtyFlags2) != 0) {
                dirtyFlags2 |= done ? 2048 : 1024;
            }
            progressIndicatorSize = inProgress ? 0 : 8;
            statusRipSize = done ? 0 : 8;
        } else {
            progressIndicatorSize = 0;
            statusRipSize = 0;
        }
        boolean proxyClickListener;
        // Mask 152 adds the listener bit to state and full rebind, because clickability depends on
        // both.
        if ((152 & dirtyFlags2) != 0) {
            proxyClickListener = clickListener2 != null;
            if ((152 & dirtyFlags2) != 0) {
                dirtyFlags2 = proxyClickListener ? dirtyFlags2 | 8192 : dirtyFlags2 | 4096;
            }
        } else {
            proxyClickListener = false;
        }
        // The card is clickable only while a listener is set and the task is not done
        boolean clickable = (dirtyFlags2 & 8192) != 0 && state2 != TodoTaskState.DONE;
        // Example: listener set and state IN_PROGRESS gives bit 8192 and clickEnabled true; the
        // same listener with state DONE gives false, and a null listener gives false whatever the
        // state.
        boolean clickEnabled = (152 & dirtyFlags2) != 0 && proxyClickListener ? clickable : false;
        // Mask 129 means iconRes or full rebind; the id goes to ViewExtensionsKt.setImageRes on
        // endIcon.
        if ((dirtyFlags2 & 129) != 0) {
            ViewExtensionsKt.setImageRes(this.endIcon, statusRes2);
        }
        if ((dirtyFlags2 & 136) != 0) {
            this.leftPanel.setVisibility(statusRipSize);
            this.rightPanel.setVisibility(progressIndicatorSize);
        }
        if ((152 & dirtyFlags2) != 0) {
            ViewBindingAdapter.setOnClick(this.cardView, clickListener2, clickEnabled);
        }
        // Mask 134 covers bits 2 and 4, the two values primaryText shows, so a change to either
        // one rebinds it.
        if ((dirtyFlags2 & 134) != 0) {
            TextBinder.bindText(this.primaryText, labelRes2, description2);
        }
        // Mask 224 does the same for secondaryText with bits 32 and 64.
        if ((224 & dirtyFlags2) != 0) {
            TextBinder.bindText(this.secondaryText, position2, title2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    private TodoTaskCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card and slot 6 the view found by the status_rip id; the other slots go to
        // the superclass by type.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[1], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        this.endIcon.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        // The card is kept in this class rather than in the superclass and receives the click
        // handler in executeBindings.
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the status_rip id to slot 6 of the array that mapBindings fills.
        sparseIntArray.put(R.id.status_rip, 6);
    }
}
