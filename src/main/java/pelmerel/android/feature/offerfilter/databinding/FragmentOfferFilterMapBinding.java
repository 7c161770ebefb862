/*
 * Binds the views of the fragment_offer_filter_map layout by id, without data binding. inflate
 * produces the root and hands it to bind, which searches eight required children in a fixed order.
 * bind either captures them all in one instance or stops at the first absent one and throws with
 * its resource name. The instance only holds references and does not set up the map view or any
 * listener.
 */
package pelmerel.android.feature.offerfilter.databinding;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pelmerel.android.feature.offerfilter.R;

public final class FragmentOfferFilterMapBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, and bind ensures it is the ConstraintLayout that was cast.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton resetButton;

  public final FloatingActionButton fab;

  public final ConstraintLayout contentLayout;

  public final MapView mapView;

  public final AppCompatSeekBar radiusSeekBar;

  public final TextView minLabel;

  public final TextView maxLabel;

  public final MaterialToolbar toolbar;

  private FragmentOfferFilterMapBinding(ConstraintLayout rootView,
      MaterialButton resetButton, FloatingActionButton fab,
      ConstraintLayout contentLayout, MapView mapView,
      AppCompatSeekBar radiusSeekBar, TextView minLabel,
      TextView maxLabel, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.fab = fab;
    this.contentLayout = contentLayout;
    this.mapView = mapView;
    this.radiusSeekBar = radiusSeekBar;
    this.minLabel = minLabel;
    this.maxLabel = maxLabel;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOfferFilterMapBinding inflate(LayoutInflater inflater) {
    // Inflates detached and without parent layout params, leaving the caller to attach the root.
    return inflate(inflater, null, false);
  }

  public static FragmentOfferFilterMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attaching, so addView runs only when
    // asked. addView throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_offer_filter_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOfferFilterMapBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. Example: with no
    // mapView child, the first three searches succeed and id is R.id.mapView at the break.
    // radiusSeekBar, the two labels and toolbar are then never searched.
    missingId: {
      id = R.id.resetButton;
      MaterialButton resetButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.radiusSeekBar;
      AppCompatSeekBar radiusSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekBar == null) {
        break missingId;
      }

      id = R.id.minLabel;
      TextView minLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minLabel == null) {
        break missingId;
      }

      id = R.id.maxLabel;
      TextView maxLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException when the layout's root is not a
      // ConstraintLayout.
      return new FragmentOfferFilterMapBinding((ConstraintLayout) rootView, resetButton, fab,
          contentLayout, mapView, radiusSeekBar, minLabel, maxLabel, toolbar);
    }
    // Converts the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
