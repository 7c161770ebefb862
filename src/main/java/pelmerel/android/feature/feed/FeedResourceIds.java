/*
 * Holds three integer resource ids as static compile-time constants.
 */
package pelmerel.android.feature.feed;

public final class FeedResourceIds {
  public static final int first_res_id = 0x7f160006;

  public static final int second_res_id = 0x7f16001c;

  public static final int third_res_id = 0x7f16001d;
}
