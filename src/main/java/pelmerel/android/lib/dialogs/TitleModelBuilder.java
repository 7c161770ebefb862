package pelmerel.android.lib.dialogs;

/**
 * Builder interface for {@link TitleModel}.
 */
public interface TitleModelBuilder {

  /** Sets the model id from the given key. */
  TitleModelBuilder setText(CharSequence text);

  /** String resource of the dialog title. */
  TitleModelBuilder setTitleRes(int titleRes);
}
