/*
 * Declares the container and title TextView of a section header binding, along with the textRes
 * and text pair. The concrete subclass stores into these fields and passes both values to one
 * text-binding call.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderHomeSectionTitleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleView;

    /**
     * textRes and text are kept separately; the subclass hands both to TextBinder.bindText rather
     * than choosing between them itself.
     */
    protected int textRes;

    protected String text;

    protected ViewHolderHomeSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }
}
