package pelmerel.android.feature.intro;

/**
 * Compile-time constants are copied into users. explanationItemLayout is also the key in
 * DataBinderMapperImpl.
 */
public final class IntroLayoutIds {
    public static final int introScreenLayout = 2131558718;

    public static final int introPagerLayout = 2131558719;

    public static final int explanationItemLayout = 2131559034;
}
