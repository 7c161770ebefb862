package pelmerel.android.feature.detail;

/**
 * Each setter returns this builder type, so calls chain in one expression.
 */
public interface ResourceTextModelBuilder {

  /**
   * id
   * @param id The stable id for this model.
   */
  ResourceTextModelBuilder id(CharSequence id);

  /**
   * titleRes
   * @param titleRes The value for the <b>titleRes</b> attribute.
   */
  ResourceTextModelBuilder titleRes(int titleRes);

  /**
   * colorRes
   * @param colorRes The value for the <b>colorRes</b> attribute.
   */
  ResourceTextModelBuilder colorRes(int colorRes);
}
