package pelmerel.android.feature.profilemenu;

public final class ProfileMenuResourceIds {
    /**
     * Compile-time constants inlined by callers. Declaration order differs from the order of the
     * values.
     */
    public static final int resourceIdOne = 0x7f07026f;
    public static final int resourceIdThree = 0x7f070452;
    public static final int resourceIdTwo = 0x7f070451;
}
