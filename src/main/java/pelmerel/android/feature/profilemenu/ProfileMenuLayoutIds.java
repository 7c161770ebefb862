package pelmerel.android.feature.profilemenu;

public final class ProfileMenuLayoutIds {
    /**
     * This is a compile-time constant: callers inline it, so changing it means recompiling them.
     */
    public static final int layoutId = 0x7f030013;

    public static final int savedSearchItem = R.layout.profilemenu_saved_search_item;
}
