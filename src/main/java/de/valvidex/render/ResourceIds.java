/*
 * Holds one fixed integer identifier as a public compile-time constant.
 */
package de.valvidex.render;

public final class ResourceIds {
    /**
     * Callers inline this value, so changing it requires recompiling them.
     */
    public static final int popupAnimation = 0x7f140203;
}
