/*
 * Binds feed view models into two Dagger multibound maps keyed by view model class through
 * ViewModelKey. Assisted factories go into the map of AssistedViewModelFactory values, so the view
 * model can be built later from its initial state. View models with plain injected constructors go
 * into the map of MavericksViewModel values. Both maps belong to the singleton component, and each
 * key may appear only once per map or Dagger fails the build.
 */
package pelmerel.android.feature.feed

import com.airbnb.mvrx.MavericksViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.feature.feed.homescreen.deeplinknavigator.HomeScreenDeeplinkNavigatorViewModel
import pelmerel.android.feature.feed.homescreen.HomeScreenViewModel
import pelmerel.android.feature.feed.homescreen.onboarded.feed.OnboardedHomeScreenFeedViewModel
import pelmerel.android.feature.feed.homescreen.onboarded.feed.longterm.LongTermJobFeedViewModel
import pelmerel.android.feature.feed.homescreen.onboarded.feed.mandatorypool.MandatoryPoolJobFeedViewModel
import pelmerel.android.feature.feed.homescreen.onboarded.feed.shortterm.ShortTermJobFeedViewModel
import pelmerel.android.feature.feed.homescreen.onboarded.feed.training.TrainingJobFeedViewModel
import pelmerel.android.feature.feed.homescreen.onboarding.samplejobsonboarding.SampleJobsOnboardingViewModel
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.navigator.OfferGroupNavigatorViewModel
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.OfferGroupFeedViewModel
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.main.OfferGroupViewModel
import pelmerel.android.feature.feed.job.common.JobFeedViewModel
import pelmerel.android.feature.feed.job.JobFeedViewModel as JobsViewModel
import pelmerel.android.feature.feed.task.TaskFeedViewModel
import pelmerel.android.feature.feed.job.pending.PendingJobFeedViewModel
import pelmerel.android.feature.feed.task.checkin.CheckInTaskViewModel
import pelmerel.android.feature.feed.task.checkin.scanner.CheckInTaskScannerViewModel
import pelmerel.android.feature.feed.task.checkout.CheckOutTaskViewModel
import pelmerel.android.feature.feed.task.checkout.scanner.CheckOutTaskScannerViewModel
import pelmerel.android.feature.feed.task.rating.feedback.FeedbackTaskViewModel
import pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption.FeedbackOptionViewModel
import pelmerel.android.feature.feed.training.TrainingFeedViewModel

/**
 * Puts the feed's view models into the view model maps: the ones built from their state through
 * their assisted factories, the others through their injected constructors.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface FeedModule {

    /**
     * Each factory binding here only casts the factory to AssistedViewModelFactory<*, *>; the
     * wildcard types let factories for different view model and state types share one map value
     * type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeScreenDeeplinkNavigatorViewModel::class)
    fun bindHomeScreenDeeplinkNavigatorViewModelFactory(
        factory: HomeScreenDeeplinkNavigatorViewModel.ViewModelAssistedFactory
    ): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(OfferGroupNavigatorViewModel::class)
    fun bindOfferGroupNavigatorViewModelFactory(
        factory: OfferGroupNavigatorViewModel.OfferGroupNavigatorViewModelAssistedFactory
    ): AssistedViewModelFactory<*, *>

    /**
     * The nested factory type names differ per view model (ViewModelAssistedFactory, Factory,
     * AssistedFactory and others), so the parameter must be the exact type that view model
     * declares.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OfferGroupViewModel::class)
    fun bindOfferGroupViewModelFactory(factory: OfferGroupViewModel.Factory): AssistedViewModelFactory<*, *>

    /**
     * This entry sits among the factory bindings but goes into the MavericksViewModel map, because
     * it binds the view model itself rather than a factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OfferGroupFeedViewModel::class)
    fun bindOfferGroupFeedViewModel(viewModel: OfferGroupFeedViewModel): MavericksViewModel<*>

    /**
     * The key is the job.common JobFeedViewModel, bound through its Factory2 type; it is a
     * different class from the aliased JobsViewModel below, so the two keys do not clash.
     */
    @Binds
    @IntoMap
    @ViewModelKey(JobFeedViewModel::class)
    fun bindJobFeedViewModelFactory(factory: JobFeedViewModel.Factory2): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(PendingJobFeedViewModel::class)
    fun bindPendingJobFeedViewModel(viewModel: PendingJobFeedViewModel): MavericksViewModel<*>

    /**
     * Check-in and check-out each have a task view model and a scanner view model, and all four
     * are registered as assisted factories.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CheckInTaskViewModel::class)
    fun bindCheckInTaskViewModelFactory(factory: CheckInTaskViewModel.Factory): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(CheckInTaskScannerViewModel::class)
    fun bindCheckInTaskScannerViewModelFactory(factory: CheckInTaskScannerViewModel.Factory): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(CheckOutTaskViewModel::class)
    fun bindCheckOutTaskViewModelFactory(
        factory: CheckOutTaskViewModel.CheckOutTaskViewModelAssistedFactory
    ): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(CheckOutTaskScannerViewModel::class)
    fun bindCheckOutTaskScannerViewModelFactory(factory: CheckOutTaskScannerViewModel.Factory): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(FeedbackTaskViewModel::class)
    fun bindFeedbackTaskViewModelFactory(factory: FeedbackTaskViewModel.AssistedFactory): AssistedViewModelFactory<*, *>

    /**
     * The parameter's nested type is itself named AssistedViewModelFactory, while the return type
     * is the shared interface imported from the arch package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FeedbackOptionViewModel::class)
    fun bindFeedbackOptionViewModelFactory(
        factory: FeedbackOptionViewModel.AssistedViewModelFactory
    ): AssistedViewModelFactory<*, *>

    /**
     * From here on every binding targets the MavericksViewModel map; the parameter is the view
     * model class itself, so Dagger must be able to construct it through an injected constructor.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TrainingFeedViewModel::class)
    fun bindTrainingFeedViewModel(viewModel: TrainingFeedViewModel): MavericksViewModel<*>

    /**
     * JobsViewModel is the import alias for job.JobFeedViewModel, which lets it stand beside
     * job.common.JobFeedViewModel in one file; without the alias the two names would be ambiguous.
     */
    @Binds
    @IntoMap
    @ViewModelKey(JobsViewModel::class)
    fun bindJobsViewModel(viewModel: JobsViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(TaskFeedViewModel::class)
    fun bindTaskFeedViewModel(viewModel: TaskFeedViewModel): MavericksViewModel<*>

    /**
     * HomeScreenFragment obtains this view model through fragmentViewModel(), and its
     * statusRequest decides which child fragment that screen shows.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeScreenViewModel::class)
    fun bindHomeScreenViewModel(viewModel: HomeScreenViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(OnboardedHomeScreenFeedViewModel::class)
    fun bindOnboardedHomeScreenFeedViewModel(viewModel: OnboardedHomeScreenFeedViewModel): MavericksViewModel<*>

    /**
     * The short-term, mandatory-pool, long-term and training job feeds each have their own key, so
     * each key resolves to its own view model class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ShortTermJobFeedViewModel::class)
    fun bindShortTermJobFeedViewModel(viewModel: ShortTermJobFeedViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(MandatoryPoolJobFeedViewModel::class)
    fun bindMandatoryPoolJobFeedViewModel(viewModel: MandatoryPoolJobFeedViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(LongTermJobFeedViewModel::class)
    fun bindLongTermJobFeedViewModel(viewModel: LongTermJobFeedViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(TrainingJobFeedViewModel::class)
    fun bindTrainingJobFeedViewModel(viewModel: TrainingJobFeedViewModel): MavericksViewModel<*>

    /**
     * A new feed view model needs a method here in the map that matches how it is built; otherwise
     * it is in neither map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SampleJobsOnboardingViewModel::class)
    fun bindSampleJobsOnboardingViewModel(viewModel: SampleJobsOnboardingViewModel): MavericksViewModel<*>
}
