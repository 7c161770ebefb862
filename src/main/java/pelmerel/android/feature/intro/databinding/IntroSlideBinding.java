/*
 * Binds the two children of an intro slide view, an icon and a caption, to typed fields. bind is
 * the only way to construct it, and IntroPagerBinding.bind calls it for the slide nested in the
 * pager layout.
 */
package pelmerel.android.feature.intro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.intro.IntroViewIds;

public final class IntroSlideBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView caption;

  public final ImageView icon;

  private IntroSlideBinding(ConstraintLayout rootView, ImageView icon, TextView caption) {
    this.rootView = rootView;
    this.icon = icon;
    this.caption = caption;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the icon first, then the caption. id holds the ID of whichever lookup returned null,
   * so the NullPointerException message names the first missing view. The root must be a
   * ConstraintLayout for the final cast.
   */
  public static IntroSlideBinding bind(View rootView) {
    int id;
    missingId: {
      id = IntroViewIds.iconId;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = IntroViewIds.captionId;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      return new IntroSlideBinding((ConstraintLayout) rootView, icon, caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
