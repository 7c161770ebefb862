/*
 * Holds two int constants for use elsewhere in the package.
 */
package pelmerel.android.view;

public final class ResourceIds {
  public static final int firstResourceId = 0x7f04010f;

  public static final int secondResourceId = 0x7f040485;
}
