package de.valvidex.core.dto;

/**
 * Marker of the payload a StateData carries to a service.
 */
public interface StateParams {
}
