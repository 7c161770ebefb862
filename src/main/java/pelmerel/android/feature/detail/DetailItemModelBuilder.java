/*
 * Declares a fluent builder for a detail list item. Each method takes one setting (an id text, a
 * background value, two text colors or a click listener) and returns the builder, so the calls can
 * be chained in any order.
 */
package pelmerel.android.feature.detail;

import android.view.View;

public interface DetailItemModelBuilder
{
	DetailItemModelBuilder idString(CharSequence key);

	DetailItemModelBuilder backgroundRes(int backgroundRes);

	DetailItemModelBuilder timeShiftTextColor(int timeShiftTextColor);

	DetailItemModelBuilder dateShiftTextColor(int dateShiftTextColor);

	DetailItemModelBuilder clickListener(View.OnClickListener clickListener);
}
