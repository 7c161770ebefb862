/*
 * Declares the views and bound values of a shift row with no click listener. The subclass passes
 * in three text views and two guidelines. Its setters store the title, subtitle and value texts,
 * two text colors and a background value in the protected fields that its executeBindings reads.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderDetailShiftWideItemBinding extends ViewDataBinding {
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    public final android.widget.TextView valueView;
    protected String titleText;
    protected String subtitleText;
    protected int guidelineOffset;
    protected int titleColor;
    protected int valueColor;
    protected String valueText;

    /**
     * titleView, subtitleView and valueView receive mapped slots 2, 1 and 3 from the subclass, and
     * the start and end guidelines receive slots 5 and 4.
     */
    protected ViewHolderDetailShiftWideItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , android.widget.TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.valueView = valueView;
    }
}
