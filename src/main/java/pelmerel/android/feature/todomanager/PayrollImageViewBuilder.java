/*
 * Chainable contract that lets callers key the image row model by id.
 */
package pelmerel.android.feature.todomanager;

public interface PayrollImageViewBuilder {
    PayrollImageViewBuilder id(CharSequence key);
}
