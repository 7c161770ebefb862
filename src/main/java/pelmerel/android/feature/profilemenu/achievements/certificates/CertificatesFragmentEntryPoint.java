/*
 * Declares how the fragment component injects CertificatesFragment; the base class casts the
 * component to this interface and calls it once on attach.
 */
package pelmerel.android.feature.profilemenu.achievements.certificates;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CertificatesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CertificatesFragmentEntryPoint {
  void injectCertificatesFragment(CertificatesFragment fragment);
}
