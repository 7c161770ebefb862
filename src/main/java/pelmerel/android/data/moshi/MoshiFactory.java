package pelmerel.android.data.moshi;

import com.squareup.moshi.s;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MoshiFactory implements Factory<s> {
  @Override
  public s get() {
    return provideMoshi();
  }

  /**
   * No dependencies; each call asks UiProvidersModule.provideMoshi() and rejects null.
   */
  public static s provideMoshi() {
    return Preconditions.checkNotNullFromProvides(UiProvidersModule.INSTANCE.provideMoshi());
  }
}
