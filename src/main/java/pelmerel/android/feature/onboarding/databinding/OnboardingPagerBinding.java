/*
 * Wraps the pager screen's ConstraintLayout and finds four child views by id: a spring dots
 * indicator, a ViewPager2, a next button and a skip text. contentLayout is not found by id; it is
 * the root itself, the same object getRoot returns. bind stops at the first missing view and
 * throws, so a built binding never holds a null view.
 */
package pelmerel.android.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.onboarding.OnboardingDestinations;
import pelmerel.android.feature.onboarding.OnboardingLayouts;
import pelmerel.android.view.custom.viewpagerindicator.SpringDotsIndicator;

public final class OnboardingPagerBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootLayout;
    public final SpringDotsIndicator dotsIndicator;
    public final ViewPager2 pager;
    public final MaterialButton nextButton;
    public final ConstraintLayout contentLayout;
    public final TextView skipText;

    private OnboardingPagerBinding(ConstraintLayout rootLayout, SpringDotsIndicator dotsIndicator, ViewPager2 pager, MaterialButton nextButton,
            ConstraintLayout contentLayout, TextView skipText) {
        this.rootLayout = rootLayout;
        this.dotsIndicator = dotsIndicator;
        this.pager = pager;
        this.nextButton = nextButton;
        this.contentLayout = contentLayout;
        this.skipText = skipText;
    }

    public static OnboardingPagerBinding bind(View view) {
        // Each lookup sets id before searching, so if pager is missing, id stays at
        // OnboardingDestinations.pager and the exception names it.
        int id = OnboardingDestinations.dotsIndicator;
        SpringDotsIndicator dotsIndicator = (SpringDotsIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (dotsIndicator != null) {
            id = OnboardingDestinations.pager;
            ViewPager2 pager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (pager != null) {
                id = OnboardingDestinations.nextButton;
                MaterialButton nextButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (nextButton != null) {
                    // This cast comes after nextButton is found, so a root that is not a
                    // ConstraintLayout throws ClassCastException only once the first three views
                    // exist.
                    ConstraintLayout contentLayout = (ConstraintLayout) view;
                    id = OnboardingDestinations.skipText;
                    TextView skipText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (skipText != null) {
                        return new OnboardingPagerBinding((ConstraintLayout) view, dotsIndicator, pager, nextButton, contentLayout, skipText);
                    }
                }
            }
        }
        // Reached only through a null lookup; the resource name is added to the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static OnboardingPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout params; addView does the
        // attaching and requires a non-null parent.
        View root = inflater.inflate(OnboardingLayouts.pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingPagerBinding inflate(LayoutInflater inflater) {
        // With no parent, nothing resolves the root's layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
