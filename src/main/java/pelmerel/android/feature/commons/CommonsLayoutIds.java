/*
 * Exposes the commons layout resource ids as named constants, which the binding classes and the
 * data binder mapper use to inflate or match layouts.
 */
package pelmerel.android.feature.commons;

public final class CommonsLayoutIds {
  public static final int layoutWebToolbar = R.layout.web_toolbar;

  public static final int layoutProgressWebToolbar = R.layout.progress_web_toolbar;

  public static final int layoutImageDialog = R.layout.image_dialog;

  public static final int layoutDialogTitleMessageImage = R.layout.dialog_title_message_image;

  public CommonsLayoutIds() {
  }
}
