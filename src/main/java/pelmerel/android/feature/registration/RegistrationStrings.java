/*
 * String constants for registration gathered in one class. Two are fixed literals; the rest are
 * copied from R.string, mostly under shorter names that drop the registration_ prefix.
 */
package pelmerel.android.feature.registration;

public final class RegistrationStrings {
  /**
   * These are the only two literal values; every field after them copies an R.string id.
   */
  public static final int stringOne = 2131755013;

  public static final int stringTwo = 2131755022;


  /**
   * Blocked, deactivated and rejected each have a matching title and description field.
   */
  public static final int blockedDescription = R.string.registration_blocked_description;

  public static final int blockedTitle = R.string.registration_blocked_title;

  /**
   * The four contact support fields copy the title, message, confirm and cancel strings that share
   * one resource prefix.
   */
  public static final int contactSupportCancel = R.string.registration_contact_support_cancel;

  public static final int contactSupportConfirm = R.string.registration_contact_support_confirm;

  public static final int contactSupportMessage = R.string.registration_contact_support_message;

  public static final int contactSupportTitle = R.string.registration_contact_support_title;

  /**
   * country_prefix and error_mobile_verification keep their resource names as field names, unlike
   * the renamed fields around them.
   */
  public static final int country_prefix = R.string.country_prefix;

  /**
   * Fields ending in Res, such as createAccountErrorRes and emailTermsRes, copy registration_
   * strings with the prefix removed and Res appended.
   */
  public static final int createAccountErrorRes = R.string.registration_create_account_error;

  public static final int deactivatedDescription = R.string.registration_deactivated_description;

  public static final int deactivatedTitle = R.string.registration_deactivated_title;

  public static final int emailDataPrivacyRes = R.string.registration_email_data_privacy;

  public static final int emailErrorRes = R.string.registration_email_error;

  public static final int emailLegalSnippetRes = R.string.registration_email_legal_snippet;

  public static final int emailTermsRes = R.string.registration_email_terms;

  public static final int error_mobile_verification = R.string.error_mobile_verification;

  public static final int passwordErrorRes = R.string.registration_password_error;

  public static final int privacyUrlRes = R.string.registration_privacy_url;

  public static final int rejectedDescription = R.string.registration_rejected_description;

  public static final int rejectedTitle = R.string.registration_rejected_title;

  public static final int retryFetchStatusMessage = R.string.registration_retry_fetch_status_message;

  public static final int termsUrlRes = R.string.registration_terms_url;

  /**
   * The zj_ fields keep their full resource names unchanged.
   */
  public static final int zj_registration_email_confirmation_header = R.string.zj_registration_email_confirmation_header;

  public static final int zj_registration_email_confirmation_info = R.string.zj_registration_email_confirmation_info;

  public static final int zj_registration_email_confirmation_info_error = R.string.zj_registration_email_confirmation_info_error;

  public static final int zj_registration_email_confirmation_status_email_being_set = R.string.zj_registration_email_confirmation_status_email_being_set;

  public static final int zj_registration_email_confirmation_status_verifying = R.string.zj_registration_email_confirmation_status_verifying;

  public static final int zj_registration_email_confirmation_text_error = R.string.zj_registration_email_confirmation_text_error;

  public static final int zj_registration_email_status_error = R.string.zj_registration_email_status_error;
}
