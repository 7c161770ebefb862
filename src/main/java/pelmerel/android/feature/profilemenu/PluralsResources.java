/*
 * Re-exports three plural resource ids from this module's R class for use with getQuantityString.
 * The holder has a private constructor, so it is never instantiated.
 */
package pelmerel.android.feature.profilemenu;

/**
 * Plurals of the achievements screens.
 */
public final class PluralsResources {
  public static final int achievements_bonus_goal = R.plurals.achievements_bonus_goal;

  public static final int achievements_remaining_days_to_bonus = R.plurals.achievements_remaining_days_to_bonus;

  public static final int achievements_side_jobbers_progress = R.plurals.achievements_side_jobbers_progress;

  private PluralsResources() {
  }
}
