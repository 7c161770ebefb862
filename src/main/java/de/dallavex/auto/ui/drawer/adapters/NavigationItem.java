/*
 * A mutable pair of a DrawerItem id and the string resource id of its label. The adapter shows the
 * label, and the drawer fragment dispatches clicks on the id.
 */
package de.dallavex.auto.ui.drawer.adapters;

import de.dallavex.auto.ui.drawer.DrawerItem;

public class NavigationItem {
	private DrawerItem id;
	private int stringResId;

	public NavigationItem(DrawerItem id, int stringResId) {
		this.id = id;
		this.stringResId = stringResId;
	}

	public DrawerItem getId() {
		return id;
	}

	public int getStringResId() {
		return stringResId;
	}

	public void setId(DrawerItem id) {
		this.id = id;
	}

	public void setStringResId(int stringResId) {
		this.stringResId = stringResId;
	}
}
