package pelmerel.android.feature.feed;

/**
 * Compile-time constants; Java inlines them, so callers need recompiling.
 */
public final class LayoutIds {
    public static final int layoutOne = 2130903057;
    
    public static final int layoutTwo = 2130903064;
    
    public static final int layoutThree = 2130903065;
}
