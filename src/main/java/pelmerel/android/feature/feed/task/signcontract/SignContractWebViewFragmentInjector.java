/*
 * Injection entry point that Hilt's fragment component implements; SignContractBaseFragment casts
 * its component to it and calls inject with SignContractWebViewFragment.
 */
package pelmerel.android.feature.feed.task.signcontract;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignContractWebViewFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SignContractWebViewFragmentInjector {
  void inject(SignContractWebViewFragment signContractWebViewFragment);
}
