/*
 * Chained setters for a feed section row: an id and its text string.
 */
package pelmerel.android.feature.samplejobs;

public interface SampleJobFeedSectionBuilder {

  SampleJobFeedSectionBuilder id(CharSequence key);

  SampleJobFeedSectionBuilder text(String title);
}
