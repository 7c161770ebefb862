/*
 * Abstract binding base for a card layout. It holds the MaterialCardView, the title, subtitle and
 * badge TextViews, and four Guidelines, all fixed at construction. Three label strings and four
 * int fields are left protected for a subclass to fill and bind.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ViewHolderDetailNotificationCardBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    public final MaterialCardView cardView;
    public final TextView badgeView;
    /**
     * Nothing in this class reads the label and count fields; they exist for a subclass's binding
     * pass.
     */
    protected String primaryLabel;
    protected String secondaryLabel;
    protected String tertiaryLabel;
    protected int primaryCount;
    protected int secondaryCount;
    protected int tertiaryCount;
    protected int tertiaryValue;

    /**
     * Each view arrives already found by the caller and is stored once in a final field; the
     * constructor does no binding itself.
     */
    protected ViewHolderDetailNotificationCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView
            titleView, TextView subtitleView, Guideline startGuideline, Guideline endGuideline,
            Guideline topGuideline, Guideline bottomGuideline, MaterialCardView cardView,
            TextView badgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.cardView = cardView;
        this.badgeView = badgeView;
    }
}
