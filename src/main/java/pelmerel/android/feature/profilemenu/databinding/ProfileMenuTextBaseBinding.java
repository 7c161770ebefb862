/*
 * Abstract data binding base holding five text views (title, label, hint, value, header) and the
 * six values a concrete binding writes into them, one of which is a visibility flag.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileMenuTextBaseBinding extends ViewDataBinding {
    public final android.widget.TextView labelView;
    public final android.widget.TextView headerView;
    public final android.widget.TextView hintView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView valueView;
    /**
     * Written by subclass setters and read back when the subclass binds its views.
     */
    protected java.lang.String header;
    protected java.lang.String title;
    protected java.lang.String value;
    protected java.lang.String label;
    protected java.lang.String hint;
    protected boolean visible;

    /**
     * Views must be passed as title, label, hint, value, header, and subclasses map their array
     * slots onto this order.
     */
    protected ProfileMenuTextBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.TextView titleView, android.widget.TextView labelView, android.widget.TextView hintView, android.widget.TextView valueView, android.widget.TextView headerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.labelView = labelView;
        this.hintView = hintView;
        this.valueView = valueView;
        this.headerView = headerView;
    }

}
