/*
 * Turns a ConstraintLayout, either inflated from the header layout or supplied by the caller, into
 * a holder of five child views found by id: title, icon, action button, subtitle and toolbar. bind
 * checks them in order and throws on the first missing one, so the constructor only ever receives
 * non-null views. The inflate overloads differ only in whether a parent is given and whether the
 * root is attached to it.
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

public final class OnboardingHeaderBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ImageView iconImage;
    public final MaterialButton actionButton;
    public final TextView subtitleText;
    public final MaterialToolbar toolbar;

    private OnboardingHeaderBinding(ConstraintLayout rootLayout, TextView titleText, ImageView iconImage, MaterialButton actionButton, TextView subtitleText,
            MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    public static OnboardingHeaderBinding bind(View view) {
        // Each step overwrites id before its search, so when the chain stops, id holds the view
        // that was not found. For example, a missing iconImage leaves id at
        // OnboardingDestinations.iconImage.
        int id = OnboardingDestinations.titleText;
        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = OnboardingDestinations.iconImage;
            ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (iconImage != null) {
                id = OnboardingDestinations.actionButton;
                MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (actionButton != null) {
                    id = OnboardingDestinations.subtitleText;
                    TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (subtitleText != null) {
                        id = OnboardingDestinations.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            // The root is cast, not searched for, so a root that is not a
                            // ConstraintLayout throws ClassCastException here.
                            return new OnboardingHeaderBinding((ConstraintLayout) view, titleText, iconImage, actionButton, subtitleText, toolbar);
                        }
                    }
                }
            }
        }
        // Runs only after a null lookup; getResourceName turns the numeric id into a readable name
        // for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static OnboardingHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only for layout params.
        // Attachment, when asked for, is done by addView, which needs parent to be non-null.
        View root = inflater.inflate(OnboardingLayouts.header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingHeaderBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params by one.
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
