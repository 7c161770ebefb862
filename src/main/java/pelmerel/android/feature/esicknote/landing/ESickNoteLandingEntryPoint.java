/*
 * Declares the inject hook for the landing fragment in the fragment component.
 * ESickNoteLandingBaseFragment casts its component to this type in order to call it.
 */
package pelmerel.android.feature.esicknote.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ESickNoteLandingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ESickNoteLandingEntryPoint {
  void inject(ESickNoteLandingFragment fragment);
}
