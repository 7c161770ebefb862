/*
 * Loads talent reference data and handles sick-note submission. City, nationality, draft-clearing
 * and refresh calls use RxJava types, while the other calls use coroutine Flows or suspend
 * functions.
 */
package pelmerel.android.data.domain.repository

import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import pelmerel.android.data.domain.model.SubmitSickNoteUIModel
import pelmerel.android.model.service.AttendanceRate
import pelmerel.android.model.service.EmploymentCityList
import pelmerel.android.model.service.EmploymentNationalityList
import pelmerel.android.model.service.HealthInsuranceProvidersList
import pelmerel.android.model.service.TrainingsUrl
import pelmerel.android.model.service.sicknote.SickNoteUploadRequestResponse

interface TalentDataRepository {
    fun getHealthInsuranceProviders(): Flow<HealthInsuranceProvidersList>
    /**
     * Success or failure comes back through the returned Result.
     */
    suspend fun uploadSickNote(data: SubmitSickNoteUIModel): Result<Unit>
    fun clearSickNoteDraft(): io.reactivex.Completable
    /**
     * A null return means no upload request response was obtained.
     */
    suspend fun createSickNoteUploadRequest(): SickNoteUploadRequestResponse?
    fun getAttendanceRates(): Flow<AttendanceRate>
    fun getTrainingsUrl(jobCategory: String?): Flow<TrainingsUrl>
    fun getEmploymentCities(): Single<EmploymentCityList>
    fun getEmploymentNationalities(): Single<EmploymentNationalityList>
    fun refreshTalentData(): io.reactivex.Completable
}
