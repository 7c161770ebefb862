package pelmerel.android.model.service

/**
 * The contact data of the status: each value comes with its verification state.
 */
data class ContactInfo(
    val email: StatusValue? = null,
    val mobileNumber: StatusValue? = null
)

/** The e-mail address, or an empty string when there is none. */
fun ContactInfo?.getEmailValue(): String = this?.email?.value.orEmpty()

@get:JvmName("emailValueOf")
val ContactInfo?.emailValue: String
    get() = getEmailValue()
