/*
 * Exposes the views of the sign-up form layout as typed final fields, with each included section
 * wrapped in its own binding object. inflate inflates the layout without attaching it, optionally
 * adds it to the parent, then calls bind on the root. bind looks up each required child in a fixed
 * order. For the four section containers it passes the found view to InputFieldBinding.inflate or
 * CheckBoxBinding.inflate and stores the binding that comes back instead of the view. The first
 * missing id stops the lookups with a NullPointerException naming it.
 */
package pelmerel.android.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.registration.LayoutIds;
import pelmerel.android.feature.registration.RegistrationIds;
import pelmerel.android.view.databinding.CheckBoxBinding;
import pelmerel.android.view.databinding.InputFieldBinding;

/**
 * Holds the form's widgets and section bindings; every field is final and is assigned only through
 * the private constructor.
 */
public final class RegistrationSignUpFormBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button backButton;

    /**
     * Stores a nested binding rather than a View, so the section's widgets are reached through
     * InputFieldBinding's members.
     */
    public final InputFieldBinding firstSection;

    public final CheckBoxBinding secondSection;

    public final InputFieldBinding thirdSection;

    public final ProgressBar progressBar;

    public final ImageView logoImage;

    public final TextView titleText;

    public final InputFieldBinding footerSection;

    public final ScrollView scrollView;

    public final TextView headlineText;

    public final TextView subtitleText;

    public final TextView bodyText;

    public final MaterialToolbar toolbar;

    /**
     * Private so that bind is the only caller, and only after every lookup has succeeded.
     */
    private RegistrationSignUpFormBinding(
        ConstraintLayout rootView,
        Button backButton,
        InputFieldBinding firstSection,
        CheckBoxBinding secondSection,
        InputFieldBinding thirdSection,
        ProgressBar progressBar,
        ImageView logoImage,
        TextView titleText,
        InputFieldBinding footerSection,
        ScrollView scrollView,
        TextView headlineText,
        TextView subtitleText,
        TextView bodyText,
        MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.progressBar = progressBar;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.footerSection = footerSection;
        this.scrollView = scrollView;
        this.headlineText = headlineText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegistrationSignUpFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since addView is called on it.
     */
    @NonNull
    public static RegistrationSignUpFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the inflated root instead of the parent, and
        // bind must receive that root.
        View root = inflater.inflate(LayoutIds.registrationForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistrationSignUpFormBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the error.
        int id;
        // Any null lookup breaks out of this labeled block with id still set to the failed id, so
        // the throw below names exactly that view.
        missingId: {
            // backButton is looked up with the nextButton id, so in this layout the back button
            // carries that id.
            id = RegistrationIds.nextButton;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = RegistrationIds.firstSection;
            View firstSection = ViewBindings.findChildViewById(rootView, id);
            if (firstSection == null) {
                break missingId;
            }
            // Each section binding is built right after its view is found and before the later
            // lookups; if a later lookup fails, the bindings already built are dropped. For
            // example, if secondSection is missing, firstSection's binding is created and then
            // discarded.
            InputFieldBinding binding_firstSection = InputFieldBinding.inflate(firstSection);

            id = RegistrationIds.secondSection;
            View secondSection = ViewBindings.findChildViewById(rootView, id);
            if (secondSection == null) {
                break missingId;
            }
            CheckBoxBinding binding_secondSection = CheckBoxBinding.inflate(secondSection);

            id = RegistrationIds.thirdSection;
            View thirdSection = ViewBindings.findChildViewById(rootView, id);
            if (thirdSection == null) {
                break missingId;
            }
            InputFieldBinding binding_thirdSection = InputFieldBinding.inflate(thirdSection);

            id = RegistrationIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // This layout uses form-prefixed ids for the logo, title and subtitle, unlike the
            // nationality picker binding, which uses logoImage, titleText and subtitleText.
            id = RegistrationIds.formLogoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = RegistrationIds.formTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = RegistrationIds.footerSection;
            View footerSection = ViewBindings.findChildViewById(rootView, id);
            if (footerSection == null) {
                break missingId;
            }
            InputFieldBinding binding_footerSection = InputFieldBinding.inflate(footerSection);

            id = RegistrationIds.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = RegistrationIds.headlineText;
            TextView headlineText = ViewBindings.findChildViewById(rootView, id);
            if (headlineText == null) {
                break missingId;
            }

            id = RegistrationIds.formSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = RegistrationIds.bodyText;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = RegistrationIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast to ConstraintLayout throws
            // ClassCastException if the root has another type.
            return new RegistrationSignUpFormBinding((ConstraintLayout) rootView, backButton,
                    binding_firstSection, binding_secondSection, binding_thirdSection, progressBar,
                    logoImage, titleText, binding_footerSection, scrollView, headlineText,
                    subtitleText, bodyText, toolbar);
        }
        // Resolves the failed id to its resource name for the message; if the first lookup fails,
        // the message names nextButton even though the field is backButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
