/*
 * Names the inject method Hilt's fragment component supplies; OfferGroupBaseFragment casts its
 * component to this type and calls it to fill OfferGroupFragment's fields.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfferGroupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfferGroupFragmentEntryPoint {
  void inject(OfferGroupFragment fragment);
}
