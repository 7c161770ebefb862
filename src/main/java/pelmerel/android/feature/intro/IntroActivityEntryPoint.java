/*
 * Entry point in the activity component. HiltIntroActivity.inject calls it to supply the injected
 * fields of an IntroActivity.
 */
package pelmerel.android.feature.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = IntroActivity.class
)
@GeneratedEntryPoint
public interface IntroActivityEntryPoint {
    void inject(IntroActivity introActivity);
}
