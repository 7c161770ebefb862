/*
 * Abstract data binding base that exposes a title, a subtitle and a divider view as public fields,
 * and declares the four values a concrete binding stores before rendering them.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileMenuInfoBaseBinding extends ViewDataBinding {
    public final android.widget.TextView titleView;
    public final android.view.View dividerView;
    public final android.widget.TextView subtitleView;
    protected java.lang.String subtitle;
    protected int count;
    protected java.lang.String title;
    protected boolean visible;

    /**
     * The parameter order is title, subtitle, divider, which differs from the field order, and
     * subclasses must pass views in this order.
     */
    protected ProfileMenuInfoBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.TextView titleView, android.widget.TextView subtitleView, android.view.View dividerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
    }

}
