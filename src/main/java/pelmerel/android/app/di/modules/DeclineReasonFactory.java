/*
 * Builds a DeclineReasonStore from a Context. Unlike the other module calls in this package,
 * provideDeclineReasonProvider is invoked as a static member of AppProvidesModule rather than
 * through AppProvidesModule.INSTANCE, so this call depends on that method staying static.
 */
package pelmerel.android.app.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.data.provider.declinereason.DeclineReasonStore;

@DaggerGenerated
public final class DeclineReasonFactory implements Factory<DeclineReasonStore> {
  private final Provider<Context> contextProvider;

  public DeclineReasonFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeclineReasonStore get() {
    // The Context is resolved again on each call.
    return provideDeclineReason(contextProvider.get());
  }

  public static DeclineReasonFactory create(Provider<Context> contextProvider) {
    return new DeclineReasonFactory(contextProvider);
  }

  public static DeclineReasonStore provideDeclineReason(Context context) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.provideDeclineReasonProvider(context));
  }
}
