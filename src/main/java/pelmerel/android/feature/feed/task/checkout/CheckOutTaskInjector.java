/*
 * Hilt entry point in the fragment component for injecting the members of CheckOutTaskFragment.
 */
package pelmerel.android.feature.feed.task.checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CheckOutTaskFragment.class)
public interface CheckOutTaskInjector {
  // Receives this fragment unchecked-cast from CheckOutTaskFragmentBase.
  void injectCheckOutTaskFragment(CheckOutTaskFragment unsafeCasted);
}
