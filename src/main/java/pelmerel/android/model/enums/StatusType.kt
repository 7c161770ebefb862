/*
 * Three plain constants, OK, PENDING and MISSING, with no attached data.
 */
package pelmerel.android.model.enums

enum class StatusType {
    OK, PENDING, MISSING
}
