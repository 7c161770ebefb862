package pelmerel.android.feature.onboarding;

import android.view.View;

/**
 * Builder for the onboarding security message row. Each setter returns the builder for chaining.
 */
public interface SecurityMessageItemBuilder {

    SecurityMessageItemBuilder setText(CharSequence text);

    SecurityMessageItemBuilder setTextRes(int textRes);

    SecurityMessageItemBuilder setIconRes(int iconRes);

    SecurityMessageItemBuilder setClickListener(View.OnClickListener listener);

}
