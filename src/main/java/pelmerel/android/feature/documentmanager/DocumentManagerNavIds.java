/*
 * Copies three sorts of R.id values into one holder: navigation actions, navigation destinations
 * and view ids, each read by the name given here.
 */
package pelmerel.android.feature.documentmanager;

/**
 * View, destination and action ids of the document manager screens, under the names their code reads.
 */
public final class DocumentManagerNavIds {

    private DocumentManagerNavIds() {
    }

    /**
     * The fields from here through afterUploadSuccess name navigation actions, and their values
     * are the same-named R.id entries.
     */
    public static final int actionIntroToCamera = R.id.actionIntroToCamera;
    public static final int actionIntroToInstructions = R.id.actionIntroToInstructions;
    public static final int actionIntroToNext = R.id.actionIntroToNext;
    public static final int actionToWorkPermitInstructions = R.id.actionToWorkPermitInstructions;
    public static final int actionToWorkPermitPreview = R.id.actionToWorkPermitPreview;
    public static final int actionWorkPermitPhotoSampleFragmentToWorkPermitPreviewFragment = R.id.actionWorkPermitPhotoSampleFragmentToWorkPermitPreviewFragment;
    public static final int afterUploadSuccess = R.id.afterUploadSuccess;
    public static final int barrier = R.id.barrier;
    public static final int button = R.id.button;
    public static final int container = R.id.container;
    public static final int content = R.id.content;
    public static final int detailsIcon = R.id.detailsIcon;
    public static final int detailsSpacer = R.id.detailsSpacer;
    public static final int detailsSubtitle = R.id.detailsSubtitle;
    public static final int firstItem = R.id.firstItem;
    public static final int footer = R.id.footer;
    public static final int headline = R.id.headline;
    public static final int icon = R.id.icon;
    public static final int image = R.id.image;
    public static final int imagePreviewFragment = R.id.imagePreviewFragment;
    public static final int layout = R.id.layout;
    public static final int list = R.id.list;
    public static final int navHostFragment = R.id.navHostFragment;
    public static final int pairButton = R.id.pairButton;
    public static final int pdfPreviewFragment = R.id.pdfPreviewFragment;
    public static final int primaryButton = R.id.primaryButton;
    public static final int progress = R.id.progress;
    /**
     * progress_bar copies R.id.progress, the same id as progress above, so both names find the
     * same view.
     */
    public static final int progress_bar = R.id.progress;
    /**
     * recycler_view is spelled differently from its source id, R.id.recyclerview, which has no
     * underscore.
     */
    public static final int recycler_view = R.id.recyclerview;
    public static final int retakeScan = R.id.retakeScan;
    public static final int scanFragment = R.id.scanFragment;
    public static final int secondItem = R.id.secondItem;
    public static final int secondLabel = R.id.secondLabel;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int spacer = R.id.spacer;
    public static final int statusImage = R.id.statusImage;
    public static final int statusSubtitle = R.id.statusSubtitle;
    public static final int statusTitle = R.id.statusTitle;
    public static final int summaryIcon = R.id.summaryIcon;
    public static final int summaryImage = R.id.summaryImage;
    public static final int summarySubtitle = R.id.summarySubtitle;
    public static final int summaryTitle = R.id.summaryTitle;
    /**
     * tab_layout and view_pager keep the snake-case names of their ids, unlike the camel-case
     * fields around them.
     */
    public static final int tab_layout = R.id.tab_layout;
    public static final int title = R.id.title;
    public static final int toolbar = R.id.toolbar;
    public static final int view_pager = R.id.view_pager;
    public static final int workPermitFlowStart = R.id.workPermitFlowStart;
}
