/*
 * Enumerates two certificate kinds as plain constants without attached data.
 */
package pelmerel.android.model.enums

enum class CertificateType {
    CASHIER_TRAINING_CERTIFICATE, DEFAULT_CERTIFICATE
}
