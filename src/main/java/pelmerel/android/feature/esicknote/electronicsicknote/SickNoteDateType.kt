/*
 * Names the three dates a sick note holds, each opened in its own picker.
 */
package pelmerel.android.feature.esicknote.electronicsicknote

import androidx.annotation.Keep

@Keep
enum class SickNoteDateType {
    SINCE_DATE, UNTIL_DATE, DETERMINATION_DATE
}
