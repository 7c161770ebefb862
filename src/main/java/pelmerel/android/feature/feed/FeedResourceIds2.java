package pelmerel.android.feature.feed;

/**
 * View and navigation ids of the feed.
 */
public final class FeedResourceIds2 {

    private FeedResourceIds2() {
    }

    public static final int actionButton = R.id.actionButton;
    public static final int actionIcon = R.id.actionIcon;
    public static final int actionImage = R.id.actionImage;
    public static final int actionTasksToSignContractWebview = R.id.actionTasksToSignContractWebview;
    public static final int actionText = R.id.actionText;
    public static final int appBarLayout = R.id.appBarLayout;
    public static final int avatarImage = R.id.avatarImage;
    public static final int badge = R.id.badge;
    public static final int bannerImage = R.id.bannerImage;
    public static final int bodyText = R.id.bodyText;
    public static final int bottomGuide = R.id.bottomGuide;
    public static final int bottomGuideline = R.id.bottomGuideline;
    public static final int bottomLayout = R.id.bottomLayout;
    public static final int bottomSheetIcon = R.id.bottomSheetIcon;
    public static final int bottomSheetTitle = R.id.bottomSheetTitle;
    public static final int button = R.id.button;
    public static final int captionText = R.id.captionText;
    public static final int cardContent = R.id.cardContent;
    public static final int cardImage = R.id.cardImage;
    public static final int cardTitle = R.id.cardTitle;
    public static final int closeImage = R.id.closeImage;
    public static final int contentLayout = R.id.contentLayout;
    public static final int detailContainer = R.id.detailContainer;
    public static final int detailDateText = R.id.detailDateText;
    public static final int divider = R.id.divider;
    public static final int editText = R.id.editText;
    public static final int endGuide = R.id.endGuide;
    public static final int endGuideline = R.id.endGuideline;
    public static final int filterDateText = R.id.filterDateText;
    public static final int footerLayout = R.id.footerLayout;
    public static final int footerText = R.id.footerText;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int guidelineBottom = R.id.guidelineBottom;
    public static final int guidelineEnd = R.id.guidelineEnd;
    public static final int guidelineStart = R.id.guidelineStart;
    public static final int guidelineTop = R.id.guidelineTop;
    public static final int headerIcon = R.id.headerIcon;
    public static final int headerSubtitle = R.id.headerSubtitle;
    public static final int headerText = R.id.headerText;
    public static final int headline = R.id.headline;
    public static final int hintText = R.id.hintText;
    public static final int homeScreenContainer = R.id.fragmentContainer;
    public static final int icon = R.id.icon;
    public static final int iconImage = R.id.iconImage;
    public static final int image = R.id.image;
    public static final int imageEnd = R.id.imageEnd;
    public static final int imageStart = R.id.imageStart;
    public static final int inputEditText = R.id.inputEditText;
    public static final int inputLayout = R.id.inputLayout;
    public static final int itemIcon = R.id.itemIcon;
    public static final int itemSubtitle = R.id.itemSubtitle;
    public static final int itemTitle = R.id.itemTitle;
    public static final int leftGuideline = R.id.leftGuideline;
    public static final int leftIcon = R.id.leftIcon;
    public static final int linkIcon = R.id.linkIcon;
    public static final int loadingCard = R.id.loadingCard;
    public static final int loadingContainer = R.id.loadingContainer;
    public static final int loadingImage = R.id.loadingImage;
    public static final int loadingProgressBar = R.id.loadingProgressBar;
    public static final int logoImage = R.id.logoImage;
    public static final int messageText = R.id.messageText;
    public static final int motionIcon = R.id.motionIcon;
    public static final int motionSubtitle = R.id.motionSubtitle;
    public static final int motionTitle = R.id.motionTitle;
    public static final int nameText = R.id.nameText;
    public static final int overlay = R.id.overlay;
    public static final int photoImage = R.id.photoImage;
    public static final int previewView = R.id.previewView;
    public static final int priceText = R.id.priceText;
    public static final int primaryRecyclerView = R.id.primaryRecyclerView;

    public static final int filtersRecyclerview = R.id.filtersRecyclerview;

    public static final int conversionMessageLayout = R.id.conversionMessageLayout;

    public static final int conversionMessagePopup = R.id.conversionMessagePopup;
    public static final int primaryText = R.id.primaryText;
    public static final int progressBar = R.id.progressBar;
    public static final int loadMoreButton = R.id.loadMoreButton;
    public static final int progress = R.id.progress;
    public static final int checkInTaskScannerFragment = R.id.checkInTaskScannerFragment;
    public static final int checkOutTaskScannerFragment = R.id.checkOutTaskScannerFragment;
    public static final int recyclerview = R.id.recyclerview;
    public static final int recyclerView = R.id.recyclerView;
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int rightGuideline = R.id.rightGuideline;
    public static final int rightIcon = R.id.rightIcon;
    public static final int roleText = R.id.roleText;
    public static final int rowIcon = R.id.rowIcon;
    public static final int scanButton = R.id.scanButton;
    public static final int scannerView = R.id.scannerView;
    public static final int secondaryRecyclerView = R.id.secondaryRecyclerView;
    public static final int secondaryText = R.id.secondaryText;
    public static final int startGuide = R.id.startGuide;
    public static final int startGuideline = R.id.startGuideline;
    public static final int statusIcon = R.id.statusIcon;
    public static final int statusText = R.id.statusText;
    public static final int subtitle = R.id.subtitle;
    public static final int subtitleText = R.id.subtitleText;
    public static final int subtitleView = R.id.subtitleView;
    public static final int swipeRefreshLayout = R.id.swipeRefreshLayout;
    public static final int tabLayout = R.id.tabLayout;
    public static final int textInputLayout = R.id.textInputLayout;
    public static final int title = R.id.title;
    public static final int titleText = R.id.titleText;
    public static final int toolbar = R.id.toolbar;
    public static final int topGuide = R.id.topGuide;
    public static final int topGuideline = R.id.topGuideline;
    public static final int valueText = R.id.valueText;
    public static final int viewPager = R.id.viewPager;
    public static final int webView = R.id.webView;
}
