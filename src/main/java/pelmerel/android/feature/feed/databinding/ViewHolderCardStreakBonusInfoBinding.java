/*
 * Abstract data-binding base for the streak bonus info card. It exposes the card's icon ImageView
 * and holds the label and click-listener variables that the Impl subclass sets and then reads when
 * it rebinds.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderCardStreakBonusInfoBinding extends ViewDataBinding {

    public final ImageView iconImage;

    protected String label;
    protected View.OnClickListener clickListener;

    protected ViewHolderCardStreakBonusInfoBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
    }

}
