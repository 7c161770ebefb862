/*
 * Binds the map screen layout, whose root is a ConstraintLayout. inflate builds the tree from
 * LayoutIds.profile_menu_map_fragment and passes it to bind, which finds eight required children,
 * including a MapView and a seek bar. bind throws a NullPointerException naming the first absent
 * view, so every public view of a built instance is non-null.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.profilemenu.LayoutIds;
import pelmerel.android.feature.profilemenu.ViewIds;

public final class ProfileMenuMapFragmentBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final MaterialButton button;

    public final ConstraintLayout container;

    /**
     * A MapView needs its owner to forward lifecycle calls such as onCreate, onResume and
     * onDestroy; this binding only finds it.
     */
    public final MapView map;

    public final AppCompatSeekBar seekBar;

    public final TextView title;

    public final TextView subtitle;

    public final TextView hint;

    public final MaterialToolbar toolbar;

    private ProfileMenuMapFragmentBinding(ConstraintLayout root, MaterialButton button,
            ConstraintLayout container, MapView map, AppCompatSeekBar seekBar, TextView title,
            TextView subtitle, TextView hint, MaterialToolbar toolbar) {
        this.root = root;
        this.button = button;
        this.container = container;
        this.map = map;
        this.seekBar = seekBar;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The view is inflated unattached so the parent's layout params apply, then added by hand when
     * attachToParent is true. A null parent with true throws NullPointerException at addView.
     */
    public static ProfileMenuMapFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.profile_menu_map_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the tree with no parent, so nothing is attached.
     */
    public static ProfileMenuMapFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Lookups go in a fixed order with id set before each, so a break leaves id on the first
     * missing view. For example, with every view present except map_hint, the error names
     * map_hint.
     */
    public static ProfileMenuMapFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.map_button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ViewIds.map_container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.map_view;
            MapView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = ViewIds.seek_bar;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = ViewIds.map_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.map_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIds.map_hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ProfileMenuMapFragmentBinding((ConstraintLayout) rootView, button, container,
                    map, seekBar, title, subtitle, hint, toolbar);
        }
        // getResourceName converts the id to a resource name for the message; a root that is not a
        // ConstraintLayout fails the cast earlier with ClassCastException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
