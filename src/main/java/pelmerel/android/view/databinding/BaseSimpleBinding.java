/*
 * Abstract base for a data-binding class with no bound variables or public views. Its constructor
 * just hands the component, root and local field count to ViewDataBinding.
 */
package pelmerel.android.view.databinding;

public abstract class BaseSimpleBinding extends androidx.databinding.ViewDataBinding {

    protected BaseSimpleBinding(@androidx.annotation.NonNull
                                Object _bindingComponent,
                                @androidx.annotation.NonNull
                                android.view.View root,
                                int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }
}
