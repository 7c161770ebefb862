/*
 * Holds three string resource ids, each under a numbered name and a descriptive name.
 */
package pelmerel.android.feature.digitalsignature;

public final class DigitalSignatureResourceIds {
  public static final int firstResId = R.string.digital_signature_identification_error;

  public static final int secondResId = R.string.digital_signature_permissions_required;

  public static final int thirdResId = R.string.digital_signature_fetch_data_error;

  /**
   * Each descriptive constant has the same value as the numbered one it is assigned from, so
   * either name refers to the same string.
   */
  public static final int identificationError = firstResId;

  public static final int permissionsRequired = secondResId;

  public static final int fetchDataError = thirdResId;
}
