/*
 * Exposes the views of the registration_scroll_form layout: a title, an email field and a submit
 * button under a ScrollView root. inflate creates the tree and hands its root to bind, and bind
 * may also wrap an existing root. bind resolves the three children in order and throws on the
 * first missing one, so a returned binding never holds a missing view.
 */
package pelmerel.android.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import pelmerel.android.feature.registration.LayoutIds;
import pelmerel.android.feature.registration.RegistrationIds;

/**
 * View binding of registration_scroll_form: a scrolling form with an email field and a submit button.
 */
public final class RegistrationScrollFormBinding implements ViewBinding {
    /**
     * Typed as ScrollView rather than ConstraintLayout, so getRoot returns the scrolling container
     * itself.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextInputEditText emailField;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Private; only bind calls it, after all three lookups succeeded.
     */
    private RegistrationScrollFormBinding(@NonNull ScrollView rootView, @NonNull TextView titleText, @NonNull TextInputEditText emailField, @NonNull MaterialButton submitButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.emailField = emailField;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RegistrationScrollFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegistrationScrollFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater only uses parent for layout params;
        // the explicit addView does the attaching and needs parent to be non-null.
        View root = inflater.inflate(LayoutIds.registrationScrollForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistrationScrollFormBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the break reports the one that failed; e.g. a missing
        // emailField gives a message with its name and skips the submitButton lookup.
        missingId: {
            id = RegistrationIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = RegistrationIds.emailField;
            TextInputEditText emailField = ViewBindings.findChildViewById(rootView, id);
            if (emailField == null) {
                break missingId;
            }

            id = RegistrationIds.submitButton;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The layout's root must be a ScrollView; any other root type throws
            // ClassCastException here.
            return new RegistrationScrollFormBinding((ScrollView) rootView, titleText, emailField, submitButton);
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
