/*
 * Abstract data-binding base for a step row made of two ImageViews, four TextViews, a Barrier and
 * a ConstraintLayout. It exposes these as final fields and keeps fifteen variables, covering text
 * given as a resource id or a string, colors, visibility flags and a click listener.
 */
package pelmerel.android.feature.onboarding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderOnboardingOverviewStepsItemBinding extends ViewDataBinding {
    public final ImageView primaryImageView;
    public final ImageView secondaryImageView;
    public final TextView titleTextView;
    public final Barrier barrier;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleTextView;
    public final TextView buttonTextView;
    public final TextView tertiaryTextView;

    /**
     * These protected variable fields have no setters in this class, so only subclass code writes
     * them. Title, subtitle and button text each come both as a resource id and as a string.
     */
    protected int titleColor;
    protected boolean hintVisible;
    protected int subtitleResId;
    protected boolean primaryVisible;
    protected String subtitle;
    protected View.OnClickListener clickListener;
    protected String title;
    protected int titleResId;
    protected int buttonResId;
    protected boolean secondaryVisible;
    protected int iconColor;
    protected int subtitleColor;
    protected int buttonColor;
    protected boolean tertiaryVisible;
    protected String buttonText;

    protected ViewHolderOnboardingOverviewStepsItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView primaryImageView, ImageView secondaryImageView, TextView titleTextView,
            Barrier barrier, ConstraintLayout rootLayout, TextView subtitleTextView, TextView buttonTextView, TextView tertiaryTextView) {
        // The views arrive already located by the caller; this constructor only stores them and
        // does no lookup or null check.
        super(bindingComponent, root, localFieldCount);
        this.primaryImageView = primaryImageView;
        this.secondaryImageView = secondaryImageView;
        this.titleTextView = titleTextView;
        this.barrier = barrier;
        this.rootLayout = rootLayout;
        this.subtitleTextView = subtitleTextView;
        this.buttonTextView = buttonTextView;
        this.tertiaryTextView = tertiaryTextView;
    }
}
