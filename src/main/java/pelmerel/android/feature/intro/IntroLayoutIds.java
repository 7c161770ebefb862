package pelmerel.android.feature.intro;

/**
 * Layouts of the intro screens. explanationItemLayout is also the key in
 * DataBinderMapperImpl.
 */
public final class IntroLayoutIds {
    public static final int introScreenLayout = R.layout.intro_activity;

    public static final int introPagerLayout = R.layout.intro_pager;

    public static final int explanationItemLayout = R.layout.view_holder_explanation_item;
}
