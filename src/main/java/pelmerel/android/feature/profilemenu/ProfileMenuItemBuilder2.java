package pelmerel.android.feature.profilemenu;

import android.view.View;

/**
 * Chaining setters for a profile menu row: label, title, subtitle, value, and three separate click
 * listeners.
 */
public interface ProfileMenuItemBuilder2 {
   ProfileMenuItemBuilder2 id(CharSequence key);

   ProfileMenuItemBuilder2 label(String label);

   ProfileMenuItemBuilder2 primaryClickListener(View.OnClickListener listener);

   ProfileMenuItemBuilder2 secondaryClickListener(View.OnClickListener listener);

   ProfileMenuItemBuilder2 subtitle(String subtitle);

   ProfileMenuItemBuilder2 tertiaryClickListener(View.OnClickListener listener);

   ProfileMenuItemBuilder2 title(String title);

   ProfileMenuItemBuilder2 value(String value);
}
