/*
 * Lists two fixed origin values, which @Keep protects from removal or renaming by code shrinking.
 */
package pelmerel.android.arch.navigation.arguments

import androidx.annotation.Keep

@Keep
enum class VideoIdentificationOrigin {
    PROFILE,
    APP_LINK
}
