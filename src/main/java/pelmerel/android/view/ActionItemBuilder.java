/*
 * Declares a chainable builder for an action item: each setter returns the builder and covers the
 * disabled state, text, click listener or icon resources.
 */
package pelmerel.android.view;

import android.view.View;

public interface ActionItemBuilder {

    ActionItemBuilder setDisabled(boolean disabled);

    ActionItemBuilder setText(CharSequence text);

    ActionItemBuilder setClickListener(View.OnClickListener clickListener);

    ActionItemBuilder setTextRes(int textRes);

    ActionItemBuilder setIconRes(int iconRes);

    ActionItemBuilder setIconTintColorRes(int iconTintColorRes);

}
