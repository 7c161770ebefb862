package pelmerel.android.feature.todomanager

import com.airbnb.mvrx.MavericksViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.feature.todomanager.payroll.PayrollIntroViewModel

/**
 * Installed in the singleton component: puts the to-do manager's view models into the view model
 * map. Anything added here lives app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
interface TodoManagerModule {

    @Binds
    @IntoMap
    @ViewModelKey(PayrollIntroViewModel::class)
    fun bindPayrollIntroViewModel(viewModel: PayrollIntroViewModel): MavericksViewModel<*>
}
