/*
 * Identifiers of the drawer menu entries, switched on in DrawerNavigationFragment.
 */
package de.dallavex.auto.ui.drawer;

public enum DrawerItem {
	AGB, PRIVACY, IMPRINT, APP_END, CLOASE_DRAWER
}
