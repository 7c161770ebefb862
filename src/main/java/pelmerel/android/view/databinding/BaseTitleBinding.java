/*
 * Abstract base for data-binding classes whose layout shows a title, a subtitle and an icon. The
 * subclass constructor maps the views and passes them in. Subclass setters then fill the primary
 * text, secondary text and click listener, and executeBindings applies them to those views.
 */
package pelmerel.android.view.databinding;

public abstract class BaseTitleBinding extends androidx.databinding.ViewDataBinding {

    protected BaseTitleBinding(@androidx.annotation.NonNull
                               Object _bindingComponent,
                               @androidx.annotation.NonNull
                               android.view.View root,
                               int localFieldCount
            , @androidx.annotation.NonNull
                               android.widget.TextView titleView
            , @androidx.annotation.NonNull
                               android.widget.TextView subtitleView
            , @androidx.annotation.NonNull
                               android.widget.ImageView iconView) {
        super(_bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconView;
    /**
     * These keep Java defaults until a setter runs, so the first pass after construction binds
     * null texts and no click listener.
     */
    protected java.lang.String primaryText;
    protected android.view.View.OnClickListener clickListener;
    protected java.lang.String secondaryText;
}
