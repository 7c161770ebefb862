/*
 * Chainable contract for setting the title row's text resource and key.
 */
package pelmerel.android.feature.todomanager;

public interface PayrollTitleTextBuilder {
    PayrollTitleTextBuilder titleTextRes(int titleTextRes);
    PayrollTitleTextBuilder id(CharSequence key);
}
