/*
 * Registers ten assisted view model factories for the detail feature in the singleton component,
 * each keyed by its view model class. Looking up a class in the resulting map therefore yields the
 * factory that builds that view model from its state. Adding a screen means adding one more
 * binding of the same shape, with a key not used elsewhere in the map.
 */
package pelmerel.android.feature.detail

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.feature.detail.job.JobDetailViewModel
import pelmerel.android.feature.detail.job.cancellation.consequences.JobCancellationConsequencesViewModel
import pelmerel.android.feature.detail.job.cancellation.consequences.SingleJobCancellationConsequencesViewModel
import pelmerel.android.feature.detail.job.cancellation.reasons.JobCancellationReasonsViewModel
import pelmerel.android.feature.detail.job.cancellation.reasons.SingleJobCancellationReasonsViewModel
import pelmerel.android.feature.detail.locked_job.LockedJobDetailViewModel
import pelmerel.android.feature.detail.offer.detail.OfferDetailViewModel
import pelmerel.android.feature.detail.offer.groupdetail.OfferGroupDetailViewModel
import pelmerel.android.feature.detail.offer.signcontract.contract.JobContractViewModel
import pelmerel.android.feature.detail.similarshifts.SimilarShiftsViewModel

/**
 * Puts the detail screens' view models, built from their state through their assisted factories,
 * into the view model map.
 */
@InstallIn(SingletonComponent::class)
@Module
internal interface DetailModule {

    @Binds
    @IntoMap
    @ViewModelKey(SimilarShiftsViewModel::class)
    fun bindSimilarShiftsViewModelFactory(
        factory: SimilarShiftsViewModel.Factory
    ): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(OfferDetailViewModel::class)
    fun bindOfferDetailViewModelFactory(
        factory: OfferDetailViewModel.OfferDetailViewModelAssistedFactory
    ): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(OfferGroupDetailViewModel::class)
    fun bindOfferGroupDetailViewModelFactory(
        factory: OfferGroupDetailViewModel.ViewModelAssistedFactory
    ): AssistedViewModelFactory<*, *>

    /**
     * Keyed separately from SingleJobCancellationReasonsViewModel, so each reasons screen gets its
     * own factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(JobCancellationReasonsViewModel::class)
    fun bindJobCancellationReasonsViewModelFactory(
        factory: JobCancellationReasonsViewModel.Factory
    ): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(SingleJobCancellationReasonsViewModel::class)
    fun bindSingleJobCancellationReasonsViewModelFactory(
        factory: SingleJobCancellationReasonsViewModel.ViewModelAssistedFactory
    ): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(JobContractViewModel::class)
    fun bindJobContractViewModelFactory(
        factory: JobContractViewModel.JobContractAssistedFactory
    ): AssistedViewModelFactory<*, *>

    /**
     * The single-job consequences view model below has its own key and factory type. Reusing a key
     * here would give Dagger two map entries for one key, which fails when the graph is built.
     */
    @Binds
    @IntoMap
    @ViewModelKey(JobCancellationConsequencesViewModel::class)
    fun bindJobCancellationConsequencesViewModelFactory(
        factory: JobCancellationConsequencesViewModel.JobCancellationConsequencesViewModelFactory
    ): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(SingleJobCancellationConsequencesViewModel::class)
    fun bindSingleJobCancellationConsequencesViewModelFactory(
        factory: SingleJobCancellationConsequencesViewModel.ViewModelAssistedFactory
    ): AssistedViewModelFactory<*, *>

    /**
     * The job detail and locked job detail screens are separate keys, each resolved to its own
     * factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(JobDetailViewModel::class)
    fun bindJobDetailViewModelFactory(
        factory: JobDetailViewModel.Factory
    ): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(LockedJobDetailViewModel::class)
    fun bindLockedJobDetailViewModelFactory(
        factory: LockedJobDetailViewModel.LockedJobDetailViewModelAssistedFactory
    ): AssistedViewModelFactory<*, *>
}
