/*
 * Hilt entry point installed in the fragment component; HiltModalFragment casts its generated
 * component to this type and injects its RetryDialogFragment instance through inject.
 */
package pelmerel.android.view.modal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RetryDialogFragment.class
)
public interface ModalFragmentInjector {
  void inject(RetryDialogFragment appRootFragment);
}
