/*
 * Fills the dated card's three text views from three strings using dirty-flag rebinding. Each
 * setter stores its value, sets one bit in dirtyFlags, and requests a rebind. executeBindings
 * later copies and clears the flags under the lock, then updates only the views whose bit, or the
 * full-refresh bit set by invalidateAll, is present. setVariable routes the day, date and time
 * variable ids to the three setters.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ViewHolderFeedCardDateBindingImpl extends ViewHolderFeedCardDateBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The divider carries no bound value, so it is located by id and placed at slot 4 of the
        // array that mapBindings returns.
        viewIdMap.put(pelmerel.android.feature.feed.FeedIds.divider, 4);
    }
    // Pending binding changes, one bit per variable
    private long dirtyFlags = -1L;

    public ViewHolderFeedCardDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots, numbered 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private ViewHolderFeedCardDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container, 1 is the subtitle, 2 is the title, 3 is the value and 4 is the
        // divider. The count of 0 matches onFieldChange ignoring every field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.container.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass writes all three text views even if no setter has run. In
        // that case each view gets the current value, possibly null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three variable bits 0x1, 0x2 and 0x4, and every mask in
                // executeBindings includes it.
                this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The day id goes to the title, date to the subtitle and time to the value. An unknown id
        // returns false, and a non-String value throws ClassCastException.
        if (pelmerel.android.feature.feed.BindingVariables.day == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (pelmerel.android.feature.feed.BindingVariables.date == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else if (pelmerel.android.feature.feed.BindingVariables.time == variableId) {
            setValueText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleText(String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The change is announced under the titleText variable id, not under the day id that
        // setVariable matched.
        notifyPropertyChanged(pelmerel.android.feature.feed.BindingVariables.titleText);
        super.requestRebind();
    }
    public void setSubtitleText(String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BindingVariables.subtitleText);
        super.requestRebind();
    }
    public void setValueText(String ValueText) {
        this.valueText = ValueText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BindingVariables.valueText);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter that runs during
            // this pass sets a fresh bit for the next pass, and hasPendingBindings reads false
            // until then.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String TitleText = this.titleText;
        java.lang.String SubtitleText = this.subtitleText;
        java.lang.String ValueText = this.valueText;

        // 0x9 is 0x1 or 0x8. For example, after only setValueText the flags are 0x4, so only the
        // 0xc test passes and only valueView changes.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, TitleText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, SubtitleText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, ValueText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
