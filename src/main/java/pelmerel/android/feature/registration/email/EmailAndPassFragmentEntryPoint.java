/*
 * A Hilt entry point in the fragment component; HiltInjectableFragment casts its generated
 * component to this type and calls injectFragment.
 */
package pelmerel.android.feature.registration.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EmailAndPassFragment.class
)
public interface EmailAndPassFragmentEntryPoint {
  void injectFragment(EmailAndPassFragment fragment);
}
