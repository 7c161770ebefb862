package pelmerel.android.feature.onboarding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the eight views of an onboarding step layout. The protected fields are the layout's
 * variables. This class only stores them, and a subclass applies them to the views.
 */
public abstract class OnboardingStepBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final Barrier barrier;
    public final ConstraintLayout contentLayout;
    public final TextView subtitleText;
    public final TextView actionText;
    public final TextView hintText;

    protected int titleColor;
    protected boolean hasSubtitle;
    protected int rightIconRes;
    protected boolean hasTitle;
    protected String subtitleString;
    protected View.OnClickListener clickListener;
    protected String titleString;
    protected int leftIconRes;
    protected int hintRes;
    protected boolean hasLeftIcon;
    protected int actionRes;
    protected int subtitleColor;
    protected int actionColor;
    protected boolean hasRightIcon;
    protected String hintString;

    /**
     * Each view is assigned once here. The fields are final, so a binding never points at a
     * different view later.
     */
    protected OnboardingStepBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, ImageView rightIcon, TextView titleText,
            Barrier barrier, ConstraintLayout contentLayout, TextView subtitleText, TextView actionText, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.barrier = barrier;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.hintText = hintText;
    }
}
