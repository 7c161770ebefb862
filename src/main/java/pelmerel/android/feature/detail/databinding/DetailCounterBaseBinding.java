package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Carries no views. mCount is the only state kept for subclasses.
 */
public abstract class DetailCounterBaseBinding extends ViewDataBinding {


    protected int mCount;

    protected DetailCounterBaseBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
