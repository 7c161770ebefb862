/*
 * Holds direct references to the widgets of the forgot-password screen's layout, so callers skip
 * repeated lookups. inflate builds the view tree from LoginLayoutIds.loginForgotPasswordFragment
 * and hands it to bind. bind finds each of the seven child widgets by id and either returns a
 * binding holding them all or throws, naming the first absent id. The root must be a ScrollView,
 * which getRoot returns. All fields are final, so a binding stays tied to the one view tree it was
 * built from, and a new tree needs a new bind call.
 */
package pelmerel.android.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pelmerel.android.feature.login.LoginLayoutIds;
import pelmerel.android.feature.login.LoginWidgetIds;

public final class LoginForgotPasswordFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * ScrollView.
     */
    private final ScrollView rootView;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final ImageView logo;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final MaterialButton submitButton;
    public final TextView messageText;

    /**
     * Private so instances come only from bind, which passes arguments that have each been checked
     * for null.
     */
    private LoginForgotPasswordFragmentBinding(
            ScrollView rootView,
            TextInputEditText emailInput,
            TextInputLayout emailLayout,
            ImageView logo,
            TextView titleText,
            ProgressBar progressBar,
            MaterialButton submitButton,
            TextView messageText) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.logo = logo;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.messageText = messageText;
    }

    // Looks up every required child view; the first one missing is reported by its resource name.
    public static LoginForgotPasswordFragmentBinding bind(View rootView) {
        // id is reassigned before each lookup so that, when a lookup returns null, it still holds
        // the id that failed, and the message built after the nested checks names that view.
        int id = LoginWidgetIds.emailInput;
        TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
        if (emailInput != null) {
            id = LoginWidgetIds.emailLayout;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout != null) {
                id = LoginWidgetIds.logo;
                ImageView logo = ViewBindings.findChildViewById(rootView, id);
                if (logo != null) {
                    id = LoginWidgetIds.titleText;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = LoginWidgetIds.progressBar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            id = LoginWidgetIds.submitButton;
                            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
                            if (submitButton != null) {
                                id = LoginWidgetIds.messageText;
                                TextView messageText = ViewBindings.findChildViewById(rootView, id);
                                if (messageText != null) {
                                    // This cast throws ClassCastException if the given root is not
                                    // a ScrollView, even when all seven children were found.
                                    return new LoginForgotPasswordFragmentBinding(
                                            (ScrollView) rootView,
                                            emailInput,
                                            emailLayout,
                                            logo,
                                            titleText,
                                            progressBar,
                                            submitButton,
                                            messageText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing integer id into its package:type/entry name, so a
        // missing progressBar, for example, is reported by that name rather than by a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LoginForgotPasswordFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToParent false, then adds the view by hand below; when parent
        // is non-null it still supplies the layout parameters for the new root.
        View root = inflater.inflate(LoginLayoutIds.loginForgotPasswordFragment, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a null parent the root is not attached and gets no layout parameters from a container.
     */
    public static LoginForgotPasswordFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
