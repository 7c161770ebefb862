/*
 * Declares the one members-injection method that the Hilt fragment component exposes. The base
 * fragment casts its generated component to this interface and calls it once.
 */
package pelmerel.android.feature.digitalsignature.congrats;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link DigitalSignatureCongratsFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DigitalSignatureCongratsFragment.class)
@GeneratedEntryPoint
public interface DigitalSignatureCongratsInjector {
  void inject(DigitalSignatureCongratsFragment entryPointTarget);
}
