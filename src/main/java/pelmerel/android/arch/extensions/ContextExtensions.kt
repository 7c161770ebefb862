/*
 * Resolves resources by name at runtime against the app's package; getIdentifier yields 0 when no
 * match exists.
 */
package pelmerel.android.arch.extensions

import android.content.Context

fun Context.getStringResIdByResName(resName: String): Int = getResIdByResName(resName, "string")

fun Context.getStringByResName(resName: String): String = getString(getStringResIdByResName(resName))
fun Context.getResIdByResName(resName: String, type: String): Int = resources.getIdentifier(resName, type, packageName)
