/*
 * Holds two fixed int constants, iconId and imageId, for other code to read.
 */
package pelmerel.android.feature.documentmanager;

public final class DocumentDrawableIds {
  public static final int iconId = 2131165803;
  public static final int imageId = 2131165807;
}
