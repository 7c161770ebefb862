package pelmerel.android.feature.todomanager;

/**
 * Setters return the builder for chaining. titleTextRes is the only content setter.
 */
public interface PayrollTitleTextBuilder {
    PayrollTitleTextBuilder setTitleTextRes(int titleTextRes);
    PayrollTitleTextBuilder setModelKey(CharSequence key);
}
