package pelmerel.android.feature.offerfilter

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.feature.offerfilter.filters.FiltersViewModel
import pelmerel.android.feature.offerfilter.picklocation.PickLocationFilterViewModel

/**
 * Hilt module in the singleton component; it puts the filter and pick-location view model factories into the view model factory map.
 */
@Module
@InstallIn(SingletonComponent::class)
interface OfferFilterModule {

    @Binds
    @IntoMap
    @ViewModelKey(FiltersViewModel::class)
    fun bindFiltersViewModelFactory(factory: FiltersViewModel.FiltersViewModelAssistedFactory): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(PickLocationFilterViewModel::class)
    fun bindPickLocationFilterViewModelFactory(
        factory: PickLocationFilterViewModel.PickLocationFilterViewModelAssistedFactory
    ): AssistedViewModelFactory<*, *>
}
