/*
 * Binds the fragment_feed_filter layout. inflate builds the tree, and bind collects seven child
 * views by id, in the order the checks appear, into one immutable holder whose root is cast to
 * ScrollView. The first view that is not found ends the lookup with a NullPointerException naming
 * that id, so a binding that is returned never has null fields.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.feed.R;

public final class FragmentFeedFilterBinding implements androidx.viewbinding.ViewBinding {

    private final ScrollView rootView;

    /**
     * Looked up under R.id.filterDateText rather than under an id that matches the field name.
     */
    public final TextView dateText;

    public final TextView priceText;

    public final ImageView iconImage;

    public final TextView titleText;

    public final MaterialButton actionButton;

    public final TextView subtitleText;

    public final SeekBar progressBar;

    /**
     * Takes priceText seventh and titleText last, which is the order bind finds them, not the
     * order the fields are declared. Swapping two TextView arguments would still compile but would
     * bind the wrong views.
     */
    private FragmentFeedFilterBinding(ScrollView rootView, TextView dateText, ImageView iconImage
        , MaterialButton actionButton, TextView subtitleText, SeekBar progressBar
        , TextView priceText, TextView titleText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.priceText = priceText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentFeedFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflated unattached, then added by hand only if attachToParent is true. parent may be
        // null only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_feed_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFeedFilterBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static FragmentFeedFilterBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Checks run from filterDateText to titleText. When several views are absent, the
            // exception names the earliest in this order; for example, with actionButton and
            // priceText both missing, it reports actionButton.
            id = R.id.filterDateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.progressBar;
            SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root was never type-checked before this point, so a layout with another root
            // type fails here with a ClassCastException.
            return new FragmentFeedFilterBinding((ScrollView) rootView, dateText, iconImage
                    , actionButton, subtitleText, progressBar, priceText, titleText);
        }
        // getResourceName turns the id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
