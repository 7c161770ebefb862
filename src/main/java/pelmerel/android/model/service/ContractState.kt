package pelmerel.android.model.service

/** The state of a job contract. */
enum class ContractState {
    REQUESTED,
    PENDING,
    SIGNED
}
