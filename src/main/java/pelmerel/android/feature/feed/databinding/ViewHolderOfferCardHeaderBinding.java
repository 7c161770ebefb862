/*
 * Abstract data-binding base for an offer card header. It holds references to the header image,
 * four guidelines, the title and subtitle text views, a divider and an action text, plus the
 * protected variables that a subclass binds into them. The constructor only stores the views that
 * the subclass passes in; no binding logic runs at this level.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderOfferCardHeaderBinding extends ViewDataBinding {

    public final ImageView imageView;
    /**
     * The four guidelines carry no variables; they are exposed so code can read or adjust the
     * header's layout bounds.
     */
    public final Guideline startGuideline;
    public final Guideline topGuideline;
    public final Guideline endGuideline;
    public final Guideline bottomGuideline;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;
    public final TextView actionText;

    protected int headerRes;
    protected String headerTitle;
    protected String headerSubtitle;
    protected String footerText;
    protected int footerRes;
    /**
     * The two listeners are kept separate so each can be bound to its own view.
     */
    protected View.OnClickListener firstClickListener;
    protected View.OnClickListener secondClickListener;
    /**
     * A boxed Boolean, so it can be null as well as true or false; code reading it must handle
     * null before unboxing.
     */
    protected Boolean selected;

    /**
     * Arguments are stored in the order given. The four Guidelines and the three TextViews each
     * share a type, so a subclass that passes them in the wrong order still compiles but binds the
     * wrong views.
     */
    protected ViewHolderOfferCardHeaderBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                ImageView imageView,
                                Guideline startGuideline,
                                Guideline topGuideline,
                                Guideline endGuideline,
                                Guideline bottomGuideline,
                                TextView titleText,
                                TextView subtitleText,
                                View divider,
                                TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.endGuideline = endGuideline;
        this.bottomGuideline = bottomGuideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.actionText = actionText;
    }
}
