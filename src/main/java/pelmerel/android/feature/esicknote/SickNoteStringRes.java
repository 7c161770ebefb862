/*
 * Names the string resource ids of the sick-note screens, each taken from R.string. Several field
 * names differ from the resource they point to, so find the resource by the right-hand side, not
 * by the field name.
 */
package pelmerel.android.feature.esicknote;

/**
 * Strings of the sick-note screens.
 */
public final class SickNoteStringRes {
  /**
   * Points at the landing screen's continue string, despite the generic name.
   */
  public static final int buttonText = R.string.esn_landing_continue;

  public static final int cameraTokenText = R.string.esn_camera_token;

  public static final int chooseDate = R.string.esn_choose_date;

  public static final int determinedDateTitle = R.string.esn_determined_date_title;

  public static final int electronicLabel = R.string.esn_electronic_label;

  public static final int insuranceProviderHint = R.string.esn_insurance_provider_hint;

  public static final int insuranceProviderLabel = R.string.esn_insurance_provider_label;

  public static final int mainText = R.string.esn_main_text;

  public static final int paperLabel = R.string.esn_paper_label;

  /**
   * Points at the no-file-app error message resource.
   */
  public static final int pdfPickerUnavailable = R.string.esn_no_file_app_error_message;

  public static final int secondaryText = R.string.esn_secondary_text;

  public static final int selectDateText = R.string.esn_select_date;

  public static final int sinceDateTitle = R.string.esn_since_date_title;

  /**
   * The toolbar title is the landing title resource.
   */
  public static final int toolbarTitle = R.string.esn_landing_title;

  public static final int untilDateTitle = R.string.esn_until_date_title;

  public static final int uploadButton = R.string.esn_upload_button;

  public static final int uploadTitle = R.string.esn_upload_title;
}
