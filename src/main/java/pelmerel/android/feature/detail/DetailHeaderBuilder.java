package pelmerel.android.feature.detail;

/**
 * Builder for a detail header model.
 */
public interface DetailHeaderBuilder {

  /**
   * The model implementing this returns itself, so the setters can be chained.
   */
  DetailHeaderBuilder setTitle(String title);

  DetailHeaderBuilder setId(CharSequence id);

  DetailHeaderBuilder setSubtitle(String text);
}
