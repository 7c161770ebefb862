/*
 * Abstract base for a data-binding class that fills one text view. It declares the count and label
 * values that subclass setters store and executeBindings passes on together.
 */
package pelmerel.android.view.databinding;

public abstract class BaseFieldsBinding extends androidx.databinding.ViewDataBinding {

    protected BaseFieldsBinding(@androidx.annotation.NonNull
                                Object _bindingComponent,
                                @androidx.annotation.NonNull
                                android.view.View root,
                                int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }

    protected int count;
    protected java.lang.String label;
}
