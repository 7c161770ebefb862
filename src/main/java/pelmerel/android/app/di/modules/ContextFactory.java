package pelmerel.android.app.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the result of the module's provideApplicationContext, not the incoming Context itself.
 */
@DaggerGenerated
public final class ContextFactory implements Factory<Context> {
  public static Context provideContext(Context context) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideApplicationContext(context));
  }
}
