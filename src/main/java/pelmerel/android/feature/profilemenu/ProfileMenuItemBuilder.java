/*
 * Chainable setters for a menu item's id text and click listener, each returning the builder.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

public interface ProfileMenuItemBuilder {

    ProfileMenuItemBuilder idText(CharSequence text);

    ProfileMenuItemBuilder clickListener(View.OnClickListener clickListener);
}
