package pelmerel.android.view;

/**
 * View ids that the view kit's bindings and models look up.
 */
public final class ViewIds {
    public static final int actionButton = R.id.actionButton;
    public static final int backButton = R.id.backButton;
    public static final int button = R.id.button;
    public static final int cardIcon = R.id.cardIcon;
    public static final int card_content = R.id.card_content;
    public static final int card_icon = R.id.card_icon;
    public static final int dialogSubtitle = R.id.dialogSubtitle;
    public static final int dialogTitle = R.id.dialogTitle;
    public static final int divider = R.id.divider;
    public static final int endContainer = R.id.endContainer;
    public static final int frame_layout = R.id.frame_layout;
    public static final int icon = R.id.icon;
    public static final int image = R.id.image;
    public static final int imageViewCloseDialog = R.id.imageViewCloseDialog;
    public static final int infoIcon = R.id.infoIcon;
    public static final int infoSectionTitleText = R.id.infoSectionTitleText;
    public static final int listTitle = R.id.listTitle;
    public static final int recyclerView = R.id.recyclerView;
    public static final int relative_layout = R.id.relative_layout;
    public static final int sectionTitleText = R.id.sectionTitleText;
    public static final int startContainer = R.id.startContainer;
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int title_text = R.id.title_text;
}
