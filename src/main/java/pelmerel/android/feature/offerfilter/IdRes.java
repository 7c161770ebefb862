package pelmerel.android.feature.offerfilter;

/**
 * View ids of the filter screens, under the names their bindings read.
 */
public final class IdRes {

    private IdRes() {
    }

    public static final int applyButton = R.id.applyButton;
    public static final int backButton = R.id.backButton;
    public static final int clearButton = R.id.clearButton;
    public static final int contentLayout = R.id.contentLayout;
    public static final int fab = R.id.fab;
    public static final int iconImage = R.id.iconImage;
    public static final int mapView = R.id.mapView;
    public static final int maxLabel = R.id.maxLabel;
    public static final int minLabel = R.id.minLabel;
    public static final int notifySwitch = R.id.notifySwitch;
    public static final int radiusSeekBar = R.id.radiusSeekBar;
    public static final int recyclerView = R.id.recyclerview;
    public static final int resetButton = R.id.resetButton;
    public static final int saveSearchApplyButton = R.id.saveSearchApplyButton;
    public static final int saveSearchButton = R.id.saveSearchButton;
    public static final int saveSearchCancelButton = R.id.saveSearchCancelButton;
    public static final int searchInput = R.id.searchInput;
    public static final int searchLayout = R.id.searchLayout;
    public static final int titleText = R.id.titleText;
    public static final int toolbar = R.id.toolbar;
}
