package pelmerel.android.feature.detail;

/**
 * A builder interface to generate {@link pelmerel.android.feature.detail.PoolJobContractModel}
 */
public interface PoolJobContractModelBuilder {

  /**
   * id
   * @param id The stable id for this model.
   */
  PoolJobContractModelBuilder setId(CharSequence id);

  /**
   * HTML Body
   * @param htmlBody The value for the <b>htmlBody</b> attribute. It will be used in the models
   * <b>bind</b> call.
   */
  PoolJobContractModelBuilder setHtmlBody(String htmlBody);

  /**
   * CSS Style
   * @param cssStyle The value for the <b>cssStyle</b> attribute. It will be used in the models
   * <b>bind</b> call.
   */
  PoolJobContractModelBuilder setCssStyle(String cssStyle);
}
