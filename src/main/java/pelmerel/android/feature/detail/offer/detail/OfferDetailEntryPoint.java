/*
 * Hilt entry point in the fragment component; OfferDetailFragmentBase casts the generated
 * component to this type and calls inject to populate OfferDetailFragment.
 */
package pelmerel.android.feature.detail.offer.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfferDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfferDetailEntryPoint {
  void inject(OfferDetailFragment offerDetailFragment);
}
