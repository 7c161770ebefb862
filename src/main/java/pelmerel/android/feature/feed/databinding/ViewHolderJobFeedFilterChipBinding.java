/*
 * Abstract data-binding base for a filter chip view holder. It exposes the root layout, icon and
 * title views, plus protected count, subtitle and click-listener fields that a subclass fills and
 * binds; the constructor only keeps the view references.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderJobFeedFilterChipBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    protected int count;
    protected String subtitle;
    protected View.OnClickListener clickListener;

    protected ViewHolderJobFeedFilterChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, ImageView icon, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

}
