/*
 * Lists the choices a date filter can take: today, tomorrow or custom.
 */
package pelmerel.android.model.service.offerfilter

enum class DateFilterType {
    TODAY,

    TOMORROW,

    CUSTOM
}
