package pelmerel.android.feature.commons;

/**
 * View ids of the shared dialogs and web view screens. The dialogs fill the view the bindings call
 * messageText with the title and the one they call titleText with the message.
 */
public final class ViewResources {
  public static final int messageText = R.id.dialogTitle;

  public static final int separatorView = R.id.dialogSeparator;

  public static final int scrollContainer = R.id.dialogScroll;

  public static final int contentLayout = R.id.dialogContent;

  public static final int titleText = R.id.dialogMessage;

  public static final int iconImage = R.id.dialogImage;

  public static final int dividerView = R.id.dialogDivider;

  public static final int confirmButton = R.id.dialogConfirm;

  public static final int dialogMessage = R.id.dialogMessage;

  public static final int dialogImage = R.id.dialogImage;

  public static final int imageDialogButton = R.id.imageDialogButton;

  public static final int imageDialogTitle = R.id.imageDialogMessage;

  public static final int imageDialogMessage = R.id.imageDialogTitle;

  public static final int imageDialogIcon = R.id.imageDialogIcon;

  public static final int footerText = R.id.imageDialogFooter;

  public static final int progressBar = R.id.progressBar;

  public static final int toolbar = R.id.toolbar;

  public static final int webView = R.id.webView;

  public ViewResources() {
  }
}
