package pelmerel.android.feature.todomanager;

/**
 * Drawables of the to-do manager screens: answer backgrounds, the slider hint, the avatar
 * placeholder and the attribute row's states.
 */
public final class TodoListDrawables {
  public static final int avatarPlaceholder = R.drawable.todomanager_avatar_placeholder;

  public static final int defaultBackground = R.drawable.todomanager_answer_background;

  public static final int greyChevron = R.drawable.todomanager_chevron_grey;

  public static final int hintSelectedBackground = R.drawable.todomanager_hint_selected_background;

  public static final int primaryTextBackground = R.drawable.todomanager_answer_selected_background;

  public static final int redChevron = R.drawable.todomanager_chevron_red;

  public static final int selectedBackground = R.drawable.todomanager_answer_selected_background;

  public static final int transparentDrawable = R.drawable.todomanager_transparent;
}
