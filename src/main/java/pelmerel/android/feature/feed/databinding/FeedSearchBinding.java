/*
 * Binds the feed_search layout. Its root is a ScrollView containing a text input with its layout
 * wrapper, a progress bar, a button, an EpoxyRecyclerView and two text views. inflate creates the
 * view tree detached, attaches it to parent only when asked, and passes it to bind. bind resolves
 * the views one id at a time. Any null lookup breaks out of the labelled block and throws a
 * NullPointerException whose message names that id, so a successful return means every @NonNull
 * field is set.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FeedSearchBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    /**
     * contentView is the root ScrollView itself, not a separate child, so it and getRoot() return
     * the same object.
     */
    @NonNull
    public final ScrollView contentView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    private FeedSearchBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText editText,
            @NonNull TextInputLayout textInputLayout, @NonNull ProgressBar progressBar, @NonNull MaterialButton button,
            @NonNull EpoxyRecyclerView recyclerView, @NonNull ScrollView contentView, @NonNull TextView titleView,
            @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.editText = editText;
        this.textInputLayout = textInputLayout;
        this.progressBar = progressBar;
        this.button = button;
        this.recyclerView = recyclerView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false so layout params can come from it while
        // adding stays under this method's control. Calling with attachToParent true and a null
        // parent throws at addView.
        View root = inflater.inflate(pelmerel.android.feature.feed.R.layout.feed_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order matters for error reporting. If both editText and button are missing,
            // the exception names editText because it is checked first.
            id = pelmerel.android.feature.feed.R.id.editText;
            TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = pelmerel.android.feature.feed.R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = pelmerel.android.feature.feed.R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = pelmerel.android.feature.feed.R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = pelmerel.android.feature.feed.R.id.recyclerView;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This cast sits between lookups. A root that is not a ScrollView but has the five
            // earlier views present throws ClassCastException before the headline and title ids
            // are checked.
            ScrollView contentView = (ScrollView) rootView;

            // titleView comes from the headline id and subtitleView from the title id, so the
            // field names and id names do not line up.
            id = pelmerel.android.feature.feed.R.id.headline;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = pelmerel.android.feature.feed.R.id.title;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // rootView is cast again rather than reusing contentView; both refer to the same
            // object.
            return new FeedSearchBinding((ScrollView) rootView, editText, textInputLayout, progressBar, button,
                    recyclerView, contentView, titleView, subtitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
