/*
 * Abstract binding base for a layout with no named views and no variables; it only forwards its
 * arguments to ViewDataBinding.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderDetailLongTermTenderArrowBinding extends ViewDataBinding {


    protected ViewHolderDetailLongTermTenderArrowBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
