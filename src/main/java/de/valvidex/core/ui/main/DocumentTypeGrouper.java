package de.valvidex.core.ui.main;

import de.valvidex.ai.websocket.DocumentType;

import java.util.List;
import java.util.Map;

/**
 * Sorts the document types a country allows into the groups of the manual selection list.
 */
public final class DocumentTypeGrouper {
    public final List<DocumentType> documentTypes;

    public DocumentTypeGrouper(List<DocumentType> documentTypes) {
        this.documentTypes = documentTypes;
    }

    /**
     * Adds to group each of the two types that the country allows, once, and returns group.
     */
    public List<DocumentType> collect(List<DocumentType> group, DocumentType type, DocumentType paperType) {
        if (documentTypes == null) {
            return group;
        }
        if (documentTypes.contains(type)) {
            group.add(type);
        }
        if (paperType != type && documentTypes.contains(paperType)) {
            group.add(paperType);
        }
        return group;
    }

    /**
     * Puts a non-empty group under its label key.
     */
    public void addGroup(Map groups, List<DocumentType> group, String labelKey) {
        if (!group.isEmpty()) {
            groups.put(labelKey, group);
        }
    }
}
