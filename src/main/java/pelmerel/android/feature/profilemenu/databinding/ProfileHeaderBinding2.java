/*
 * Binds a header layout whose root is a ConstraintLayout. bind looks up four required child views
 * by id and hands them to the private constructor, so every public field of a built instance is
 * non-null. If a view is absent, it throws a NullPointerException naming the first missing one.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.profilemenu.ViewIds;
import pelmerel.android.view.custom.avatarimageview.AvatarImageView;

public final class ProfileHeaderBinding2 implements ViewBinding {
    private final ConstraintLayout root;

    public final ConstraintLayout container;

    public final TextView title;

    public final AvatarImageView avatar;

    public final TextView subtitle;

    private ProfileHeaderBinding2(ConstraintLayout root, ConstraintLayout container, TextView title, AvatarImageView avatar, TextView subtitle) {
        this.root = root;
        this.container = container;
        this.title = title;
        this.avatar = avatar;
        this.subtitle = subtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in a fixed order, and id is assigned before each one, so when a lookup returns
     * null the break leaves id holding the view that was missing. A root that is not a
     * ConstraintLayout fails at the cast with a ClassCastException instead.
     */
    public static ProfileHeaderBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.header_container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.header_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.header_avatar;
            AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = ViewIds.header_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new ProfileHeaderBinding2((ConstraintLayout) rootView, container, title, avatar,
                    subtitle);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view rather than giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
