/*
 * Turns an API money string such as "1234.50 EUR" into display text with a comma as the decimal
 * mark and dots for grouping. If the input does not match that shape, it returns "###.##".
 * formatMoney passes forceDecimals as false, so whole amounts print without decimals.
 */
package pelmerel.android.common.utils

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object MoneyFormatter {
    /**
     * Only EUR maps to the euro sign, and any other code prints as given.
     */
    private fun currencySymbol(currency: String): String = if (currency == "EUR") "\u20ac" else currency
    private fun identityCurrency(currency: String): String = currency
    fun formatMoney(apiMoney: String) = formatAmount(apiMoney, false)

    private fun formatAmount(apiMoney: String, forceDecimals: Boolean?): String {
        // Extra spaces or a missing currency change the part count and lead to the fallback.
        val parts = apiMoney.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (2 != parts.size) {
            return "###.##"
        }
        val amount = parseAmount(parts[0])
        val currency = identityCurrency(parts[1])

        return amount?.let { formatValue(amount, forceDecimals) + " " + currencySymbol(currency) } ?: "###.##"
    }

    private fun formatValue(value: BigDecimal, forceDecimals: Boolean?): String {
        // Fraction digits appear when they are forced or when the value has a nonzero fractional
        // part, so 1234.50 prints "1.234,50" and 1234.00 prints "1.234".
        val format = createDecimalFormat(
            forceDecimals!! || 0 != (value.remainder(BigDecimal.ONE)).compareTo(
                BigDecimal.ZERO
            )
        )
        return format.format(value)
    }

    private fun createDecimalFormat(forceDecimals: Boolean?): DecimalFormat {
        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = ','
        symbols.groupingSeparator = '.'
        val format = DecimalFormat()
        format.maximumFractionDigits = 2
        format.minimumFractionDigits = if (forceDecimals == true) 2 else 0
        format.isGroupingUsed = true
        format.decimalFormatSymbols = symbols
        return format
    }

    private fun parseAmount(value: String): BigDecimal? {
        // Requires exactly two fraction digits with an optional minus sign, so "12.5" or "12"
        // yield null.
        return if (Regex("-?\\d+\\.\\d\\d").matches(value)) {
            BigDecimal(value)
        } else null
    }
}
