package pelmerel.android.model.service

/** The talent's login data for the payslip web center. */
data class PaySlipInfo(
    val loginName: String = "",
    val sbsCustomerNumber: String = "",
    val companyNo: String = "",
    val ikey: String = "",
    val loginUrl: String = "",
    val passwordResetUrl: String = ""
)
