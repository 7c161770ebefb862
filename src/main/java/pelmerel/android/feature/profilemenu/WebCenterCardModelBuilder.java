/*
 * Declares chained setters for a card model with a CharSequence id key and four texts: title,
 * subtitle, label and value. It also takes primary, secondary and tertiary click listeners. Each
 * setter returns the builder.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

public interface WebCenterCardModelBuilder {
   WebCenterCardModelBuilder id(CharSequence key);

   WebCenterCardModelBuilder label(String label);

   WebCenterCardModelBuilder primaryClickListener(View.OnClickListener listener);

   WebCenterCardModelBuilder secondaryClickListener(View.OnClickListener listener);

   WebCenterCardModelBuilder subtitle(String subtitle);

   WebCenterCardModelBuilder tertiaryClickListener(View.OnClickListener listener);

   WebCenterCardModelBuilder title(String title);

   WebCenterCardModelBuilder value(String value);
}
