/*
 * Names the inject method Hilt's fragment component supplies; OfferGroupFeedBaseFragment casts its
 * component to this type and calls it to fill OfferGroupFeedFragment's fields.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfferGroupFeedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfferGroupFeedFragmentEntryPoint {
  void inject(OfferGroupFeedFragment fragment);
}
