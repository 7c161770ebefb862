/*
 * Chained setters for a section title row: an id and a title string.
 */
package pelmerel.android.feature.samplejobs;

public interface SampleJobFeedHomeSectionTitleBuilder {

  SampleJobFeedHomeSectionTitleBuilder id(CharSequence key);

  SampleJobFeedHomeSectionTitleBuilder title(String title);
}
