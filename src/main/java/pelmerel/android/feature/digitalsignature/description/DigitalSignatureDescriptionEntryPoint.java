/*
 * Declares the one injection method the fragment component exposes. The fragment's Hilt base class
 * casts its component to this interface and calls inject on attach.
 */
package pelmerel.android.feature.digitalsignature.description;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DigitalSignatureDescriptionFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DigitalSignatureDescriptionEntryPoint {
  void inject(DigitalSignatureDescriptionFragment digitalSignatureDescriptionFragment);
}
