package de.valvidex.core.nfc;

/**
 * Writes ReadID's NFCChipSupport value as the text the analytics event carries.
 */
public final class NfcChipSupportFormatter {
    private NfcChipSupportFormatter() {
    }

    public static String format(Enum<?> nfcChipSupport) {
        return nfcChipSupport == null ? "" : nfcChipSupport.name();
    }
}
