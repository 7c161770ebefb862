/*
 * View binding for a registration layout with an icon, a progress bar, a MaterialButton and two
 * text views. bind looks up the five children in order and throws a NullPointerException naming
 * the first absent id; otherwise it wraps them with the ConstraintLayout root. inflate inflates
 * the layout and calls bind.
 */
package pelmerel.android.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.registration.LayoutIds;
import pelmerel.android.feature.registration.RegistrationIds;

public final class RegistrationProgressBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView icon;

    public final ProgressBar progressBar;

    public final MaterialButton actionButton;

    public final TextView titleText;

    public final TextView subtitleText;

    private RegistrationProgressBinding(ConstraintLayout rootView, ImageView icon, ProgressBar progressBar,
            MaterialButton actionButton, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RegistrationProgressBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Only the first missing id is reported: a layout lacking both the action button and the
        // title stops with id equal to RegistrationIds.actionButton, the third lookup.
        missingId: {
            id = RegistrationIds.icon;
            ImageView icon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = RegistrationIds.progressBar;
            ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = RegistrationIds.actionButton;
            // The assignment fixes the type, so a plain Button under actionButton throws
            // ClassCastException rather than the missing-view exception.
            MaterialButton actionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = RegistrationIds.statusTitleText;
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = RegistrationIds.footerText;
            TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root cast throws ClassCastException
            // if the view is not a ConstraintLayout.
            return new RegistrationProgressBinding((ConstraintLayout) rootView, icon, progressBar, actionButton, titleText, subtitleText);
        }
        // Resolves the failing id to its package:type/entry name; unknown ids throw
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RegistrationProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.registrationProgress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegistrationProgressBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unused and the root unattached.
        return inflate(inflater, null, false);
    }
}
