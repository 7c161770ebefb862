/*
 * Wraps the registration_web_view layout and exposes its toolbar and WebView. inflate builds the
 * tree and passes its root to bind, which may also wrap an existing root. bind finds the toolbar,
 * then the WebView, and throws on the first one missing.
 */
package pelmerel.android.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.registration.LayoutIds;
import pelmerel.android.feature.registration.RegistrationIds;

/**
 * View binding of registration_web_view: a toolbar over a web view.
 */
public final class RegistrationWebViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Private; reached only from bind once both lookups succeeded.
     */
    private RegistrationWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegistrationWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the tree is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegistrationWebViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; addView attaches the root when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(LayoutIds.registrationWebView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistrationWebViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a missing toolbar is reported by its own id and the
        // webView lookup is skipped.
        missingId: {
            id = RegistrationIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = RegistrationIds.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout or this cast throws ClassCastException.
            return new RegistrationWebViewBinding((ConstraintLayout) rootView, toolbar, webView);
        }
        // Resolves the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
