/*
 * Binds the conversion message layout: bind finds the one required child under the given root and
 * keeps both, and it throws when the child is absent.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.feed.R;

/**
 * View binding of the conversion message included in the job feed layout (feed_fragment): the
 * popup the job feeds show or hide.
 */
public final class ConversionMessageLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View conversionMessagePopup;

    private ConversionMessageLayoutBinding(@NonNull View rootView, @NonNull View conversionMessagePopup) {
        this.rootView = rootView;
        this.conversionMessagePopup = conversionMessagePopup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversionMessageLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.conversionMessagePopup;
        // findChildViewById searches the root's children, not the root itself, and returns null
        // when no view has the id.
        View conversionMessagePopup = ViewBindings.findChildViewById(rootView, id);
        if (conversionMessagePopup == null) {
            // The message names the resource, so a layout without the popup fails at bind time
            // with its id rather than later at first use.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ConversionMessageLayoutBinding(rootView, conversionMessagePopup);
    }
}
