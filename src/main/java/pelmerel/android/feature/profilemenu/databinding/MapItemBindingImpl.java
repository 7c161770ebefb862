/*
 * Binds the map row. setVariable routes each incoming variable to a setter, and each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later copies only
 * the values whose bits are set onto the map, the root layout's click handlers and the three text
 * views. mDirtyFlags is the state shared by both sides and is read and written under the instance
 * lock. The constructor runs invalidateAll so that the first pass binds every value, including
 * defaults of fields never set.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MapItemBindingImpl extends MapItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout from bindings[0]; it carries the click and long-click listeners rather
     * than any child view.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any binding pass reads it.
     */
    private long mDirtyFlags = -1L;

    public MapItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array for this layout's views; the private constructor
        // reads slots 0 to 4 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MapItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices are not in parameter order: the map comes from bindings[1], the footer
        // from [3], the subtitle from [4] and the title from [2]. Swapping two TextView indices
        // still compiles but binds text to the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on every view taken from the array; setRootTag then records this binding
        // on the root view.
        this.mapView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.footerView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is set only here, and every mask tested in executeBindings includes
                // it, so a full invalidation rebinds all views even when no setter has run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from a setter or invalidateAll until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // the variables under the names the location row (LocationItemBindingModel) sets
        if (pelmerel.android.feature.profilemenu.BR.longClickListener == variableId) {
            setLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (pelmerel.android.feature.profilemenu.BR.name == variableId) {
            setTitleValue((java.lang.String) variable);
        }
        else if (pelmerel.android.feature.profilemenu.BR.longitude == variableId) {
            // The Float casts unbox into the float setters, so a null latitude, longitude or zoom
            // throws NullPointerException, and a value of the wrong type throws
            // ClassCastException.
            setLongitude((java.lang.Float) variable);
        }
        else if (pelmerel.android.feature.profilemenu.BR.zoomLevel == variableId) {
            setZoom((java.lang.Float) variable);
        }
        else if (pelmerel.android.feature.profilemenu.BR.latitude == variableId) {
            setLatitude((java.lang.Float) variable);
        }
        else if (pelmerel.android.feature.profilemenu.BR.address == variableId) {
            setSubtitleValue((java.lang.String) variable);
        }
        else if (pelmerel.android.feature.profilemenu.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (pelmerel.android.feature.profilemenu.BR.distance == variableId) {
            setFooterValue((java.lang.String) variable);
        }
        else {
            // An unknown id leaves every field unchanged and reports false, so the caller knows
            // this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFooterValue(java.lang.String FooterValue) {
        // Every setter keeps the same order: store the field, set its bit under the lock, notify
        // observers, then request a rebind, so the rebind sees both the new value and its bit. Bit
        // numbers follow the flag mapping at the end of the class, not the order of the setters.
        this.footerValue = FooterValue;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(pelmerel.android.feature.profilemenu.BR.footerValue);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(pelmerel.android.feature.profilemenu.BR.clickListener);
        super.requestRebind();
    }
    public void setSubtitleValue(java.lang.String SubtitleValue) {
        this.subtitleValue = SubtitleValue;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(pelmerel.android.feature.profilemenu.BR.subtitleValue);
        super.requestRebind();
    }
    public void setLatitude(float Latitude) {
        this.latitude = Latitude;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(pelmerel.android.feature.profilemenu.BR.latitude);
        super.requestRebind();
    }
    public void setLongClickListener(android.view.View.OnLongClickListener LongClickListener) {
        this.longClickListener = LongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pelmerel.android.feature.profilemenu.BR.longClickListener);
        super.requestRebind();
    }
    public void setLongitude(float Longitude) {
        this.longitude = Longitude;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(pelmerel.android.feature.profilemenu.BR.longitude);
        super.requestRebind();
    }
    public void setTitleValue(java.lang.String TitleValue) {
        this.titleValue = TitleValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(pelmerel.android.feature.profilemenu.BR.titleValue);
        super.requestRebind();
    }
    public void setZoom(float Zoom) {
        this.zoom = Zoom;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(pelmerel.android.feature.profilemenu.BR.zoom);
        super.requestRebind();
    }

    // no observable fields are bound in this layout
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; a setter that runs after this point
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released, so a pass may show a value newer than the
        // bits it acted on; the following pass still sees that value's bit.
        android.view.View.OnLongClickListener longClickListener = this.longClickListener;
        java.lang.String titleValue = this.titleValue;
        float longitude = this.longitude;
        float zoom = this.zoom;
        float latitude = this.latitude;
        java.lang.String subtitleValue = this.subtitleValue;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String footerValue = this.footerValue;
        boolean longClickListenerJavaLangObjectNull = false;
        boolean clickListenerJavaLangObjectNull = false;

        if ((dirtyFlags & 0x101L) != 0) {
                // read longClickListener != null
                longClickListenerJavaLangObjectNull = (longClickListener) != (null);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // read clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
        }
        // Mask 0x11c covers latitude (0x10), zoom (0x8) and longitude (0x4) plus the invalidate
        // bit. For example, setZoom alone leaves 0x8, which matches, so setupMap is called again
        // with all three current values.
        if ((dirtyFlags & 0x11cL) != 0) {
                pelmerel.android.feature.profilemenu.ProfileMapKtKt.setupMap(this.mapView, latitude, longitude, zoom);
        }
        // A listener change passes the listener and its non-null check together to setOnClick as
        // the clickable argument, so clearing the listener with null also passes false.
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, clickListener, clickListenerJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnLongClick(this.mboundView0, longClickListener, longClickListenerJavaLangObjectNull);
        }
        // Each text view is updated only when its own bit or 0x100 is set: 0x180 for the footer,
        // 0x120 for the subtitle, 0x102 for the title.
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, footerValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleValue);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): longClickListener
        flag 1 (0x2L): titleValue
        flag 2 (0x4L): longitude
        flag 3 (0x8L): zoom
        flag 4 (0x10L): latitude
        flag 5 (0x20L): subtitleValue
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): footerValue
        flag 8 (0x100L): null
    flag mapping end*/
}
