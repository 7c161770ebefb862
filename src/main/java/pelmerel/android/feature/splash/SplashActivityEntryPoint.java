/*
 * Declares the activity-component entry point that SplashActivityHiltBase.inject uses to pass in
 * the splash activity for field injection.
 */
package pelmerel.android.feature.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SplashActivity.class)
@GeneratedEntryPoint
public interface SplashActivityEntryPoint {
    void injectSplashActivity(SplashActivity splashActivity);
}
