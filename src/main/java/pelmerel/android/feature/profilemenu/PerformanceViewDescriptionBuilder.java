package pelmerel.android.feature.profilemenu;

import android.text.SpannableStringBuilder;

/**
 * Chainable setters for a styled description and an id, implemented by
 * PerformanceViewDescriptionBindingModel, which narrows each return type.
 */
public interface PerformanceViewDescriptionBuilder {
   PerformanceViewDescriptionBuilder descriptionText(SpannableStringBuilder descriptionText);

   PerformanceViewDescriptionBuilder id(CharSequence key);
}
