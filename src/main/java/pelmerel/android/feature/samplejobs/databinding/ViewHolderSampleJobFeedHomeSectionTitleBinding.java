/*
 * Declares the two views of a section-title row, the root ConstraintLayout and its title text
 * view. It also holds the text and color that the implementing class stores before binding them to
 * that view.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderSampleJobFeedHomeSectionTitleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleView;

    /**
     * The subclass setters write these; textColor stays 0 until it is set.
     */
    protected String text;
    protected int textColor;

    protected ViewHolderSampleJobFeedHomeSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount

            , ConstraintLayout container
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }

}
