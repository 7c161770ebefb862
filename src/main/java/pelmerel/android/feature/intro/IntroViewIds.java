/*
 * Collects view ids of the intro screens under named constants. introViewId is a fixed integer
 * literal, while every other constant reads its value from the R.id table.
 */
package pelmerel.android.feature.intro;

public final class IntroViewIds {
    public static final int introViewId = 2131296257;

    public static final int barrierId = R.id.barrier;
    public static final int firstButtonId = R.id.firstButton;
    public static final int secondButtonId = R.id.secondButton;
    public static final int thirdButtonId = R.id.thirdButton;
    public static final int pagerId = R.id.pager;
    public static final int titleTextId = R.id.titleText;
    public static final int slideId = R.id.slide;
    public static final int subtitleId = R.id.subtitleText;
    public static final int iconId = R.id.icon;
    public static final int captionId = R.id.caption;
}
