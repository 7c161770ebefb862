/*
 * Abstract data-binding class for a row with an icon, a title, a summary, footer and badge texts,
 * and a layout guideline. The constructor hands the binding component, root and field count to
 * ViewDataBinding, then stores each view in a public final field.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderSingleShiftDateTimeBinding extends ViewDataBinding {
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;
    /**
     * A ConstraintLayout guideline only positions sibling views and shows no content.
     */
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final android.widget.TextView summary;
    public final android.widget.TextView footerText;
    public final android.widget.TextView badgeText;
    /**
     * Protected bound values for a subclass to fill. flagged is a boxed Boolean, so it can be null
     * as well as true or false.
     */
    protected String subtitleText;
    protected Boolean flagged;
    protected String valueText;
    protected String detailText;
    protected String titleText;

    protected ViewHolderSingleShiftDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView title
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.TextView summary
        , android.widget.TextView footerText
        , android.widget.TextView badgeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.guideline = guideline;
        this.summary = summary;
        this.footerText = footerText;
        this.badgeText = badgeText;
    }
}
