/*
 * Wraps an inflated registration_buttons tree and exposes its title and two buttons as typed
 * fields that are never null. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an existing root to bind directly. bind looks up
 * each child by id in a fixed order and throws on the first one it cannot find. A built binding
 * only holds the views it was given and, with final fields, never swaps them.
 */
package pelmerel.android.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.registration.LayoutIds;
import pelmerel.android.feature.registration.RegistrationIds;

/**
 * View binding of registration_buttons: a title and two buttons.
 */
public final class RegistrationButtonsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    /**
     * Private, so the only way to get an instance is through bind, which has already found all
     * three children.
     */
    private RegistrationButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegistrationButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's XML layout parameters
        // have no container to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegistrationButtonsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so parent can supply layout params, then
        // attaches with addView only when asked; attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.registrationButtons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistrationButtonsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of the labeled block while id still holds the id it just
        // tried; e.g. if titleText is found but primaryButton is not, id is
        // RegistrationIds.primaryButton and the secondaryButton lookup never runs.
        missingId: {
            id = RegistrationIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = RegistrationIds.primaryButton;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = RegistrationIds.secondaryButton;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new RegistrationButtonsBinding((ConstraintLayout) rootView, titleText, primaryButton, secondaryButton);
        }
        // Turns the numeric id into its resource name, so the exception names the missing view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
