/*
 * View binding for the registration PIN screen, where the code entry is a PinView from the
 * com.chaos.view library. bind checks eight required children in order and reports the first
 * missing one by resource name through a NullPointerException. Otherwise it wraps them with the
 * ConstraintLayout root. The inflate overloads inflate the PIN layout and then bind it.
 */
package pelmerel.android.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;

import pelmerel.android.feature.registration.LayoutIds;
import pelmerel.android.feature.registration.RegistrationIds;

public final class RegistrationPinBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final PinView pinView;

    public final TextView resendText;

    public final ProgressBar progressBar;

    public final TextView timerText;

    public final TextView errorText;

    public final TextView footerText;

    private RegistrationPinBinding(ConstraintLayout rootView, TextView titleText,
            TextView subtitleText, PinView pinView, TextView resendText, ProgressBar progressBar,
            TextView timerText, TextView errorText, TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pinView = pinView;
        this.resendText = resendText;
        this.progressBar = progressBar;
        this.timerText = timerText;
        this.errorText = errorText;
        this.footerText = footerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RegistrationPinBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The pin-prefixed ids keep these lookups apart from similarly named views in other
        // registration layouts, while progressBar and footerText are looked up under the shared
        // ids. If the title and subtitle exist but the PinView does not, id is
        // RegistrationIds.pinView at the break.
        missingId: {
            id = RegistrationIds.pinTitleText;
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = RegistrationIds.pinSubtitleText;
            TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = RegistrationIds.pinView;
            // The type comes from the assignment, so a view under this id that is not a PinView
            // throws ClassCastException rather than the missing-view exception.
            PinView pinView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }

            id = RegistrationIds.resendText;
            TextView resendText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (resendText == null) {
                break missingId;
            }

            id = RegistrationIds.progressBar;
            ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = RegistrationIds.timerText;
            TextView timerText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = RegistrationIds.footerText;
            TextView errorText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = RegistrationIds.pinFooterText;
            TextView footerText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Runs only after all eight lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new RegistrationPinBinding((ConstraintLayout) rootView, titleText, subtitleText,
                    pinView, resendText, progressBar, timerText, errorText, footerText);
        }
        // Builds the message from the package:type/entry name; an id unknown to the resources
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RegistrationPinBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; the addView below does, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.registrationPin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegistrationPinBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are ignored and the caller must attach
        // the root.
        return inflate(inflater, null, false);
    }
}
