/*
 * Lists four fixed origin values, which @Keep protects from removal or renaming by code shrinking.
 */
package pelmerel.android.arch.navigation.arguments

import androidx.annotation.Keep

@Keep
enum class JobDetailOrigin {
    TASK_FEED,
    PUSH,
    JOB_FEED,
    CANCELLATION
}
