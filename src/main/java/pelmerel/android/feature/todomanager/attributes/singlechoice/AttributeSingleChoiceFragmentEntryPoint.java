/*
 * Declares the one injection method for AttributeSingleChoiceFragment; installed in
 * FragmentComponent, so the fragment base can cast its component to this type and call inject.
 */
package pelmerel.android.feature.todomanager.attributes.singlechoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AttributeSingleChoiceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AttributeSingleChoiceFragmentEntryPoint {
  void inject(AttributeSingleChoiceFragment fragment);
}
