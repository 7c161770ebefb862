/*
 * Declares chained setters for an icon menu row: icon and tint resources, text resource, enabled
 * flag, click listener and id, each returning the builder.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

public interface ProfileMenuIconItemBuilder {

  ProfileMenuIconItemBuilder setIconRes(int iconRes);

  ProfileMenuIconItemBuilder id(CharSequence key);

  ProfileMenuIconItemBuilder setClickListener(View.OnClickListener clickListener);

  ProfileMenuIconItemBuilder setTextRes(int textRes);

  ProfileMenuIconItemBuilder setIconTintRes(int iconTintRes);

  ProfileMenuIconItemBuilder setEnabled(boolean enabled);
}
