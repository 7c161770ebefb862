/*
 * Supplies SharedPreferences built from an Android Context: get() takes a Context from its
 * provider and passes it through the static method to the module.
 */
package pelmerel.android.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls PreferenceModule.provideDefaultSharedPreferences, whereas EncryptedSharedPreferencesFactory calls
 * provideEncryptedSharedPreferences. Nothing is cached between calls.
 */
@DaggerGenerated
public final class DefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * This is the only dependency; whichever Context the binding supplies goes to the module
   * unchanged.
   */
  private final Provider<Context> contextProvider;

  public DefaultSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // checkNotNullFromProvides rejects a null SharedPreferences with NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideDefaultSharedPreferences(context));
  }
}
