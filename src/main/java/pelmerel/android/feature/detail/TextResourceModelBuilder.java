package pelmerel.android.feature.detail;

/**
 * Setters return the builder, so calls can be chained.
 */
public interface TextResourceModelBuilder {

  /**
   * id
   * @param id The stable id for this model.
   */
  TextResourceModelBuilder id(CharSequence id);

  /**
   * titleRes
   * @param titleRes The value for the <b>titleRes</b> attribute.
   */
  TextResourceModelBuilder titleRes(int titleRes);
}
