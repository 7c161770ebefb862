package de.valvidex.core.data.rest;

/**
 * The "idnow" part of the client info settings.
 */
public class IDnowData {
}
