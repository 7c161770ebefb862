package pelmerel.android.feature.detail;

/**
 * Builder for a detail text model.
 */
public interface DetailLocationTextBindingModelBuilder {

  /**
   * The model implementing this returns itself, so setId and setTitle chain.
   */
  DetailLocationTextBindingModelBuilder setId(CharSequence id);

  DetailLocationTextBindingModelBuilder setTitle(String text);
}
