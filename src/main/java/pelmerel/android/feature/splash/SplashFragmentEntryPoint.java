/*
 * Declares the fragment-component entry point that SplashFragmentHiltBase.inject uses to pass in
 * the splash fragment for field injection.
 */
package pelmerel.android.feature.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SplashFragment.class)
@GeneratedEntryPoint
public interface SplashFragmentEntryPoint {
    void injectSplashFragment(SplashFragment splashFragment);
}
