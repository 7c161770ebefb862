/*
 * Chained setters for a date-entry-section row model; each returns the builder so calls can be
 * strung together.
 */
package pelmerel.android.feature.esicknote;

import android.view.View;

public interface DateEntrySectionModelBuilder {

    DateEntrySectionModelBuilder titleRes(int titleRes);

    DateEntrySectionModelBuilder text(String text);

    DateEntrySectionModelBuilder action(View.OnClickListener action);

    DateEntrySectionModelBuilder id(CharSequence item);

}
