/*
 * Hilt fragment-component entry point with one inject method, which SettingsFragmentBase reaches
 * by casting generatedComponent() to this type.
 */
package pelmerel.android.feature.profilemenu.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsFragmentComponent {
  void inject(SettingsFragment settingsFragment);
}
