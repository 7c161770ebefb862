package pelmerel.android.feature.detail.offer.signcontract.contract

/**
 * The values carry no data, so any detail about the blocker has to be passed separately.
 */
enum class ContractSignBlocker {
    NETWORK,// mean that the signing for contract could not be started due to network error
    ID_TRUST_NOT_ENABLED,// mean that the signing for contract could not be started because id trust is required
    PAYROLL_NOT_PROVIDED,// mean that the signing for contract could not be started because payroll is not provided
    SHIFT_ALREADY_BOOKED // mean that the signing for contract could not be started because a shift is already booked
}
