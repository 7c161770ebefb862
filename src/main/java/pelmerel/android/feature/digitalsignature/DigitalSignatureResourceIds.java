package pelmerel.android.feature.digitalsignature;

/**
 * Compile-time constants are inlined into callers, so changing one needs the callers rebuilt.
 */
public final class DigitalSignatureResourceIds {
  public static final int firstResId = 2131952536;

  public static final int secondResId = 2131952537;

  public static final int thirdResId = 2131953819;

  public static final int identificationError = firstResId;

  public static final int permissionsRequired = secondResId;

  public static final int fetchDataError = thirdResId;
}
