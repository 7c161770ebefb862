package pelmerel.android.feature.esicknote;

/**
 * Builder interface for a text model that can render its text as markdown.
 */
public interface MarkdownTextBuilder {
  /**
   * Returns the builder so calls can be chained.
   */
  MarkdownTextBuilder setTextMarkdown(boolean textMarkdown);

  MarkdownTextBuilder id(CharSequence key);

  MarkdownTextBuilder textRes(int textRes);

  MarkdownTextBuilder text(String text);
}
