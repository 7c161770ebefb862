/*
 * Mirrors view ids, navigation action ids and destination ids from R.id as public static int
 * constants, so code in the feature can read them under these names. Each field copies one R.id
 * value when the class is initialized, and nothing is computed. Several names point at the same
 * id, so two constants being equal does not mean there are two views. The similar shifts bottom
 * sheet binding reads its titleText, recyclerView and button entries to register the views it
 * looks up by id.
 */
package pelmerel.android.feature.detail;

/**
 * View, destination and action ids of the detail screens, under the names their code reads.
 */
public final class DetailViewIds {

    /**
     * The private constructor leaves only the static ids in use; no instance is ever made.
     */
    private DetailViewIds() {
    }

    public static final int actionButton = R.id.actionButton;
    /**
     * Each field refers to an R.id entry by name, so renaming or removing the matching id in a
     * layout or graph resource breaks this class at compile time, which is where such a change
     * shows up first.
     */
    public static final int actionConsequencesToReasons = R.id.actionConsequencesToReasons;
    public static final int actionJobCancellationConsequencesToJobCancellationReasons = R.id.actionJobCancellationConsequencesToJobCancellationReasons;
    public static final int actionOfferDetailFragmentToSigncontractNavGraph = R.id.actionOfferDetailFragmentToSigncontractNavGraph;
    public static final int bottomBarAction = R.id.bottomBarAction;
    public static final int bottomBarButton = R.id.bottomBarButton;
    public static final int bottomBarDescription = R.id.bottomBarDescription;
    public static final int bottomBarRecyclerView = R.id.bottomBarRecyclerView;
    public static final int bottomBarTitle = R.id.bottomBarTitle;
    public static final int bottomGuideline = R.id.bottomGuideline;
    /**
     * button and titleText are read by the bottom sheet binding to fill its binding slots 4 and 2,
     * so changing what they hold changes which views that binding finds.
     */
    public static final int button = R.id.button;
    public static final int cardImage = R.id.cardImage;
    public static final int cardSubtitle = R.id.cardSubtitle;
    public static final int checkBoxLabel = R.id.checkBoxLabel;
    public static final int contactEmailLabel = R.id.contactEmailLabel;
    public static final int contactPhoneIcon = R.id.contactPhoneIcon;
    public static final int container = R.id.container;
    /**
     * container and container_view are different R.id entries, as are the other camelCase and
     * snake_case pairs here, such as progressBar and progress_bar or optionGroup and option_group;
     * they are not aliases of each other.
     */
    public static final int container_view = R.id.container_view;
    public static final int contentLayout = R.id.contentLayout;
    public static final int contentView = R.id.contentView;
    public static final int date_view = R.id.date_view;
    public static final int endGuideline = R.id.endGuideline;
    public static final int end_guide = R.id.end_guide;
    public static final int end_guide_full = R.id.end_guide_full;
    public static final int end_guide_text = R.id.end_guide_text;
    public static final int extendedFab = R.id.extendedFab;
    public static final int fab = R.id.fab;
    public static final int fabDetailApply = R.id.fabDetailApply;
    public static final int first_option = R.id.first_option;
    public static final int guideHorizontalEnd = R.id.guideHorizontalEnd;
    public static final int guideHorizontalStart = R.id.guideHorizontalStart;
    public static final int guideVerticalEnd = R.id.guideVerticalEnd;
    public static final int guideVerticalStart = R.id.guideVerticalStart;
    public static final int guideline = R.id.guideline;
    public static final int guideline_bottom = R.id.guideline_bottom;
    public static final int guideline_end = R.id.guideline_end;
    public static final int guideline_start = R.id.guideline_start;
    public static final int guideline_top = R.id.guideline_top;
    public static final int icon = R.id.icon;
    public static final int icon_view = R.id.icon_view;
    public static final int image_view = R.id.image_view;
    public static final int includeDetailLayout = R.id.includeDetailLayout;
    public static final int includeLayout = R.id.includeLayout;
    public static final int indicator = R.id.indicator;
    public static final int infoText = R.id.infoText;
    public static final int ivIcon = R.id.ivIcon;
    public static final int jobCancellationConsequences = R.id.jobCancellationConsequences;
    public static final int label = R.id.label;
    public static final int optionGroup = R.id.optionGroup;
    public static final int optionOne = R.id.optionOne;
    public static final int optionThree = R.id.optionThree;
    public static final int optionTwo = R.id.optionTwo;
    public static final int option_group = R.id.option_group;
    public static final int pager = R.id.pager;
    /**
     * popUpDestination does not share its resource name: it holds R.id.offerGroupDetailFragment,
     * so a search of the resources for popUpDestination finds nothing, and a change to that
     * fragment id moves this constant too.
     */
    public static final int popUpDestination = R.id.offerGroupDetailFragment;
    public static final int price_view = R.id.price_view;
    public static final int progressBar = R.id.progressBar;
    public static final int progressDetail = R.id.progressDetail;
    public static final int progress_bar = R.id.progress_bar;
    public static final int progress_view = R.id.progress_view;
    public static final int reasonNoTimeId = R.id.reasonNoTimeId;
    public static final int reasonOtherId = R.id.reasonOtherId;
    public static final int reasonSickId = R.id.reasonSickId;
    /**
     * recyclerView, recycler_view and rvDetail all hold R.id.recyclerview, so a view with that id
     * answers to all three names; pointing one of them at another id leaves the other two
     * unchanged.
     */
    public static final int recyclerView = R.id.recyclerview;
    public static final int recycler_view = R.id.recyclerview;
    public static final int rvDetail = R.id.recyclerview;
    public static final int second_option = R.id.second_option;
    public static final int secondaryFab = R.id.secondaryFab;
    public static final int separator = R.id.separator;
    public static final int singleJobCancellationConsequences = R.id.singleJobCancellationConsequences;
    public static final int space = R.id.space;
    public static final int startGuideline = R.id.startGuideline;
    public static final int start_guide_full = R.id.start_guide_full;
    public static final int start_guide_text = R.id.start_guide_text;
    public static final int subtitle_view = R.id.subtitle_view;
    public static final int summaryGuidelineEnd = R.id.summaryGuidelineEnd;
    public static final int summaryGuidelineStart = R.id.summaryGuidelineStart;
    public static final int swipe_button = R.id.swipe_button;
    public static final int titleText = R.id.titleText;
    public static final int title_view = R.id.title_view;
    public static final int toolbar = R.id.toolbar;
    public static final int topGuideline = R.id.topGuideline;
    public static final int trailingIcon = R.id.trailingIcon;
    public static final int tvAction = R.id.tvAction;
    public static final int tvDetailBadge = R.id.tvDetailBadge;
    public static final int tvDetailCaption = R.id.tvDetailCaption;
    public static final int tvDetailSubtitle = R.id.tvDetailSubtitle;
    public static final int tvFooter = R.id.tvFooter;
    public static final int tvNote = R.id.tvNote;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvToolbarSubtitle = R.id.tvToolbarSubtitle;
    public static final int viewDivider = R.id.viewDivider;
    public static final int customReason = R.id.customReason;
    public static final int continueButton = R.id.continueButton;
    public static final int errorText = R.id.errorText;
    public static final int jobDetailFragment = R.id.jobDetailFragment;
    /**
     * applyButton and fabDetailApply are distinct ids, so code must use the one that the inflated
     * layout actually contains.
     */
    public static final int applyButton = R.id.applyButton;
}
