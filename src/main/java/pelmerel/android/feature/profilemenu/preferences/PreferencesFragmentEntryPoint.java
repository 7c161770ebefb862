/*
 * Single-method interface installed in FragmentComponent. PreferencesFragmentBase.inject casts the
 * fragment component to it and calls injectPreferencesFragment with this fragment.
 */
package pelmerel.android.feature.profilemenu.preferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreferencesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreferencesFragmentEntryPoint {
  void injectPreferencesFragment(PreferencesFragment preferencesFragment);
}
