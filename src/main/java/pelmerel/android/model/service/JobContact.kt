/*
 * Holds a job's contact details and meeting instructions, with checks for which parts carry usable
 * text.
 */
package pelmerel.android.model.service

import java.io.Serializable

data class JobContact(
    val email: String?,
    val meetingInstructions: String?,
    val name: String?,
    val phone: String?
) : Serializable {
    /**
     * True when at least one of email, name or phone has non-blank text.
     */
    fun hasContactPerson() = !(email.isNullOrBlank() && name.isNullOrBlank() && phone.isNullOrBlank())

    fun hasMeetingInstructions() = !meetingInstructions.isNullOrBlank()
}
