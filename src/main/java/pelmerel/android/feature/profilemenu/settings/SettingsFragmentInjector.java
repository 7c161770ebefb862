package pelmerel.android.feature.profilemenu.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;
import pelmerel.android.featureflag.FeatureFlagRepository;

@DaggerGenerated
public final class SettingsFragmentInjector implements MembersInjector<SettingsFragment> {
  /**
   * features is written directly to the field, so the field must stay non-private.
   */
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.settings.SettingsFragment.features")
  public static void injectFeatures(SettingsFragment instance, FeatureFlagRepository features) {
    instance.features = features;
  }

  /**
   * navigationRouter is set the same way, and each method here writes exactly one field.
   */
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.settings.SettingsFragment.navigationRouter")
  public static void injectNavigationRouter(SettingsFragment instance,
      Navigator2 navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
