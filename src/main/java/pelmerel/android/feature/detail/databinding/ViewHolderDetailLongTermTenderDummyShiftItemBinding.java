/*
 * Abstract binding base for a layout with no named views; the subclass keeps one int in the
 * protected mCount field here.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderDetailLongTermTenderDummyShiftItemBinding extends ViewDataBinding {


    protected int mCount;

    protected ViewHolderDetailLongTermTenderDummyShiftItemBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
