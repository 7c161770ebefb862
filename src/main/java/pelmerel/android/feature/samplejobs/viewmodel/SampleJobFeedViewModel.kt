/*
 * Loads the data for a sample job feed screen as a chain of asynchronous requests whose results
 * land in SampleJobFeedViewState. Construction first refreshes talent data. Once that succeeds,
 * the city list is fetched, sorted by name, and the city keyed "berlin" becomes the selection. The
 * job feed request reads the selected city's key from state and, on success, stores both the raw
 * response and its offers grouped by category. Every request records its Loading, Success or
 * failure value in state through execute.
 */
package pelmerel.android.feature.samplejobs.viewmodel

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import io.reactivex.Scheduler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TalentDataRepository
import pelmerel.android.feature.samplejobs.helper.OfferCategoryGrouper
import pelmerel.android.feature.samplejobs.state.SampleJobFeedViewState
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.EmploymentCityList
import pelmerel.android.service.servicebase.rest.UnauthedApi
import javax.inject.Inject

class SampleJobFeedViewModel @Inject constructor(
    private val employeeDataRepository: TalentDataRepository,
    private val unauthedApi: UnauthedApi,
    private val sampleJobFeedDataProvider: OfferCategoryGrouper,
    private val ioDispatcher: CoroutineDispatcher,
    private val ioScheduler: Scheduler
) : BaseViewModel<SampleJobFeedViewState>(SampleJobFeedViewState()) {

    companion object : PelmerelViewModelFactory<SampleJobFeedViewModel, SampleJobFeedViewState>(SampleJobFeedViewModel::class.java)

    /**
     * The success listener is registered before the category request starts, so a success from
     * that request is seen and triggers fetchCities.
     */
    init {
        onAsync(SampleJobFeedViewState::categoryInfoAsync, onSuccess = ::fetchCitiesAfterCategories)
        fetchCategoryList()
    }

    private fun fetchCitiesAfterCategories(unit: Unit) {
        fetchCities()
    }

    fun fetchCategoryList() {
        suspend {
            employeeDataRepository.refreshTalentData().await()
        }.execute(ioDispatcher) { copy(categoryInfoAsync = it) }
    }

    fun selectCity(city: EmploymentCity) {
        setState {
            copy(selectedCity = city)
        }
    }

    /**
     * The key comes from the state snapshot taken when this is called, so a later selectCity does
     * not change a request already in flight.
     */
    fun fetchSampleJobOffers() = withState { state ->
        suspend {
            // Falls back to Berlin while no city is selected.
            unauthedApi.getSampleJobFeed(
                state.selectedCity?.key ?: "berlin"
            ).subscribeOn(ioScheduler).await()
        }.execute(ioDispatcher) {
            // Only a Success carries data to group; other results update just the async field and
            // leave the previous offerCategoryMap in place.
            if (it is Success) {
                val response = it()
                copy(
                    sampleJobFeedResponseAsync = it,
                    offerCategoryMap = sampleJobFeedDataProvider.groupByCategory(response?.data)
                )
            } else {
                copy(
                    sampleJobFeedResponseAsync = it
                )
            }
        }
    }

    /**
     * Returning early while a city request is Loading keeps repeated calls from starting a second
     * one at the same time.
     */
    fun fetchCities() = withState { state ->
        if (state.cityListAsync is Loading<*>) return@withState
        employeeDataRepository.getEmploymentCities().map { cityInformations ->
            EmploymentCityList(
                defaultCity = cityInformations.defaultCity,
                cities = cityInformations.cities!!.sortedBy { it.city }
            )
        }.execute {
            // The match ignores case, so a key of "Berlin" is also selected. When no city matches,
            // selectedCity becomes null and the job feed falls back to its fixed key.
            if (it is Success) {
                val berlinCity = it()?.cities?.find { emp ->
                    emp.key.equals("berlin", ignoreCase = true)
                }

                copy(cityListAsync = it, selectedCity = berlinCity)
            } else {
                copy(cityListAsync = it)
            }
        }
    }
}
