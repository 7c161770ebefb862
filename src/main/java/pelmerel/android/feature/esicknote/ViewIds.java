/*
 * Names the view ids and navigation action ids of the sick-note screens, each taken from R.id. The
 * esn_action ids name the actions from landing to the paper or electronic flow and from upload to
 * preview.
 */
package pelmerel.android.feature.esicknote;

/**
 * View and navigation-action ids of the sick-note screens.
 */
public final class ViewIds {
  public static final int button = R.id.button;

  public static final int electronicSickNoteAction = R.id.esn_action_landing_to_electronic;

  /**
   * loadingProgressBar and progressBar are two separate ids, R.id.progress and R.id.progress_bar.
   */
  public static final int loadingProgressBar = R.id.progress;

  public static final int navigateToPreview = R.id.esn_action_upload_to_preview;

  public static final int paperSickNoteAction = R.id.esn_action_landing_to_paper;

  public static final int primaryButton = R.id.primary_button;

  public static final int progressBar = R.id.progress_bar;

  public static final int recyclerView = R.id.recyclerview;

  public static final int secondaryButton = R.id.secondary_button;

  public static final int toolbar = R.id.toolbar;
}
