package de.valvidex.core.facetec;

/**
 * The screen that runs a liveness session.
 */
public interface FaceTecListener {
}
