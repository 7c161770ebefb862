/*
 * Chainable contract for setting an id and one int title resource.
 */
package pelmerel.android.feature.detail;

public interface TitleModelBuilder {
  TitleModelBuilder id(CharSequence key);

  TitleModelBuilder titleRes(int titleRes);
}
