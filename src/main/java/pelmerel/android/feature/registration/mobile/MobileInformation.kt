/*
 * Country entry parsed by reflection from JSON; @Keep preserves it under code shrinking.
 */
package pelmerel.android.feature.registration.mobile

import androidx.annotation.Keep

@Keep
data class MobileInformation(
    val iso: String,
    val callingCode: String,
    val english: String,
    val nativeName: String,
)
