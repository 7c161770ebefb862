/*
 * Holds an immutable visibility flag that defaults to visible, and withBottomNavVisible returns a
 * fresh copy.
 */
package pelmerel.android.arch.navigation.ui

data class HomeNavViewState(val bottomNavVisible: Boolean = true) {
    fun withBottomNavVisible(bottomNavVisible: Boolean) = HomeNavViewState(bottomNavVisible)
}
