package pelmerel.android.data.moshi;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  /**
   * No dependencies; each call asks UiProvidersModule.provideMoshi() and rejects null.
   */
  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(UiProvidersModule.INSTANCE.provideMoshi());
  }
}
