/*
 * Turns a Context into SharedPreferences: get() reads the Context provider, and the static method
 * asks the module and fails on null.
 */
package pelmerel.android.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls PreferenceModule.provideEncryptedSharedPreferences, whereas DefaultSharedPreferencesFactory
 * calls provideDefaultSharedPreferences. No instance is kept between get() calls.
 */
@DaggerGenerated
public final class EncryptedSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * A Context is requested from this provider on every get() rather than kept.
   */
  private final Provider<Context> contextProvider;

  public EncryptedSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // A null from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideEncryptedSharedPreferences(context));
  }
}
