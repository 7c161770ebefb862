/*
 * Chaining setter contract for an explanation item. Each method returns the builder so calls can
 * be strung together, and ExplanationItemBindingModel implements it with its own return type.
 */
package pelmerel.android.feature.intro;

import android.text.Spannable;

import androidx.annotation.DrawableRes;

public interface ExplanationItemModelBuilder {
    ExplanationItemModelBuilder backgroundDrawable(@DrawableRes int backgroundDrawable);

    ExplanationItemModelBuilder key(CharSequence key);

    ExplanationItemModelBuilder spannableString(Spannable spannable);

    ExplanationItemModelBuilder illustrationRes(@DrawableRes int illustrationRes);
}
