package pelmerel.android.data.domain.repository

/**
 * Domain-layer interface for shift cancellation operations.
 */
interface ShiftCancellationRepository {
    
    /**
     * Cancels one or more shifts.
     * 
     * @param shiftUuids List of shift UUIDs to cancel
     * @param reason Reason for cancellation
     * @param comment Comment about cancellation
     * @return Completable that completes when cancellation is successful
     */
    fun cancelShifts(
        shiftUuids: List<String>,
        cancelReason: String?,
        customReason: String?
    ): io.reactivex.Completable
}
