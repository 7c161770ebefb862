/*
 * Binds five strings and a click listener to an offer card that lists several shifts. Each setter
 * stores into a field this class inherits, sets one bit from 0x1 to 0x20, and requests a rebind;
 * invalidateAll sets 0x40. executeBindings copies and clears the flags, then updates each view
 * only when its value's bit or 0x40 is present. The status text also sets labelView's visibility.
 * Setter names, variable ids and target fields differ from one another, so follow each setter for
 * the real mapping.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ViewHolderOfferCardMultipleShiftBindingImpl extends ViewHolderOfferCardMultipleShiftBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The icon and image are found by id into slots 6 and 7 and no value is ever bound to
        // them.
        viewIdMap.put(pelmerel.android.feature.feed.FeedIds.cardIcon, 6);
        viewIdMap.put(pelmerel.android.feature.feed.FeedIds.cardImage, 7);
    }
    // Pending binding changes, one bit per variable
    private long dirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewHolderOfferCardMultipleShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 8 slots, numbered 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private ViewHolderOfferCardMultipleShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit above the six variable bits, and every mask in executeBindings
                // includes it.
                this.dirtyFlags = 0x40L;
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
        // beginDay goes through setTitle to statusText and then labelView. beginTime goes through
        // setCaption to locationText and valueView. endDay goes through setSubtitle to titleText
        // and subtitleView. endTime goes through setLabel to dateText and titleView.
        // moreShiftsInfo goes through setFooter to subtitleText and footerView. An unknown id
        // returns false.
        if (pelmerel.android.feature.feed.BindingVariables.beginDay == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (pelmerel.android.feature.feed.BindingVariables.beginTime == variableId) {
            setCaption((java.lang.String) variable);
        }
        else if (pelmerel.android.feature.feed.BindingVariables.endDay == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (pelmerel.android.feature.feed.BindingVariables.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (pelmerel.android.feature.feed.BindingVariables.endTime == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (pelmerel.android.feature.feed.BindingVariables.moreShiftsInfo == variableId) {
            setFooter((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubtitle(String Subtitle) {
        this.titleText = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Each setter announces its change under the variable id that setVariable routed to it,
        // not under a name matching the setter.
        notifyPropertyChanged(pelmerel.android.feature.feed.BindingVariables.endDay);
        super.requestRebind();
    }
    public void setFooter(String Footer) {
        this.subtitleText = Footer;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BindingVariables.moreShiftsInfo);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BindingVariables.clickListener);
        super.requestRebind();
    }
    public void setLabel(String Label) {
        this.dateText = Label;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BindingVariables.endTime);
        super.requestRebind();
    }
    public void setCaption(String Caption) {
        this.locationText = Caption;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BindingVariables.beginTime);
        super.requestRebind();
    }
    public void setTitle(String Title) {
        this.statusText = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BindingVariables.beginDay);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String StatusText = this.statusText;
        java.lang.String LocationText = this.locationText;
        java.lang.String TitleText = this.titleText;
        android.view.View.OnClickListener ClickListener = this.clickListener;
        java.lang.String DateText = this.dateText;
        java.lang.String SubtitleText = this.subtitleText;
        // These defaults matter only inside the branches that compute them, and each is used under
        // the same mask that computes it.
        int ViewGONEViewVISIBLE = 0;
        boolean ClickListenerNotNull = false;

        // A null or empty status hides the label. For example, setTitle("") leaves the flags at
        // 0x1, isEmpty is true, and labelView gets empty text and View.GONE.
        if ((dirtyFlags & 0x41L) != 0) {
            // read android.text.TextUtils.isEmpty(StatusText)
            boolean statusTextBoolean = android.text.TextUtils.isEmpty(StatusText);
            if((dirtyFlags & 0x41L) != 0) {
                if(statusTextBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read android.text.TextUtils.isEmpty(StatusText) ? View.GONE : View.VISIBLE
                ViewGONEViewVISIBLE = ((statusTextBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x48 is the listener bit or the refresh bit.
        if ((dirtyFlags & 0x48L) != 0) {

                // read ClickListener != null
                ClickListenerNotNull = (ClickListener) != (null);
        }
        // titleView shows dateText, which comes from setLabel and the endTime variable.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, DateText);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, TitleText);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The third argument sets clickability, so a null listener also leaves the root not
            // clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, ClickListener, ClickListenerNotNull);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Text and visibility share the 0x41 mask, so they always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, StatusText);
            this.labelView.setVisibility(ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, LocationText);
        }
        // 0x60 is the footer bit or the refresh bit, which covers the moreShiftsInfo value.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, SubtitleText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change is ever handled
        // here.
        return false;
    }
}
