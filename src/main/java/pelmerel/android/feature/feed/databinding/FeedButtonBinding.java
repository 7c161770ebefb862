package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds two texts and a click listener to a clickable button row.
 */
public class FeedButtonBinding extends FeedButtonBindingBase  {

    private static final ViewDataBinding.i includedLayouts = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Slot 3 is the icon, which the constructor reads but never binds.
        viewIdMap.put(pelmerel.android.feature.feed.FeedIds.buttonIcon, 3);
    }
    // Pending binding changes, one bit per variable
    private long dirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FeedButtonBinding(androidx.databinding.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.w(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private FeedButtonBinding(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        D(root);
        t();
    }

    /**
     * Bits: primaryText 0x1, clickListener 0x2, secondaryText 0x4, full rebind 0x8.
     */
    @Override
    public void t() {
        synchronized(this) {
                this.dirtyFlags = 0x8L;
        }
        z();
    }

    @Override
    public boolean r() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The subtitleText variable id sets primaryText, which is shown in titleView. The valueText id
     * sets secondaryText, which is shown in subtitleView. Unknown ids return false.
     */
    @Override
    public boolean E(int variableId, Object variable)  {
        boolean variableSet = true;
        if (pelmerel.android.feature.feed.BindingVariables.subtitleText == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else if (pelmerel.android.feature.feed.BindingVariables.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (pelmerel.android.feature.feed.BindingVariables.valueText == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        a(pelmerel.android.feature.feed.BindingVariables.clickListener);
        super.z();
    }
    public void setPrimaryText(String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        a(pelmerel.android.feature.feed.BindingVariables.subtitleText);
        super.z();
    }
    public void setSecondaryText(String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        a(pelmerel.android.feature.feed.BindingVariables.valueText);
        super.z();
    }
    /**
     * Example: setClickListener(null) leaves a snapshot of 0x2. Only the listener binding runs,
     * and it receives a false flag.
     */
    @Override
    protected void i() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String PrimaryText = this.primaryText;
        android.view.View.OnClickListener ClickListener = this.clickListener;
        java.lang.String SecondaryText = this.secondaryText;
        boolean ClickListenerNotNull = false;

        // The null check and the listener binding share mask 0xa, so the flag is always current
        // when it is passed below.
        if ((dirtyFlags & 0xaL) != 0) {

                // read ClickListener != null
                ClickListenerNotNull = (ClickListener) != (null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.c.d(this.titleView, PrimaryText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.d.c(this.rootLayout, ((android.view.View.OnClickListener) ClickListener), ClickListenerNotNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.c.d(this.subtitleView, SecondaryText);
        }
    }
}
