/*
 * Declares the injection hook for the electronic sick note fragment in the fragment component.
 * ElectronicSickNoteBaseFragment casts its component to this type before it calls inject.
 */
package pelmerel.android.feature.esicknote.electronicsicknote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElectronicSickNoteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ElectronicSickNoteEntryPoint {
  void inject(ElectronicSickNoteFragment fragment);
}
