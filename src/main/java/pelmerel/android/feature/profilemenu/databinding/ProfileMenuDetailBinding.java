/*
 * Holds references to the eleven required child views of the profile_menu_detail layout plus its
 * ConstraintLayout root, so callers reach them as fields instead of searching by id. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated view straight to bind. bind looks up the views in a fixed order and
 * builds an instance only when all of them are present. The first absent id ends the lookup and is
 * reported by its resource name in a NullPointerException.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.profilemenu.ProfileMenuIds;

/**
 * Instances come only from bind, since the constructor is private, so every view field is non-null
 * once a binding exists.
 */
public final class ProfileMenuDetailBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind fills it by casting the view it is given, so
     * a root that is not a ConstraintLayout fails with ClassCastException after all lookups
     * succeed.
     */
    private final ConstraintLayout rootView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView captionText;
    public final ConstraintLayout contentLayout;
    public final ProgressBar loadingBar;
    public final ProgressBar progressBar;
    public final TextView footerText;

    private ProfileMenuDetailBinding(ConstraintLayout rootView,
            Button primaryButton,
            Button secondaryButton,
            Button tertiaryButton,
            TextView titleText,
            ImageView iconImage,
            TextView subtitleText,
            TextView captionText,
            ConstraintLayout contentLayout,
            ProgressBar loadingBar,
            ProgressBar progressBar,
            TextView footerText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.contentLayout = contentLayout;
        this.loadingBar = loadingBar;
        this.progressBar = progressBar;
        this.footerText = footerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProfileMenuDetailBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is attached nowhere and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    public static ProfileMenuDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Passes false for attach even when attachToParent is true. The parent is still used to
        // build layout params, and the view is added by hand below, so bind always receives the
        // inflated root rather than the parent.
        View root = inflater.inflate(pelmerel.android.feature.profilemenu.LayoutIds.profile_menu_detail, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileMenuDetailBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was missing.
        int id;
        // A failed lookup breaks out of this labeled block, which skips the constructor call and
        // falls through to the error path below. The return is reached only when all eleven views
        // were found.
        missingId: {
            id = ProfileMenuIds.primary_button;
            // findChildViewById searches below the root. A view of the wrong type passes the null
            // check but fails with ClassCastException at this assignment.
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ProfileMenuIds.secondary_button;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ProfileMenuIds.tertiary_button;
            Button tertiaryButton = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            id = ProfileMenuIds.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ProfileMenuIds.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ProfileMenuIds.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ProfileMenuIds.caption_text;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = ProfileMenuIds.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ProfileMenuIds.loading_bar;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = ProfileMenuIds.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ProfileMenuIds.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new ProfileMenuDetailBinding((ConstraintLayout) rootView, primaryButton,
                    secondaryButton, tertiaryButton, titleText, iconImage, subtitleText,
                    captionText, contentLayout, loadingBar, progressBar, footerText);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It can itself throw Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
