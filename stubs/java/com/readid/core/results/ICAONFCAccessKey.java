package com.readid.core.results;

import com.readid.core.configuration.DocumentType;

/*
 * Stand-in for the ReadID SDK's chip key made from a document's number, birth date and expiry date (vendor NFC
 * document reader, not served).
 */
public class ICAONFCAccessKey implements NFCAccessKey {
    public final String documentNumber;
    public final String dateOfBirth;
    public final String dateOfExpiry;
    public final DocumentType documentType;

    public ICAONFCAccessKey(String documentNumber, String dateOfBirth, String dateOfExpiry, DocumentType documentType) {
        this.documentNumber = documentNumber;
        this.dateOfBirth = dateOfBirth;
        this.dateOfExpiry = dateOfExpiry;
        this.documentType = documentType;
    }
}
