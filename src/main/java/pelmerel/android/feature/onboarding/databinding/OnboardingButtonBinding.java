/*
 * Wraps a ConstraintLayout, either inflated here or passed in, and looks up five required child
 * views by id so callers reach them through public final fields. Both inflate overloads end in
 * bind, which throws if any child is missing, so every constructed binding holds non-null views.
 * getRoot returns the same view that was given to bind.
 */
package pelmerel.android.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.onboarding.OnboardingDestinations;
import pelmerel.android.feature.onboarding.OnboardingLayouts;

public final class OnboardingButtonBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootLayout;
    public final MaterialButton actionButton;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final MaterialToolbar toolbar;

    private OnboardingButtonBinding(ConstraintLayout rootLayout, MaterialButton actionButton, TextView titleText, ImageView iconImage, TextView subtitleText,
            MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    public static OnboardingButtonBinding bind(View view) {
        // Lookups run in a fixed order and each one reassigns id before searching, so on a null
        // result id still names that view. If primaryButton is absent, the error names it even
        // when later views are missing too.
        int id = OnboardingDestinations.primaryButton;
        MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = OnboardingDestinations.titleText;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = OnboardingDestinations.iconImage;
                ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (iconImage != null) {
                    id = OnboardingDestinations.subtitleText;
                    TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (subtitleText != null) {
                        id = OnboardingDestinations.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            // The root view itself must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new OnboardingButtonBinding((ConstraintLayout) view, actionButton, titleText, iconImage, subtitleText, toolbar);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the id is turned into its resource name for the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static OnboardingButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from parent without adding it. A true attachToParent then adds the root by hand and
        // needs a non-null parent.
        View root = inflater.inflate(OnboardingLayouts.button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingButtonBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
