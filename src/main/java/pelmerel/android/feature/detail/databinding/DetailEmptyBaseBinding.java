package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Carries no views and no variables. It only passes the root and the local field count up.
 */
public abstract class DetailEmptyBaseBinding extends ViewDataBinding {


    protected DetailEmptyBaseBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
