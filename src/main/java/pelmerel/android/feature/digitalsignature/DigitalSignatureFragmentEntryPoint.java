/*
 * Entry point installed in the fragment component. The base class casts its component to this type
 * and calls the single method to fill DigitalSignatureFragment's injected fields.
 */
package pelmerel.android.feature.digitalsignature;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalSignatureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DigitalSignatureFragmentEntryPoint {
  void injectDigitalSignatureFragment(DigitalSignatureFragment digitalSignatureFragment);
}
