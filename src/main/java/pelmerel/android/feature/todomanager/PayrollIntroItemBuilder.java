/*
 * Chainable contract for setting the intro row's title resource and key.
 */
package pelmerel.android.feature.todomanager;

public interface PayrollIntroItemBuilder {
    PayrollIntroItemBuilder titleTextRes(int titleTextRes);
    PayrollIntroItemBuilder id(CharSequence key);
}
