/*
 * Abstract base for a data-binding class that binds no variables and exposes no views. It only
 * forwards the component, root view and local field count to ViewDataBinding.
 */
package pelmerel.android.view.databinding;

public abstract class BaseEmptyBinding extends androidx.databinding.ViewDataBinding {

    protected BaseEmptyBinding(@androidx.annotation.NonNull
                               Object _bindingComponent,
                               @androidx.annotation.NonNull
                               android.view.View root,
                               int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }
}
