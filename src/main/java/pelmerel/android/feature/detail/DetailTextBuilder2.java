package pelmerel.android.feature.detail;

/**
 * Builder for a detail text model.
 */
public interface DetailTextBuilder2 {

  /**
   * The model implementing this returns itself, so setId and setTitle chain.
   */
  DetailTextBuilder2 setId(CharSequence id);

  DetailTextBuilder2 setTitle(String text);
}
