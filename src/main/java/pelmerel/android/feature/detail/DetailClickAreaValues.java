package pelmerel.android.feature.detail;

/**
 * Click-area values the detail bindings hand to TouchAreaExtensionsKt.increaseClickArea, which
 * grows a view's touch area by that many pixels on each side.
 */
public final class DetailClickAreaValues {

    private DetailClickAreaValues() {
    }

    public static final int minClickArea = 24;
}
