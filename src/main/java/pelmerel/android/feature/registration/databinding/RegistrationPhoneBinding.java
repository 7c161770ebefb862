/*
 * View binding for the registration phone screen. bind resolves nine required children by id in
 * order, stops at the first one that is absent and throws naming it, and otherwise wraps them with
 * the ConstraintLayout root. The inflate overloads inflate the phone layout and delegate to bind.
 */
package pelmerel.android.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pelmerel.android.feature.registration.LayoutIds;
import pelmerel.android.feature.registration.RegistrationIds;

public final class RegistrationPhoneBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final Button continueButton;

    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

    public final ImageView statusIcon;

    public final TextView titleText;

    public final ProgressBar progressBar;

    public final TextView messageText;

    public final TextView errorText;

    public final TextView footerText;

    private RegistrationPhoneBinding(ConstraintLayout rootView, Button continueButton,
            TextInputEditText inputField, TextInputLayout inputLayout, ImageView statusIcon,
            TextView titleText, ProgressBar progressBar, TextView messageText, TextView errorText,
            TextView footerText) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.errorText = errorText;
        this.footerText = footerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RegistrationPhoneBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each field is filled from the id set just above it, and several field names differ from
        // their ids, so the layout's ids, not the field names, decide which view each field holds.
        // For instance, continueButton is looked up under nextButton and statusIcon under icon. If
        // the first eight lookups succeed but footerText fails, id is RegistrationIds.footerText
        // at the break and the message names it.
        missingId: {
            id = RegistrationIds.nextButton;
            Button continueButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = RegistrationIds.inputField;
            TextInputEditText inputField = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = RegistrationIds.inputLayout;
            TextInputLayout inputLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = RegistrationIds.icon;
            ImageView statusIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = RegistrationIds.hintText;
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = RegistrationIds.progressBar;
            ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = RegistrationIds.errorText;
            TextView messageText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = RegistrationIds.messageText;
            TextView errorText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = RegistrationIds.footerText;
            TextView footerText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Reached only when all nine lookups are non-null; the root cast throws
            // ClassCastException for a root that is not a ConstraintLayout.
            return new RegistrationPhoneBinding((ConstraintLayout) rootView, continueButton,
                    inputField, inputLayout, statusIcon, titleText, progressBar, messageText,
                    errorText, footerText);
        }
        // The message carries the resource name in package:type/entry form; an id unknown to the
        // resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RegistrationPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.registrationPhone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegistrationPhoneBinding inflate(LayoutInflater inflater) {
        // Passing no parent leaves the returned root unattached and its layout_ attributes
        // unresolved.
        return inflate(inflater, null, false);
    }
}
