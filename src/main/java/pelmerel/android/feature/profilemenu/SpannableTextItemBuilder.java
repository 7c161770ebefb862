/*
 * Chained setter contract taking icon, info and title resource ids, a plain String, a Spannable
 * and a CharSequence id. Each method returns the builder so calls can be chained.
 */
package pelmerel.android.feature.profilemenu;

import android.text.Spannable;

public interface SpannableTextItemBuilder {
    SpannableTextItemBuilder iconRes(Integer iconRes);

    SpannableTextItemBuilder infoRes(Integer infoRes);

    SpannableTextItemBuilder spannableText(Spannable spannableText);

    SpannableTextItemBuilder text(String text);

    SpannableTextItemBuilder titleRes(Integer titleRes);

    SpannableTextItemBuilder idText(CharSequence id);
}
