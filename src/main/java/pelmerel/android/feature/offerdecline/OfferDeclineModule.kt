package pelmerel.android.feature.offerdecline

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory

/**
 * Installed in SingletonComponent; it puts the decline view model's factory into the view model
 * factory map.
 */
@Module
@InstallIn(SingletonComponent::class)
interface OfferDeclineModule {

    @Binds
    @IntoMap
    @ViewModelKey(OfferDeclineViewModel::class)
    fun bindOfferDeclineViewModelFactory(factory: OfferDeclineViewModel.ViewModelAssistedFactory): AssistedViewModelFactory<*, *>
}
