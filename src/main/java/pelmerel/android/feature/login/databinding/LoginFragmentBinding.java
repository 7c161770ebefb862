/*
 * Holds direct references to the widgets of the login screen's layout, built from
 * LoginLayoutIds.loginFragment by inflate and then bind. bind looks up nine child widgets by id
 * and also takes the root itself. It returns a binding only when every lookup succeeds and
 * otherwise throws with the name of the first missing id. Several fields are stored under names
 * that differ from the ids used to find them, so a layout change must keep the ids in bind in step
 * with the layout. The root must be a ConstraintLayout, and it is exposed both through getRoot and
 * through the public container field.
 */
package pelmerel.android.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pelmerel.android.feature.login.LoginLayoutIds;
import pelmerel.android.feature.login.LoginWidgetIds;

public final class LoginFragmentBinding implements ViewBinding {
    /**
     * Same object as container; getRoot returns it typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextView subtitleText;
    public final MaterialButton submitButton;
    /**
     * Not a separate child: bind assigns the root view here, so container and getRoot() refer to
     * one view.
     */
    public final ConstraintLayout container;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final ProgressBar progressBar;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * Private so instances come only from bind, where each argument has been checked for null.
     */
    private LoginFragmentBinding(
            ConstraintLayout rootView,
            TextInputEditText emailInput,
            TextInputLayout emailLayout,
            TextView subtitleText,
            MaterialButton submitButton,
            ConstraintLayout container,
            TextInputEditText passwordInput,
            TextInputLayout passwordLayout,
            ProgressBar progressBar,
            TextView messageText,
            TextView titleText) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
        this.container = container;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    // Looks up every required child view; the first one missing is reported by its resource name.
    public static LoginFragmentBinding bind(View rootView) {
        // id is updated before every lookup, so a null result leaves the failed id in place for
        // the message built after the nested checks.
        int id = LoginWidgetIds.emailInput;
        TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
        if (emailInput != null) {
            id = LoginWidgetIds.emailLayout;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout != null) {
                id = LoginWidgetIds.subtitleText;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    // The button is found under LoginWidgetIds.loginButton but stored as
                    // submitButton.
                    id = LoginWidgetIds.loginButton;
                    MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
                    // Once the button is found, the root is cast to ConstraintLayout before the
                    // remaining lookups, so a root of another type fails here with
                    // ClassCastException instead of a missing-view message.
                    if (submitButton != null) {
                        // The root view itself is also exposed as the container.
                        ConstraintLayout container = (ConstraintLayout) rootView;
                        id = LoginWidgetIds.passwordInput;
                        TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
                        if (passwordInput != null) {
                            id = LoginWidgetIds.passwordLayout;
                            TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
                            if (passwordLayout != null) {
                                id = LoginWidgetIds.progressBar;
                                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                if (progressBar != null) {
                                    // The widget with id statusText is stored as messageText.
                                    id = LoginWidgetIds.statusText;
                                    TextView messageText = ViewBindings.findChildViewById(rootView, id);
                                    if (messageText != null) {
                                        // The widget with id headerText is stored as titleText.
                                        id = LoginWidgetIds.headerText;
                                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                            // The root is cast a second time here; it is the same object already
                            // held in container.
                            return new LoginFragmentBinding(
                                    (ConstraintLayout) rootView,
                                    emailInput,
                                    emailLayout,
                                    subtitleText,
                                    submitButton,
                                    container,
                                    passwordInput,
                                    passwordLayout,
                                    progressBar,
                                    messageText,
                                    titleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if passwordLayout is absent, id still holds LoginWidgetIds.passwordLayout,
        // and getResourceName puts its full resource name into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so bind works on the detached tree's root; a non-null parent
        // only supplies layout parameters until the manual addView below.
        View root = inflater.inflate(LoginLayoutIds.loginFragment, parent, false);
        // A true flag requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null parent means the root is neither attached nor given layout parameters from a
     * container.
     */
    public static LoginFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
