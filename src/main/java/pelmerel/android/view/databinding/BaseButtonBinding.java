/*
 * Abstract base for data-binding classes whose layout has a single MaterialButton. It keeps that
 * button and the protected values that subclass setters store and executeBindings reads back.
 */
package pelmerel.android.view.databinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseButtonBinding extends androidx.databinding.ViewDataBinding {

    protected BaseButtonBinding(@androidx.annotation.NonNull
                                Object _bindingComponent,
                                @androidx.annotation.NonNull
                                android.view.View root,
                                int localFieldCount
            , @androidx.annotation.NonNull
                                MaterialButton button) {
        super(_bindingComponent, root, localFieldCount);
        this.button = button;
    }

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton button;
    /**
     * Only subclass setters write these fields. Until a setter runs they keep Java defaults: a
     * null listener, index 0, false and null text.
     */
    protected android.view.View.OnClickListener clickListener;
    protected int index;
    protected boolean checked;
    protected java.lang.String label;
}
