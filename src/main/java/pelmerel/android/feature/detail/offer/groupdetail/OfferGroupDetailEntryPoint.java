/*
 * Hilt entry point in the fragment component; OfferGroupDetailFragmentBase casts its generated
 * component to this type and calls inject to fill OfferGroupDetailFragment's fields.
 */
package pelmerel.android.feature.detail.offer.groupdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfferGroupDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfferGroupDetailEntryPoint {
  void inject(OfferGroupDetailFragment offerGroupDetailFragment);
}
