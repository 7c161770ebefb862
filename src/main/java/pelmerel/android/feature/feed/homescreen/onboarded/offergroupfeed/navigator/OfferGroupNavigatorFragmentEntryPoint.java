/*
 * Names the inject method Hilt's fragment component supplies; OfferGroupNavigatorBaseFragment
 * casts its component to this type and calls it to fill OfferGroupNavigatorFragment's fields.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.navigator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfferGroupNavigatorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfferGroupNavigatorFragmentEntryPoint {
  void inject(OfferGroupNavigatorFragment fragment);
}
