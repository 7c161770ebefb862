/*
 * Declares a chainable builder with an id by key, text, subtitle and click listener, each
 * returning the builder so calls can continue.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

public interface ProfileMenuItemBuilder3 {

    ProfileMenuItemBuilder3 id(CharSequence id);

    ProfileMenuItemBuilder3 text(String text);

    ProfileMenuItemBuilder3 setSubtitle(String subtitle);

    ProfileMenuItemBuilder3 setClickListener(View.OnClickListener clickListener);
}
