/*
 * Bundles, for each work permit type, the string and drawable resource ids that the intro screen
 * shows. WorkPermitIntroConfigMapper picks one object from the permit type, the view model keeps
 * it in its state, and WorkPermitIntroFragment reads each field into the header views. A value of
 * 0 means no resource: the fragment hides the info text when it is 0 and never binds None at all.
 */
package pelmerel.android.feature.documentmanager.workpermit.intro

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pelmerel.android.feature.documentmanager.DocumentManagerDrawables
import pelmerel.android.feature.documentmanager.StringResourceIds

/**
 * Each field holds an Android resource id, and the annotations let lint catch a string id passed
 * where a drawable id belongs, or the reverse.
 */
sealed class WorkPermitIntroConfig(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val infoText: Int,
    @DrawableRes val frontImage: Int,
    @DrawableRes val backImage: Int,
    @StringRes val buttonNext: Int
) {

    object Eat : WorkPermitIntroConfig(
            StringResourceIds.eatTitle,
            StringResourceIds.eatSubtitle,
            StringResourceIds.eatInfoText,
            DocumentManagerDrawables.eatFront,
            DocumentManagerDrawables.eatBack,
            StringResourceIds.eatButtonNext
    )

    object StickerInPassport : WorkPermitIntroConfig(
            StringResourceIds.stickerTitle,
            StringResourceIds.stickerSubtitle,
            StringResourceIds.stickerInfoText,
            DocumentManagerDrawables.stickerFront,
            DocumentManagerDrawables.stickerBack,
            StringResourceIds.stickerButtonNext
    )

    object Fiktionsbescheinigung : WorkPermitIntroConfig(
            StringResourceIds.fiktionsbescheinigungTitle,
            StringResourceIds.fiktionsbescheinigungSubtitle,
            StringResourceIds.fiktionsbescheinigungInfoText,
            DocumentManagerDrawables.fiktionsbescheinigungFront,
            DocumentManagerDrawables.fiktionsbescheinigungBack,
            StringResourceIds.fiktionsbescheinigungButtonNext
    )

    /**
     * Passes 0 as infoText, so the fragment hides the info text view for this type.
     */
    object Zusatzblatt : WorkPermitIntroConfig(
            StringResourceIds.zusatzblattTitle,
            StringResourceIds.zusatzblattSubtitle,
            0,
            DocumentManagerDrawables.zusatzblattFront,
            DocumentManagerDrawables.zusatzblattBack,
            StringResourceIds.zusatzblattButtonNext
    )

    /**
     * All ids are 0, so the fragment treats this object as an unknown type and restarts the flow
     * instead of loading any resource.
     */
    object None : WorkPermitIntroConfig(0, 0, 0, 0, 0, 0)

    companion object
}
