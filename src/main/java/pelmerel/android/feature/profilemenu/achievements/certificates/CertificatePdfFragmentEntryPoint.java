/*
 * Declares the injection method that the fragment component exposes for CertificatePdfFragment;
 * the base class casts the component to this interface and calls it once on attach.
 */
package pelmerel.android.feature.profilemenu.achievements.certificates;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CertificatePdfFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CertificatePdfFragmentEntryPoint {
  void injectCertificatePdfFragment(CertificatePdfFragment fragment);
}
