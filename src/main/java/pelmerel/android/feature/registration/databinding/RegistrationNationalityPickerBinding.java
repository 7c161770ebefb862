/*
 * Exposes the views of the nationality-picker registration layout as typed final fields. Callers
 * either go through inflate, which inflates the layout and then hands the root to bind, or call
 * bind directly on a root that is already inflated. bind looks up every required child by id in a
 * fixed order and builds the instance only when all of them are found. The first missing view ends
 * the lookups and raises a NullPointerException naming its id. The root must be a
 * ConstraintLayout, because bind casts it before constructing the object.
 */
package pelmerel.android.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.registration.LayoutIds;
import pelmerel.android.feature.registration.RegistrationIds;
import pelmerel.android.view.picker.PelmerelPicker;

/**
 * Holds one reference per required child view; all fields are final and set once, so a binding
 * stays tied to the root it was built from.
 */
public final class RegistrationNationalityPickerBinding implements ViewBinding {
    /**
     * The root that was inflated or passed in; it is private, so it is reachable only through
     * getRoot.
     */
    private final ConstraintLayout rootView;

    public final Button nextButton;

    public final Button previousButton;

    public final Button skipButton;

    public final Button resendButton;

    public final Button helpButton;

    public final ConstraintLayout firstContainer;

    public final ConstraintLayout secondContainer;

    public final ConstraintLayout thirdContainer;

    public final ConstraintLayout fourthContainer;

    /**
     * A custom picker view, found by the same generic lookup as the platform widgets.
     */
    public final PelmerelPicker inputPicker;

    public final View divider;

    public final ImageView logoImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView descriptionText;

    public final ProgressBar loadingIndicator;

    public final TextView errorText;

    public final MaterialToolbar toolbar;

    /**
     * Private so that bind is the only way to build an instance, which means every argument has
     * already been checked for null.
     */
    private RegistrationNationalityPickerBinding(
        ConstraintLayout rootView,
        Button nextButton,
        Button previousButton,
        Button skipButton,
        Button resendButton,
        Button helpButton,
        ConstraintLayout firstContainer,
        ConstraintLayout secondContainer,
        ConstraintLayout thirdContainer,
        ConstraintLayout fourthContainer,
        PelmerelPicker inputPicker,
        View divider,
        ImageView logoImage,
        TextView titleText,
        TextView subtitleText,
        TextView descriptionText,
        ProgressBar loadingIndicator,
        TextView errorText,
        MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.skipButton = skipButton;
        this.resendButton = resendButton;
        this.helpButton = helpButton;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.inputPicker = inputPicker;
        this.divider = divider;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.loadingIndicator = loadingIndicator;
        this.errorText = errorText;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same root for the whole life of the binding, typed as ConstraintLayout rather
     * than View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static RegistrationNationalityPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static RegistrationNationalityPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than the parent, and
        // bind needs that root; the parent still supplies layout parameters, and attaching is done
        // by hand below.
        View root = inflater.inflate(LayoutIds.registrationNationalityPicker, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if bind then throws, the view is already added to
            // the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistrationNationalityPickerBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the error.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the return and falls
        // through to the throw below with id still holding the id that failed; for example, if
        // nextButton and previousButton are found but skipButton is not, id is
        // RegistrationIds.skipButton when the block exits.
        missingId: {
            id = RegistrationIds.nextButton;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = RegistrationIds.previousButton;
            Button previousButton = ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }

            id = RegistrationIds.skipButton;
            Button skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            id = RegistrationIds.resendButton;
            Button resendButton = ViewBindings.findChildViewById(rootView, id);
            if (resendButton == null) {
                break missingId;
            }

            id = RegistrationIds.helpButton;
            Button helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }

            id = RegistrationIds.firstContainer;
            ConstraintLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstContainer == null) {
                break missingId;
            }

            id = RegistrationIds.secondContainer;
            ConstraintLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }

            id = RegistrationIds.thirdContainer;
            ConstraintLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
            if (thirdContainer == null) {
                break missingId;
            }

            id = RegistrationIds.fourthContainer;
            ConstraintLayout fourthContainer = ViewBindings.findChildViewById(rootView, id);
            if (fourthContainer == null) {
                break missingId;
            }

            // findChildViewById is generic, so the declared variable type picks the result type;
            // if the view with this id has another type, the assignment throws ClassCastException.
            id = RegistrationIds.inputPicker;
            PelmerelPicker inputPicker = ViewBindings.findChildViewById(rootView, id);
            if (inputPicker == null) {
                break missingId;
            }

            id = RegistrationIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = RegistrationIds.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = RegistrationIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = RegistrationIds.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = RegistrationIds.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // The layout id here is progressBar while the field is loadingIndicator, so renaming
            // either side must keep this pairing.
            id = RegistrationIds.progressBar;
            ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = RegistrationIds.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = RegistrationIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new RegistrationNationalityPickerBinding((ConstraintLayout) rootView, nextButton,
                    previousButton, skipButton, resendButton, helpButton, firstContainer,
                    secondContainer, thirdContainer, fourthContainer, inputPicker, divider,
                    logoImage, titleText, subtitleText, descriptionText, loadingIndicator,
                    errorText, toolbar);
        }
        // Turns the numeric id of the failed lookup into its resource name, in package:type/entry
        // form, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers are not forced to catch it; a missing view here means
        // the layout and this class disagree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
