package pelmerel.android.feature.samplejobs;

/**
 * Chainable setters for a feed home section title's id and text.
 */
public interface SampleJobFeedHomeSectionTitleBuilder {

  SampleJobFeedHomeSectionTitleBuilder setIdSequence(CharSequence key);

  SampleJobFeedHomeSectionTitleBuilder setTitle(String title);
}
