/*
 * Chained setters for an onboarding security message item: its id text, text and icon resources,
 * and a click listener.
 */
package pelmerel.android.feature.onboarding;

import android.view.View;

public interface SecurityMessageItemBuilder {

    SecurityMessageItemBuilder idString(CharSequence text);

    SecurityMessageItemBuilder textRes(int textRes);

    SecurityMessageItemBuilder iconRes(int iconRes);

    SecurityMessageItemBuilder clickListener(View.OnClickListener listener);

}
