/*
 * Abstract base for data-binding classes whose layout is a ConstraintLayout holding a
 * MaterialButton. It keeps both views and the protected values that subclass setters store for
 * their executeBindings to copy onto the button.
 */
package pelmerel.android.view.databinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseCardButtonBinding extends androidx.databinding.ViewDataBinding {

    protected BaseCardButtonBinding(@androidx.annotation.NonNull
                                    Object _bindingComponent,
                                    @androidx.annotation.NonNull
                                    android.view.View root,
                                    int localFieldCount
            , @androidx.annotation.NonNull
                                    androidx.constraintlayout.widget.ConstraintLayout rootLayout, @androidx.annotation.NonNull
                                    MaterialButton button) {
        super(_bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.button = button;
    }

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton button;
    /**
     * These are written only by subclass setters. A first binding pass before any setter sees a
     * null listener, index 0, false and null secondaryText.
     */
    protected android.view.View.OnClickListener clickListener;
    protected int index;
    protected boolean checked;
    protected java.lang.String secondaryText;
}
