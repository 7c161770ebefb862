/*
 * Declares the entry point, installed in the fragment component, whose inject() fills an
 * AvatarFragment; AvatarFragmentBase casts its component to this type.
 */
package pelmerel.android.feature.todomanager.avatar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = AvatarFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AvatarFragmentGeneratedInjector {
  void inject(AvatarFragment avatarFragment);
}
