/*
 * Binds the fragment_feed_detail layout to typed fields. inflate builds the view tree and hands
 * the root to bind, which looks up nine child views by id and wraps them, with the root, in one
 * immutable object. Lookup stops at the first absent view and throws, so a binding that is
 * returned always has every field set. The root must be a ScrollView, because bind casts it to
 * one.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.feed.R;

public final class FragmentFeedDetailBinding implements androidx.viewbinding.ViewBinding {

    private final ScrollView rootView;

    public final ImageView avatarImage;

    public final ImageView logoImage;

    public final ImageView photoImage;

    public final ImageView bannerImage;

    /**
     * Filled from R.id.detailContainer. Likewise, dateText comes from R.id.detailDateText.
     */
    public final ConstraintLayout container;

    public final TextView nameText;

    public final TextView roleText;

    public final TextView dateText;

    public final TextView statusText;

    private FragmentFeedDetailBinding(ScrollView rootView, ImageView avatarImage, ImageView logoImage
        , ImageView photoImage, ImageView bannerImage, ConstraintLayout container, TextView nameText
        , TextView roleText, TextView dateText, TextView statusText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.photoImage = photoImage;
        this.bannerImage = bannerImage;
        this.container = container;
        this.nameText = nameText;
        this.roleText = roleText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentFeedDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates without attaching, so bind always receives the layout root itself; attachment,
        // when asked for, is a separate addView. With attachToParent true, parent must be non-null
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_feed_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    public static FragmentFeedDetailBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    public static FragmentFeedDetailBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step sets id before its lookup, so when a lookup returns null the break leaves id
        // naming exactly that view. For example, if avatarImage and logoImage exist but photoImage
        // is absent, id equals R.id.photoImage at the break, and the later checks never run.
        missingId: {
            id = R.id.avatarImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.photoImage;
            ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }

            id = R.id.bannerImage;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.detailContainer;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.roleText;
            TextView roleText = ViewBindings.findChildViewById(rootView, id);
            if (roleText == null) {
                break missingId;
            }

            id = R.id.detailDateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // A root that is not a ScrollView fails here with a ClassCastException rather than
            // with the missing-view error.
            return new FragmentFeedDetailBinding((ScrollView) rootView, avatarImage, logoImage
                    , photoImage, bannerImage, container, nameText, roleText, dateText, statusText);
        }
        // Turns the numeric id into its resource name, so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
