/*
 * Holds the available document types and helps group them by title. collectMatching appends each
 * available type that equals either of two requested types, and putIfNotEmpty stores such a list
 * under a title only when the list has entries.
 */
package de.valvidex.core.ui.main;

import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.core.util.ObjectChecks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Collects the available document types that match the requested types.
 */
public final class DocumentTypeFilter {

    public List<DocumentType> documentTypes;

    public DocumentTypeFilter(List<DocumentType> types) {
        new ArrayList<>();
        documentTypes = types;
    }

    /**
     * Appends in the order of documentTypes to the given list and returns that same list; a type
     * equal to both a and b is added once.
     */
    public final List<DocumentType> collectMatching(List<DocumentType> list, DocumentType a, DocumentType b) {
        for (DocumentType type : documentTypes) {
            if (type.equals(a) || type.equals(b)) {
                list.add(type);
            }
        }
        return list;
    }

    public final void putIfNotEmpty(LinkedHashMap<String, List<DocumentType>> result, List<DocumentType> list, String title) {
        if (!ObjectChecks.isEmptyCollection(list)) {
            result.put(title, list);
        }
    }

}
