/*
 * Declares the injection hook for the fragment-scoped Hilt component.
 * HiltOfferDeclineDialogFragment casts its component to this type and calls inject to fill an
 * OfferDeclineDialog's fields.
 */
package pelmerel.android.feature.offerdecline;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = OfferDeclineDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface OfferDeclineDialogFragmentEntryPoint {
  void inject(OfferDeclineDialog offerDeclineDialogFragment);
}
