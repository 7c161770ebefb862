package pelmerel.android.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.analytics.jalvizo.JalvizoTracker;

/**
 * Dagger factory for JalvizoTracker. It keeps no instance, so each get() asks the module again.
 */
@DaggerGenerated
public final class JalvizoFactory implements Factory<JalvizoTracker> {
  private final Provider<Context> contextProvider;

  public JalvizoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JalvizoTracker get() {
    return provideJalvizo(contextProvider.get());
  }

  public static JalvizoTracker provideJalvizo(Context context) {
    // A null from provideJalvizo throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(JalvizoModule.INSTANCE.provideJalvizo(context));
  }
}
