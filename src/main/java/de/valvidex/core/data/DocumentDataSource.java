package de.valvidex.core.data;

/**
 * The source the document choice screens take their countries and document types from.
 */
public final class DocumentDataSource {
}
