/*
 * Declares the chainable id setter returned by the detail benefit model.
 */
package pelmerel.android.feature.samplejobs;

public interface SampleJobDetailBenefitModelBuilder {
  SampleJobDetailBenefitModelBuilder id(CharSequence key);

}
