/*
 * A process-wide mutable flag, true until set otherwise, with a static getter for Java callers.
 */
package pelmerel.android.data.interactor

object FlagHolder {
    var enabled: Boolean = true
        @JvmStatic get
}
