/*
 * Binds a click listener to the root card and a string to the title view. Each setter stores its
 * value, sets a bit in dirtyFlags under the instance lock, notifies property observers and
 * requests a rebind. executeBindings later copies and clears the flags and updates only the views
 * whose bits are set. Bit 0x1 is the listener, 0x2 the title, and 0x4, set by invalidateAll,
 * selects both updates.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.feature.feed.R;

public class CardItemBinding extends CardItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; the slot numbers must
        // match the casts in the private constructor, e.g. guidelineStart is slot 5 here and
        // bindings[5] there.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guidelineEnd, 2);
        viewsWithIds.put(R.id.guidelineTop, 3);
        viewsWithIds.put(R.id.guidelineBottom, 4);
        viewsWithIds.put(R.id.guidelineStart, 5);
        viewsWithIds.put(R.id.divider, 6);
        viewsWithIds.put(R.id.imageStart, 7);
        viewsWithIds.put(R.id.subtitleView, 8);
        viewsWithIds.put(R.id.imageEnd, 9);
    }
    // views
    @NonNull
    private final MaterialCardView cardView;

    // `=-1` forces update.
    private long dirtyFlags = -1;

    public CardItemBinding(@NonNull DataBindingComponent cmp, @NonNull View view) {
        // mapBindings fills 10 slots (0–9) from the inflated view tree, and the private
        // constructor reads every one of them.
        this(cmp, view, ViewDataBinding.mapBindings(cmp, view, 10, includes, viewsWithIds));
    }

    /**
     * Routes a variable id to its setter, and returns false for ids this binding does not handle
     * so the caller can tell the value was not applied; a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int field, @Nullable Object value) {
        boolean handled = true;
        if (BindingVariables.rootClickListener == field) {

            setCardClickListener((View.OnClickListener) value);
        }
        else if (BindingVariables.text == field) {

            setTitleText((String) value);
        }
        else {
            handled = false;
        }
        return handled;
    }

    public void setCardClickListener(@Nullable View.OnClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
        // The lock guards dirtyFlags, because executeBindings reads and clears it under the same
        // lock; without it, a bit set during that read-and-clear could be lost.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.rootClickListener);
        super.requestRebind();
    }

    public void setTitleText(@Nullable java.lang.String titleText) {
        this.titleText = titleText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit, which causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener cardClickListener = this.cardClickListener;
        java.lang.String titleText = this.titleText;

        boolean cardClickListenerJavaLangObjectNull = false;
        // Mask 0x5 is the listener bit 0x1 or the invalidate bit 0x4; after invalidateAll the
        // flags are 0x4, and 0x4 & 0x5 = 4, so the listener is applied even if no setter ran.
        if ((dirtyFlags & 0x5L) != 0) {



                // read (cardClickListener) != (null)
                cardClickListenerJavaLangObjectNull = (cardClickListener) != (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The non-null check is passed as the clickable argument, so the card is clickable
            // only while a listener is set.
            ViewBindingAdapter.setOnClick(this.cardView, cardClickListener, cardClickListenerJavaLangObjectNull);
        }
        // Mask 0x6 is the title bit 0x2 or the invalidate bit 0x4; e.g. after only
        // setCardClickListener the flags are 0x1, and 0x1 & 0x6 = 0, so the title is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a binding pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing is enough, because bit 0x4 already selects
                // every view update in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Casts each slot to the view type the base constructor expects: guidelines come from slots 5,
     * 3, 2 and 4, the title from slot 1 and the root card from slot 0. It then clears the tags on
     * the card and title, tags the root with this binding, and calls invalidateAll so the first
     * pass applies the initial null title and listener.
     */
    private  CardItemBinding(@NonNull DataBindingComponent cmp, @NonNull View view, @NonNull Object[] bindings) {
            super(cmp, view, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so a field change never
        // triggers a rebind.
        return false;
    }
}
