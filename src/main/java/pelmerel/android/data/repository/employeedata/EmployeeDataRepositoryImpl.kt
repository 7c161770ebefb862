/*
 * Serves talent reference data by combining EmployeeApi with local stores. City and nationality
 * lists come straight from the API for the configured country. Category and decline reason lists
 * are fetched and then saved through the injected stores. The Rx calls set no scheduler. The
 * coroutine calls are either cold flows, which call the API each time they are collected, or
 * suspend functions that turn failures into a Result or null.
 */
package pelmerel.android.data.repository.employeedata

import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pelmerel.android.common.CountryNameProvider
import pelmerel.android.data.domain.model.SubmitSickNoteUIModel
import pelmerel.android.data.domain.repository.TalentDataRepository
import pelmerel.android.data.provider.category.CategoryRepository
import pelmerel.android.data.provider.declinereason.DeclineReasonStore
import pelmerel.android.model.service.AttendanceRate
import pelmerel.android.model.service.CategoryList
import pelmerel.android.model.service.DeclineReasonList
import pelmerel.android.model.service.EmploymentCityList
import pelmerel.android.model.service.EmploymentNationalityList
import pelmerel.android.model.service.HealthInsuranceProvidersList
import pelmerel.android.model.service.TrainingsUrl
import pelmerel.android.model.service.sicknote.SickNoteUploadRequestResponse
import pelmerel.android.service.servicebase.rest.EmployeeApi

class EmployeeDataRepositoryImpl(
    private val employeeApi: EmployeeApi,
    private val configuration: CountryNameProvider,
    private val categoryProvider: CategoryRepository,
    private val declineReasonRepository: DeclineReasonStore,
) : TalentDataRepository {

    override fun getEmploymentCities(): Single<EmploymentCityList> =
        employeeApi.getEmploymentSupportedCityList(configuration.countryName)

    override fun getEmploymentNationalities(): Single<EmploymentNationalityList> =
        employeeApi.getEmploymentNationalityList(configuration.countryName)

    override fun refreshTalentData(): Completable {
        // Completes only after the fetched categories are saved. If the fetch fails, the save is
        // never called and the error reaches the subscriber.
        return employeeApi.categoryList.flatMapCompletable {
            storeCategoryInfo(it)
        }
    }

    override fun getAttendanceRates(): Flow<AttendanceRate> = flow {
        // Each collection makes one new API call and emits its single result. Exceptions reach the
        // collector.
        emit(employeeApi.getAttendanceRate())
    }

    override fun getTrainingsUrl(jobCategory: String?): Flow<TrainingsUrl> = flow {
        // A null jobCategory selects the general trainings URL, and any other category string is
        // sent as given. A response without data fails the flow.
        val response =
            if (jobCategory != null) {
                employeeApi.getTrainingsUrlForCategory(jobCategory)
            } else {
                employeeApi.getTrainingsHomeUrl()
            }
        emit(requireNotNull(response.data))
    }

    private fun storeCategoryInfo(categoryList: CategoryList): Completable =
        categoryProvider.saveCategories(categoryList)

    override fun clearSickNoteDraft(): Completable =
        employeeApi.declineReasonList.flatMapCompletable {
            storeDeclineReasonsInfo(it)
        }

    private fun storeDeclineReasonsInfo(declineReasonList: DeclineReasonList): Completable =
        declineReasonRepository.saveDeclineReasons(declineReasonList)

    override fun getHealthInsuranceProviders(): Flow<HealthInsuranceProvidersList> = flow {
        // Like the other flows, this one is cold, so every collector causes a separate request.
        emit(employeeApi.getHealthProviders())
    }

    override suspend fun uploadSickNote(submitData: SubmitSickNoteUIModel): Result<Unit> {
        return try {
            // Mapping runs inside the try, so an exception thrown while building the request model
            // also becomes a failure.
            val apiResponse = employeeApi.submitSickNote(submitData.toSubmitSickNoteModel())
            // Any status outside 200–299 becomes a failure that carries the response's HTTP
            // message.
            if (apiResponse.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(Exception(apiResponse.message()))
            }
        } catch (e: Exception) {
            // Thrown exceptions are returned as Result.failure instead of being rethrown to the
            // caller.
            Result.failure(e)
        }
    }

    // Any failure is reported as a null response.
    override suspend fun createSickNoteUploadRequest(): SickNoteUploadRequestResponse? {
        return try {
            employeeApi.createSickNoteUploadRequest()
        } catch (e: Exception) {
            null
        }
    }
}
