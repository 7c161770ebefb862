/*
 * Chained setters for an onboarding message item: an id from text and its spannable content.
 */
package pelmerel.android.feature.onboarding;

import android.text.Spannable;

public interface OnboardingMessageItemBuilder {

    OnboardingMessageItemBuilder idString(CharSequence text);

    OnboardingMessageItemBuilder spannableText(Spannable spannableText);

}
