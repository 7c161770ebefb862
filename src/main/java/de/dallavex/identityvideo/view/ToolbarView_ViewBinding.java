/*
 * Fills ToolbarView's five public view fields from its inflated layout and clears them on unbind.
 * There are no click listeners, so unbind only nulls fields. Each lookup is required and
 * type-checked, so a missing id or wrong view type fails when binding, not at first use.
 */
package de.dallavex.identityvideo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dallavex.identityvideo.sdk.R;

public class ToolbarView_ViewBinding implements Unbinder {
  private ToolbarView target;

  public ToolbarView_ViewBinding(ToolbarView target) {
    // The toolbar is also the search root, since it inflates its layout into itself.
    this(target, target);
  }

  public ToolbarView_ViewBinding(ToolbarView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tabbar_title, "field 'title'", TextView.class);
    target.versionNumber = Utils.findRequiredViewAsType(source, R.id.version_number, "field 'versionNumber'", TextView.class);
    target.buttonLeft = Utils.findRequiredViewAsType(source, R.id.tabbar_button_left, "field 'buttonLeft'", ImageView.class);
    target.buttonRight = Utils.findRequiredViewAsType(source, R.id.tabbar_button_right, "field 'buttonRight'", ImageView.class);
    target.buttonAdditional = Utils.findRequiredViewAsType(source, R.id.tabbar_chat_icon, "field 'buttonAdditional'", ImageView.class);
  }

  @Override
  public void unbind() {
    ToolbarView target = this.target;
    // Unbinding twice throws. After the first unbind the fields are null, so the ViewUtils toolbar
    // helpers would fail on this toolbar.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.versionNumber = null;
    target.buttonLeft = null;
    target.buttonRight = null;
    target.buttonAdditional = null;
  }
}
