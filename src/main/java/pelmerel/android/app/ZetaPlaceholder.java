/*
 * Empty final class that declares no members and carries no state.
 */
package pelmerel.android.app;

public final class ZetaPlaceholder {
}
