package pelmerel.android.feature.commons;

/**
 * Layout IDs passed to inflate, and used as keys by DataBinderMapperImpl.
 */
public final class CommonsLayoutIds {
  public static final int layoutWebToolbar = 2131558507;

  public static final int layoutProgressWebToolbar = 2131558508;

  public static final int layoutImageDialog = 2131558548;

  public static final int layoutDialogTitleMessageImage = 2131558552;

  public CommonsLayoutIds() {
  }
}
