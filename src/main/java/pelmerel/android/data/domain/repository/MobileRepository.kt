package pelmerel.android.data.domain.repository

import io.reactivex.Single
import pelmerel.android.model.service.Mobile

/**
 * Domain-layer interface for mobile number management and verification.
 * 
 * Responsible for:
 * - Retrieving and updating mobile numbers
 * - Verifying mobile numbers
 */
interface MobileRepository {
    /**
     * Retrieves the user's current mobile number.
     * 
     * @return the Mobile data
     */
    fun getMobile(): Single<Mobile>
    
    /**
     * Updates the user's mobile number.
     * 
     * @param mobile Mobile object with new number
     * @return the updated Mobile data
     */
    fun updateMobile(mobile: Mobile): Single<Mobile>
    
    /**
     * Verifies the user's mobile number.
     * 
     * @param mobile Mobile object to verify
     * @return the verification result
     */
    fun verifyMobile(mobile: Mobile): Single<Mobile>
}
