package pelmerel.android.feature.detail.offer.signcontract.contract

/**
 * Internal, while ContractSignBlocker is public.
 */
internal enum class ContractSignFailure {
    PARTIALLY_FAILED,
    // mean that the signing for contract finished with error
    CONTRACT_SHIFT_CONFLICT

    // mean that on the signing for contract finished we found a conflict with booked shift
}
