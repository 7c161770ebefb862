/*
 * Declares an empty final class in this package, with no members.
 */
package de.valvidex.core.ui.presenters;

public final class PresenterConstants {
}
