/*
 * Declares the fragment component method that injects TalentTypeFragment; TalentTypeHiltBase casts
 * its component to this interface and calls it once.
 */
package pelmerel.android.feature.registration.talenttype;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TalentTypeFragment.class
)
public interface TalentTypeEntryPoint {
  void injectTalentTypeFragment(TalentTypeFragment talentTypeFragment);
}
