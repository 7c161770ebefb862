/*
 * Declares chained setters for a link menu row: title, subtitle, click listener and id, each
 * returning the builder for further calls.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

public interface ProfileMenuLinkItemBuilder {

  ProfileMenuLinkItemBuilder setTitle(String title);

  ProfileMenuLinkItemBuilder id(CharSequence key);

  ProfileMenuLinkItemBuilder setClickListener(View.OnClickListener clickListener);

  ProfileMenuLinkItemBuilder setSubtitle(String subtitle);
}
