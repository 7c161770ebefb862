/*
 * Supplies a country name as text through a single read-only property.
 */
package pelmerel.android.common

interface CountryNameProvider {
    val countryName: String
}
