/*
 * Defines one fixed set of screen strings and date requirements for each work permit kind, as
 * singleton subclasses of a sealed class. Each config supplies title, subtitle, the two date
 * labels and the next-button text. By default only the issuing date is required.
 */
package pelmerel.android.feature.documentmanager.workpermit.dates

import androidx.annotation.StringRes
import pelmerel.android.feature.documentmanager.WorkPermitDatesStrings

/**
 * Subclasses override only the expiry flag, so every config requires an issuing date.
 */
sealed class WorkPermitDatesConfig(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @StringRes val issuingDateRes: Int,
    @StringRes val expiryDateRes: Int,
    @StringRes val buttonNextRes: Int,
    val isIssuingDateRequired: Boolean = true,
    val isExpiryDateRequired: Boolean = false
) {
    /**
     * Keeps both defaults: issuing date required, expiry date optional.
     */
    object EatDatesConfig : WorkPermitDatesConfig(
        titleRes = WorkPermitDatesStrings.eatTitle,
        subtitleRes = WorkPermitDatesStrings.eatSubtitle,
        issuingDateRes = WorkPermitDatesStrings.eatIssuingDate,
        expiryDateRes = WorkPermitDatesStrings.eatExpiryDate,
        buttonNextRes = WorkPermitDatesStrings.eatButtonNext
    )

    /**
     * Requires both the issuing and the expiry date.
     */
    object StickerInPassportDatesConfig : WorkPermitDatesConfig(
        titleRes = WorkPermitDatesStrings.stickerInPassportTitle,
        subtitleRes = WorkPermitDatesStrings.stickerInPassportSubtitle,
        issuingDateRes = WorkPermitDatesStrings.stickerInPassportIssuingDate,
        expiryDateRes = WorkPermitDatesStrings.stickerInPassportExpiryDate,
        buttonNextRes = WorkPermitDatesStrings.stickerInPassportButtonNext,
        isExpiryDateRequired = true
    )

    /**
     * Requires both the issuing and the expiry date.
     */
    object FiktionsbescheinigungDatesConfig : WorkPermitDatesConfig(
        titleRes = WorkPermitDatesStrings.fiktionsbescheinigungTitle,
        subtitleRes = WorkPermitDatesStrings.fiktionsbescheinigungSubtitle,
        issuingDateRes = WorkPermitDatesStrings.fiktionsbescheinigungIssuingDate,
        expiryDateRes = WorkPermitDatesStrings.fiktionsbescheinigungExpiryDate,
        buttonNextRes = WorkPermitDatesStrings.fiktionsbescheinigungButtonNext,
        isExpiryDateRequired = true
    )

    /**
     * Zero is never a valid resource id, so looking up any of these strings would fail; the
     * default flags still require an issuing date.
     */
    object NoneDatesConfig : WorkPermitDatesConfig(
        titleRes = 0,
        subtitleRes = 0,
        issuingDateRes = 0,
        expiryDateRes = 0,
        buttonNextRes = 0
    )
}
