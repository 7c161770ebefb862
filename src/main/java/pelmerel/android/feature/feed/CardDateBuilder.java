/*
 * Declares a fluent builder contract in which each setter returns the builder itself so calls
 * chain. setText takes either a CharSequence or a String.
 */
package pelmerel.android.feature.feed;

import android.view.View;

public interface CardDateBuilder {
    CardDateBuilder setOnClickListener(View.OnClickListener listener);

    CardDateBuilder setText(CharSequence value);

    CardDateBuilder setIconRes(int iconRes);

    CardDateBuilder setTitleText(String value);

    CardDateBuilder setText(String value);

    CardDateBuilder setSubtitleText(String value);
}
