/*
 * Re-exposes a Context through AppProvidesModule.INSTANCE.provideApplicationContext: get() takes
 * the Context from the injected provider, passes it to the module, and returns the module's result
 * after a null check.
 */
package pelmerel.android.app.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(contextProvider.get());
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  /**
   * Whatever the module returns for the given Context is what injection sites receive.
   */
  public static Context provideContext(Context context) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideApplicationContext(context));
  }
}
