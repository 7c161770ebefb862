/*
 * Exposes this package's string resource ids as static int fields: first those of the shared
 * confirm modal, then the feedback labels. Java and Kotlin callers can name them without touching
 * R. The values are ids only, and the text is resolved through Resources when shown, so it follows
 * the current locale.
 */
package pelmerel.android.feature.commons;

/**
 * String ids of the shared dialogs and of the feedback option labels.
 */
public final class StringResources {
  /**
   * These four ids belong to one modal: the title and the message, then the confirm and dismiss
   * button labels, so a dialog showing one of them normally needs the rest.
   */
  public static final int PermissionDeniedTitle = R.string.commons_modal_confirm_title;

  public static final int PermissionDeniedMessage = R.string.commons_modal_confirm_message;

  public static final int GoToSettings = R.string.commons_modal_confirm_button;

  public static final int GiveClicker = R.string.commons_modal_dismiss_button;

  /**
   * Holds 31 feedback label ids from here to the last field. CommonResources has only 25 icons, so
   * not every label has a matching drawable.
   */
  public static final int textFreeFoodOrDrinks = R.string.commons_feedback_free_food_or_drinks;

  public static final int textRelaxedWork = R.string.commons_feedback_relaxed_work;

  public static final int textEducational = R.string.commons_feedback_educational;

  public static final int textExcitingTasks = R.string.commons_feedback_exciting_tasks;

  public static final int textFriendlyBoss = R.string.commons_feedback_friendly_boss;

  public static final int textEasyWork = R.string.commons_feedback_easy_work;

  public static final int textLocation = R.string.commons_feedback_location;

  public static final int textWorkClimate = R.string.commons_feedback_work_climate;

  public static final int textNiceColleagues = R.string.commons_feedback_nice_colleagues;

  public static final int textGoodTips = R.string.commons_feedback_good_tips;

  public static final int textOwnMusic = R.string.commons_feedback_own_music;

  public static final int textGoodEquipment = R.string.commons_feedback_good_equipment;

  public static final int textFriendlyCustomers = R.string.commons_feedback_friendly_customers;

  public static final int textStress = R.string.commons_feedback_stress;

  public static final int textMonotony = R.string.commons_feedback_monotony;

  public static final int textDifficultTasks = R.string.commons_feedback_difficult_tasks;

  public static final int textPhysicallyDemanding = R.string.commons_feedback_physically_demanding;

  public static final int textChaotic = R.string.commons_feedback_chaotic;

  public static final int textJobDescription = R.string.commons_feedback_job_description;

  public static final int textBadLocation = R.string.commons_feedback_bad_location;

  public static final int textWorkAtmosphere = R.string.commons_feedback_work_atmosphere;

  public static final int textDressCode = R.string.commons_feedback_dress_code;

  public static final int textTraining = R.string.commons_feedback_training;

  /**
   * This is a different string from textGoodTips. Likewise textColleagues differs from
   * textNiceColleagues and textBadLocation from textLocation, so choose by the exact id, not by
   * the topic.
   */
  public static final int textTips = R.string.commons_feedback_tips;

  public static final int textColleagues = R.string.commons_feedback_colleagues;

  public static final int textShiftTimes = R.string.commons_feedback_shift_times;

  public static final int textSafetyEquipment = R.string.commons_feedback_safety_equipment;

  public static final int textTimePressure = R.string.commons_feedback_time_pressure;

  public static final int textBreakTimes = R.string.commons_feedback_break_times;

  public static final int textEquipmentAndFacilities = R.string.commons_feedback_equipment_and_facilities;

  public static final int textShiftWasLonger = R.string.commons_feedback_shift_was_longer;

  /**
   * A no-op public constructor; all fields are static.
   */
  public StringResources() {
  }
}
