package com.readid.core.configuration;

/*
 * Stand-in for the ReadID SDK's description of a document whose chip support is asked (vendor NFC document
 * reader, not served): four values, kept as given.
 */
public class DocumentInfo {
    public final String[] values;

    public DocumentInfo(String first, String second, String third, String fourth) {
        values = new String[] {first, second, third, fourth};
    }
}
