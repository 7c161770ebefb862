/*
 * Capitalizes each space-separated word's first letter; other characters stay unchanged.
 */
package pelmerel.android.arch.extensions

fun String.capitalizeWords(): String = split(" ").map { it.capitalize() }.joinToString(" ")
