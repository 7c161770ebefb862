/*
 * Declares chainable setters for a section item: a title resource, styled Spannable text, and an
 * action given by a text resource and a click listener. id takes a CharSequence key.
 */
package pelmerel.android.feature.detail;

import android.text.Spannable;
import android.view.View;

public interface DetailSectionTextModelBuilder {
    DetailSectionTextModelBuilder actionTextRes(int actionTextRes);

    DetailSectionTextModelBuilder id(CharSequence charSequence);

    DetailSectionTextModelBuilder titleRes(int titleRes);

    DetailSectionTextModelBuilder styledText(Spannable spannable);

    DetailSectionTextModelBuilder actionClickListener(View.OnClickListener onClickListener);
}
