package pelmerel.android.feature.esicknote;

/**
 * Builder interface for {@link SimpleText12BindingModel}.
 */
public interface SimpleTextBuilder {
  SimpleTextBuilder id(CharSequence key);

  /**
   * Takes a primitive int, so a null value can never be passed.
   */
  SimpleTextBuilder textRes(int textRes);
}
