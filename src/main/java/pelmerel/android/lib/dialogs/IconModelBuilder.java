package pelmerel.android.lib.dialogs;

/**
 * Builder interface for {@link SuccessIconModel}.
 */
public interface IconModelBuilder {

  /** Sets the model id from the given key. */
  IconModelBuilder setText(CharSequence text);

  /**
   * Drawable resource bound to the layout's drawableRes variable.
   */
  IconModelBuilder setDrawableRes(int drawableRes);
}
