package pelmerel.android.arch.navigation;

public final class NavigationIds {
    /**
     * A compile-time constant, so callers inline it; changing it requires recompiling them.
     */
    public static final int navigationRootId = 2131362937;
}
