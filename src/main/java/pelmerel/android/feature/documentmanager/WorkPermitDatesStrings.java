/*
 * Copies R.string ids for three prefixes, eat, fiktionsbescheinigung and stickerInPassport. Each
 * prefix has the same five entries: ButtonNext, ExpiryDate, IssuingDate, Subtitle and Title.
 */
package pelmerel.android.feature.documentmanager;

/**
 * Strings of the work-permit dates screen, under the names its code reads.
 */
public final class WorkPermitDatesStrings {

    private WorkPermitDatesStrings() {
    }

    /**
     * Each field is its string name minus work_permit_dates_, in camel case, so eatButtonNext maps
     * to work_permit_dates_eat_button_next.
     */
    public static final int eatButtonNext = R.string.work_permit_dates_eat_button_next;
    public static final int eatExpiryDate = R.string.work_permit_dates_eat_expiry_date;
    public static final int eatIssuingDate = R.string.work_permit_dates_eat_issuing_date;
    public static final int eatSubtitle = R.string.work_permit_dates_eat_subtitle;
    public static final int eatTitle = R.string.work_permit_dates_eat_title;
    public static final int fiktionsbescheinigungButtonNext = R.string.work_permit_dates_fiktionsbescheinigung_button_next;
    public static final int fiktionsbescheinigungExpiryDate = R.string.work_permit_dates_fiktionsbescheinigung_expiry_date;
    public static final int fiktionsbescheinigungIssuingDate = R.string.work_permit_dates_fiktionsbescheinigung_issuing_date;
    public static final int fiktionsbescheinigungSubtitle = R.string.work_permit_dates_fiktionsbescheinigung_subtitle;
    public static final int fiktionsbescheinigungTitle = R.string.work_permit_dates_fiktionsbescheinigung_title;
    /**
     * Here the prefix is stickerInPassport, from sticker_in_passport in the string names.
     * DocumentManagerDrawables names its group sticker alone, so the two prefixes do not match
     * letter for letter.
     */
    public static final int stickerInPassportButtonNext = R.string.work_permit_dates_sticker_in_passport_button_next;
    public static final int stickerInPassportExpiryDate = R.string.work_permit_dates_sticker_in_passport_expiry_date;
    public static final int stickerInPassportIssuingDate = R.string.work_permit_dates_sticker_in_passport_issuing_date;
    public static final int stickerInPassportSubtitle = R.string.work_permit_dates_sticker_in_passport_subtitle;
    public static final int stickerInPassportTitle = R.string.work_permit_dates_sticker_in_passport_title;
}
