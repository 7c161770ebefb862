/*
 * Declares the chainable id and titleRes setters of the section title model.
 */
package pelmerel.android.feature.samplejobs;

public interface SampleJobDetailSectionTitleModelBuilder {
  SampleJobDetailSectionTitleModelBuilder id(CharSequence key);

  SampleJobDetailSectionTitleModelBuilder titleRes(int titleRes);

}
