package pelmerel.android.feature.todomanager;

/**
 * Setters return the builder for chaining. titleTextRes is the only content setter.
 */
public interface PayrollIntroItemBuilder {
    PayrollIntroItemBuilder setTitleTextRes(int titleTextRes);
    PayrollIntroItemBuilder setModelKey(CharSequence key);
}
