/*
 * Entry point installed in FragmentComponent; TrainingsEntryPointFragmentBase casts the fragment's
 * component to this type and calls injectFragment to fill the fragment's injected fields.
 */
package pelmerel.android.feature.profilemenu.training.trainingEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrainingsEntryPointFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrainingsEntryPointFragmentInjector {
  void injectFragment(TrainingsEntryPointFragment fragment);
}
