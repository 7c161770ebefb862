package pelmerel.android.arch.navigation;

public final class NavigationIds {
    /** The root of the home nav graph, whose back-stack entry holds the shared navigation view model. */
    public static final int navigationRootId = pelmerel.android.R.id.home_nav_graph;
}
