/*
 * Declares the injection method that the fragment's component exposes, so NameInputFragmentBase
 * can cast that component to this type and fill a NameInputFragment.
 */
package pelmerel.android.feature.registration.name;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NameInputFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NameInputEntryPoint {
  void inject(NameInputFragment nameInputFragment);
}
