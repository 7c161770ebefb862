/*
 * Chained builder for a text card, taking an id, icon and colour resource ids, and text.
 */
package pelmerel.android.feature.profilemenu;

public interface TextCardBuilder {
  TextCardBuilder id(CharSequence key);

  TextCardBuilder setIconResId(int iconResId);

  TextCardBuilder setTextColorResId(int textColorResId);

  TextCardBuilder text(String text);
}
