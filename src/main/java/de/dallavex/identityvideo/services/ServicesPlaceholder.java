/*
 * Declares an empty final class with no members.
 */
package de.dallavex.identityvideo.services;

public final class ServicesPlaceholder {
}
