/*
 * Holds only static int constants, grouped by name, for other code to read instead of repeating
 * the values. The first block assigns fixed int literals to letter-named fields. Uppercase A to J
 * and every lowercase letter have a base name plus 0 and 1 variants, while uppercase K to Z have
 * only the base and 0 forms. The second block copies ids from R.string, so those constants follow
 * the generated dm_ string entries rather than a number written here.
 */
package pelmerel.android.feature.documentmanager;

/**
 * Final and made up only of static fields, so it works as a namespace and is never instantiated by
 * the code shown.
 */
public final class StringResourceIds {
  /**
   * A static final int initialised with a literal is a compile-time constant, so Java copies its
   * value into each class that reads it. A changed literal takes effect in those classes only
   * after they are recompiled.
   */
  public static final int stringResIdA0 = 2131952643;

  /**
   * Each literal stands on its own: no field is computed from another, so changing one leaves its
   * neighbours as they are.
   */
  public static final int stringResIdA1 = 2131952733;

  /**
   * Names differ only by letter, case and a 0 or 1 suffix. A one-character slip therefore selects
   * a different valid constant without any compile error.
   */
  public static final int stringResIdA = 2131952580;

  public static final int stringResIdB0 = 2131952648;

  public static final int stringResIdB1 = 2131952734;

  public static final int stringResIdB = 2131952581;

  public static final int stringResIdC0 = 2131952649;

  public static final int stringResIdC1 = 2131952735;

  public static final int stringResIdC = 2131952582;

  public static final int stringResIdD0 = 2131952650;

  public static final int stringResIdD1 = 2131952736;

  public static final int stringResIdD = 2131952583;

  public static final int stringResIdE0 = 2131952651;

  public static final int stringResIdE1 = 2131952737;

  public static final int stringResIdE = 2131952584;

  public static final int stringResIdF0 = 2131952652;

  public static final int stringResIdF1 = 2131952738;

  public static final int stringResIdF = 2131952585;

  public static final int stringResIdG0 = 2131952653;

  public static final int stringResIdG1 = 2131952739;

  public static final int stringResIdG = 2131952586;

  public static final int stringResIdH0 = 2131952654;

  public static final int stringResIdH1 = 2131952777;

  public static final int stringResIdH = 2131952587;

  public static final int stringResIdI0 = 2131952655;

  public static final int stringResIdI1 = 2131953826;

  public static final int stringResIdI = 2131952588;

  public static final int stringResIdJ0 = 2131952656;

  public static final int stringResIdJ1 = 2131954074;

  public static final int stringResIdJ = 2131952589;

  public static final int stringResIdK0 = 2131952657;

  /**
   * From K onward the uppercase names have no 1 variant, so any reference to stringResIdK1 or a
   * later uppercase 1 name fails to compile.
   */
  public static final int stringResIdK = 2131952590;

  public static final int stringResIdL0 = 2131952658;

  public static final int stringResIdL = 2131952591;

  public static final int stringResIdM0 = 2131952659;

  public static final int stringResIdM = 2131952592;

  public static final int stringResIdN0 = 2131952660;

  public static final int stringResIdN = 2131952593;

  public static final int stringResIdO0 = 2131952661;

  public static final int stringResIdO = 2131952594;

  public static final int stringResIdP0 = 2131952689;

  public static final int stringResIdP = 2131952595;

  public static final int stringResIdQ0 = 2131952690;

  public static final int stringResIdQ = 2131952596;

  public static final int stringResIdR0 = 2131952691;

  public static final int stringResIdR = 2131952597;

  public static final int stringResIdS0 = 2131952692;

  public static final int stringResIdS = 2131952598;

  public static final int stringResIdT0 = 2131952693;

  public static final int stringResIdT = 2131952599;

  public static final int stringResIdU0 = 2131952694;

  public static final int stringResIdU = 2131952600;

  public static final int stringResIdV0 = 2131952695;

  public static final int stringResIdV = 2131952601;

  public static final int stringResIdW0 = 2131952696;

  public static final int stringResIdW = 2131952602;

  public static final int stringResIdX0 = 2131952697;

  public static final int stringResIdX = 2131952603;

  public static final int stringResIdY0 = 2131952702;

  public static final int stringResIdY = 2131952604;

  public static final int stringResIdZ0 = 2131952703;

  public static final int stringResIdZ = 2131952606;

  /**
   * The lowercase block repeats the base, 0 and 1 pattern for all 26 letters, each with its own
   * literal.
   */
  public static final int stringResIdLowerA0 = 2131952608;

  public static final int stringResIdLowerA1 = 2131952704;

  public static final int stringResIdLowerA = 2131952501;

  public static final int stringResIdLowerB0 = 2131952610;

  public static final int stringResIdLowerB1 = 2131952705;

  public static final int stringResIdLowerB = 2131952506;

  public static final int stringResIdLowerC0 = 2131952612;

  public static final int stringResIdLowerC1 = 2131952706;

  public static final int stringResIdLowerC = 2131952550;

  public static final int stringResIdLowerD0 = 2131952614;

  public static final int stringResIdLowerD1 = 2131952707;

  public static final int stringResIdLowerD = 2131952551;

  public static final int stringResIdLowerE0 = 2131952616;

  public static final int stringResIdLowerE1 = 2131952708;

  public static final int stringResIdLowerE = 2131952552;

  public static final int stringResIdLowerF0 = 2131952617;

  public static final int stringResIdLowerF1 = 2131952709;

  public static final int stringResIdLowerF = 2131952553;

  public static final int stringResIdLowerG0 = 2131952618;

  public static final int stringResIdLowerG1 = 2131952710;

  public static final int stringResIdLowerG = 2131952554;

  public static final int stringResIdLowerH0 = 2131952619;

  public static final int stringResIdLowerH1 = 2131952711;

  public static final int stringResIdLowerH = 2131952557;

  public static final int stringResIdLowerI0 = 2131952620;

  public static final int stringResIdLowerI1 = 2131952712;

  public static final int stringResIdLowerI = 2131952558;

  public static final int stringResIdLowerJ0 = 2131952621;

  public static final int stringResIdLowerJ1 = 2131952714;

  public static final int stringResIdLowerJ = 2131952559;

  public static final int stringResIdLowerK0 = 2131952622;

  public static final int stringResIdLowerK1 = 2131952715;

  public static final int stringResIdLowerK = 2131952560;

  public static final int stringResIdLowerL0 = 2131952623;

  public static final int stringResIdLowerL1 = 2131952716;

  public static final int stringResIdLowerL = 2131952561;

  public static final int stringResIdLowerM0 = 2131952625;

  public static final int stringResIdLowerM1 = 2131952717;

  public static final int stringResIdLowerM = 2131952563;

  public static final int stringResIdLowerN0 = 2131952626;

  public static final int stringResIdLowerN1 = 2131952720;

  public static final int stringResIdLowerN = 2131952564;

  public static final int stringResIdLowerO0 = 2131952631;

  public static final int stringResIdLowerO1 = 2131952721;

  public static final int stringResIdLowerO = 2131952565;

  public static final int stringResIdLowerP0 = 2131952632;

  public static final int stringResIdLowerP1 = 2131952722;

  public static final int stringResIdLowerP = 2131952567;

  public static final int stringResIdLowerQ0 = 2131952633;

  public static final int stringResIdLowerQ1 = 2131952723;

  public static final int stringResIdLowerQ = 2131952568;

  public static final int stringResIdLowerR0 = 2131952634;

  public static final int stringResIdLowerR1 = 2131952724;

  public static final int stringResIdLowerR = 2131952569;

  public static final int stringResIdLowerS0 = 2131952635;

  public static final int stringResIdLowerS1 = 2131952725;

  public static final int stringResIdLowerS = 2131952570;

  public static final int stringResIdLowerT0 = 2131952636;

  public static final int stringResIdLowerT1 = 2131952726;

  public static final int stringResIdLowerT = 2131952571;

  public static final int stringResIdLowerU0 = 2131952637;

  public static final int stringResIdLowerU1 = 2131952727;

  public static final int stringResIdLowerU = 2131952572;

  public static final int stringResIdLowerV0 = 2131952638;

  public static final int stringResIdLowerV1 = 2131952728;

  public static final int stringResIdLowerV = 2131952573;

  public static final int stringResIdLowerW0 = 2131952639;

  public static final int stringResIdLowerW1 = 2131952729;

  public static final int stringResIdLowerW = 2131952576;

  public static final int stringResIdLowerX0 = 2131952640;

  public static final int stringResIdLowerX1 = 2131952730;

  public static final int stringResIdLowerX = 2131952577;

  public static final int stringResIdLowerY0 = 2131952641;

  public static final int stringResIdLowerY1 = 2131952731;

  public static final int stringResIdLowerY = 2131952578;

  public static final int stringResIdLowerZ0 = 2131952642;

  public static final int stringResIdLowerZ1 = 2131952732;

  public static final int stringResIdLowerZ = 2131952579;

  // Names the document manager code reads.
  public static final int deleteDialogCancel = R.string.dm_delete_dialog_cancel;

  /**
   * Unlike the literals above, these take the value of the matching R.string field, so each names
   * a generated string resource instead of a hard-coded number.
   */
  public static final int deleteDialogConfirm = R.string.dm_delete_dialog_confirm;

  public static final int deleteDialogMessage = R.string.dm_delete_dialog_message;

  public static final int deleteDialogTitle = R.string.dm_delete_dialog_title;

  /**
   * The eat, fiktionsbescheinigung and sticker groups each have ButtonNext, InfoText,
   * PhotoSampleDoNotText, PhotoSampleDoText, Subtitle and Title. The zusatzblatt group further
   * down has all of these except InfoText.
   */
  public static final int eatButtonNext = R.string.dm_eat_button_next;

  public static final int eatInfoText = R.string.dm_eat_info_text;

  public static final int eatPhotoSampleDoNotText = R.string.dm_eat_photo_sample_do_not_text;

  public static final int eatPhotoSampleDoText = R.string.dm_eat_photo_sample_do_text;

  public static final int eatSubtitle = R.string.dm_eat_subtitle;

  public static final int eatTitle = R.string.dm_eat_title;

  public static final int fiktionsbescheinigungButtonNext = R.string.dm_fiktionsbescheinigung_button_next;

  public static final int fiktionsbescheinigungInfoText = R.string.dm_fiktionsbescheinigung_info_text;

  public static final int fiktionsbescheinigungPhotoSampleDoNotText = R.string.dm_fiktionsbescheinigung_photo_sample_do_not_text;

  public static final int fiktionsbescheinigungPhotoSampleDoText = R.string.dm_fiktionsbescheinigung_photo_sample_do_text;

  public static final int fiktionsbescheinigungSubtitle = R.string.dm_fiktionsbescheinigung_subtitle;

  public static final int fiktionsbescheinigungTitle = R.string.dm_fiktionsbescheinigung_title;

  /**
   * firstTabTitle and secondTabTitle are the only tab names in the class.
   */
  public static final int firstTabTitle = R.string.dm_first_tab_title;

  public static final int secondTabTitle = R.string.dm_second_tab_title;

  public static final int stickerButtonNext = R.string.dm_sticker_button_next;

  public static final int stickerInfoText = R.string.dm_sticker_info_text;

  public static final int stickerPhotoSampleDoNotText = R.string.dm_sticker_photo_sample_do_not_text;

  public static final int stickerPhotoSampleDoText = R.string.dm_sticker_photo_sample_do_text;

  public static final int stickerSubtitle = R.string.dm_sticker_subtitle;

  public static final int stickerTitle = R.string.dm_sticker_title;

  /**
   * The upload error and upload success groups each hold a dialog title, a message and one button
   * text. The delete dialog group has a title and message too, but a cancel and a confirm text in
   * place of the single button text.
   */
  public static final int uploadErrorDialogButtonText = R.string.dm_upload_error_dialog_button_text;

  public static final int uploadErrorDialogMessage = R.string.dm_upload_error_dialog_message;

  public static final int uploadErrorDialogTitle = R.string.dm_upload_error_dialog_title;

  public static final int uploadSuccessDialogButtonText = R.string.dm_upload_success_dialog_button_text;

  public static final int uploadSuccessDialogMessage = R.string.dm_upload_success_dialog_message;

  public static final int uploadSuccessDialogTitle = R.string.dm_upload_success_dialog_title;

  /**
   * The uploadedDocument names cover a date range, headers for Imma, Other and WorkingPermit, an
   * item text, and document names for Imma and WorkingPermit only, with no Other entry. The group
   * also has Rejected and Submitted statuses.
   */
  public static final int uploadedDocumentDateRange = R.string.dm_uploaded_document_date_range;

  public static final int uploadedDocumentHeaderImma = R.string.dm_uploaded_document_header_imma;

  public static final int uploadedDocumentHeaderOther = R.string.dm_uploaded_document_header_other;

  public static final int uploadedDocumentHeaderWorkingPermit = R.string.dm_uploaded_document_header_working_permit;

  public static final int uploadedDocumentItemText = R.string.dm_uploaded_document_item_text;

  public static final int uploadedDocumentNameImma = R.string.dm_uploaded_document_name_imma;

  public static final int uploadedDocumentNameWorkingPermit = R.string.dm_uploaded_document_name_working_permit;

  public static final int uploadedDocumentStatusRejected = R.string.dm_uploaded_document_status_rejected;

  public static final int uploadedDocumentStatusSubmitted = R.string.dm_uploaded_document_status_submitted;

  public static final int zusatzblattButtonNext = R.string.dm_zusatzblatt_button_next;

  public static final int zusatzblattPhotoSampleDoNotText = R.string.dm_zusatzblatt_photo_sample_do_not_text;

  public static final int zusatzblattPhotoSampleDoText = R.string.dm_zusatzblatt_photo_sample_do_text;

  public static final int zusatzblattSubtitle = R.string.dm_zusatzblatt_subtitle;

  public static final int zusatzblattTitle = R.string.dm_zusatzblatt_title;
}
