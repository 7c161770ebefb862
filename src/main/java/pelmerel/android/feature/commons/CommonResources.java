/*
 * Holds drawable resource ids as public static int fields, so callers can refer to this package's
 * drawables by field name. Every value is a plain Int id; no drawable is loaded here.
 */
package pelmerel.android.feature.commons;

/**
 * Drawable ids of the shared pieces: offer category backgrounds, feedback option icons and dialog art.
 */
public final class CommonResources {
  public static final int ColorLight = R.drawable.commons_dialog_background;

  public static final int people = R.drawable.commons_people;

  /**
   * These four fields are category backgrounds: three named kinds plus a default drawable.
   */
  public static final int mandatoryPoolCategory = R.drawable.commons_category_mandatory_pool;

  public static final int longTermTenderCategory = R.drawable.commons_category_long_term_tender;

  public static final int trainingCategory = R.drawable.commons_category_training;

  public static final int defaultCategory = R.drawable.commons_category_default;

  /**
   * From here to the last field there is one icon per feedback topic, 25 in all. StringResources
   * has 31 feedback text ids, so some texts, such as textFriendlyCustomers, have no icon here, and
   * the field names do not always match one to one.
   */
  public static final int iconFreeFoodOrDrinks = R.drawable.commons_ic_free_food_or_drinks;

  public static final int iconRelaxedWork = R.drawable.commons_ic_relaxed_work;

  public static final int iconEducational = R.drawable.commons_ic_educational;

  public static final int iconTasks = R.drawable.commons_ic_tasks;

  public static final int iconFriendlyBoss = R.drawable.commons_ic_friendly_boss;

  public static final int iconEasyWork = R.drawable.commons_ic_easy_work;

  public static final int iconLocation = R.drawable.commons_ic_location;

  public static final int iconAtmosphere = R.drawable.commons_ic_atmosphere;

  public static final int iconTraining = R.drawable.commons_ic_training;

  public static final int iconNiceColleagues = R.drawable.commons_ic_nice_colleagues;

  public static final int iconTips = R.drawable.commons_ic_tips;

  public static final int iconMusic = R.drawable.commons_ic_music;

  public static final int iconEquipment = R.drawable.commons_ic_equipment;

  public static final int iconGroup = R.drawable.commons_ic_group;

  public static final int iconStress = R.drawable.commons_ic_stress;

  public static final int iconMonotony = R.drawable.commons_ic_monotony;

  public static final int iconPhysicallyDemanding = R.drawable.commons_ic_physically_demanding;

  public static final int iconChaotic = R.drawable.commons_ic_chaotic;

  public static final int iconJobDescription = R.drawable.commons_ic_job_description;

  public static final int iconDressCode = R.drawable.commons_ic_dress_code;

  public static final int iconShiftTimes = R.drawable.commons_ic_shift_times;

  public static final int iconSafetyEquipment = R.drawable.commons_ic_safety_equipment;

  public static final int iconTimePressure = R.drawable.commons_ic_time_pressure;

  public static final int iconBreakTimes = R.drawable.commons_ic_break_times;

  public static final int iconShiftWasLonger = R.drawable.commons_ic_shift_was_longer;

  /**
   * A public no-op constructor; every field is static, so an instance carries nothing.
   */
  public CommonResources() {
  }
}
