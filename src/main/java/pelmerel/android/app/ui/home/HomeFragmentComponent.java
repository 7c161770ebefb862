/*
 * Entry point in the fragment component through which HiltHomeFragment.injectOnce fills a
 * HomeFragment's fields via injectHomeFragment.
 */
package pelmerel.android.app.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = HomeFragment.class
)
public interface HomeFragmentComponent {
    void injectHomeFragment(HomeFragment homeFragment);
}
