package pelmerel.android.data.domain.repository

import io.reactivex.Single
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.PhotoUploadInfo
import pelmerel.android.model.service.ReferralFriendCode
import pelmerel.android.model.service.WorkingDays

/**
 * Domain-layer interface for profile management operations.
 * 
 * Responsible for:
 * - Uploading profile pictures
 * - Managing profile information (employment city, referral codes)
 * - Retrieving working days
 */
interface ProfileRepository {

    /**
     * Gets upload information for a photo.
     * 
     * @param mimeType MIME type of the photo to upload
     * @return the PhotoUploadInfo
     */
    fun getPhotoUploadInfo(mimeType: String): Single<PhotoUploadInfo>
    
    /**
     * Registers a photo upload with the backend.
     * 
     * @param action upload action
     * @param uploadReference reference of the upload
     * @return Completable indicating upload registration success/failure
     */
    fun registerUpload(action: String, uploadReference: String): io.reactivex.Completable

    /**
     * Updates the user's employment city.
     * 
     * @param updateCity new employment city information
     * @return Completable indicating update success/failure
     */
    fun updateEmploymentCity(updateCity: EmploymentCity): io.reactivex.Completable

    /**
     * Fetches the user's referral code.
     * 
     * @return emits ReferralFriendCode
     */
    fun getReferralCode(): Single<ReferralFriendCode>

    /**
     * Fetches working days information.
     * 
     * @return emits WorkingDays
     */
    fun getWorkingDays(): Single<WorkingDays>
}
