/*
 * Registers ImageUploadViewModel and WebAppViewModel in the singleton component's multibound map
 * of MavericksViewModel instances, keyed by their classes through ViewModelKey, so code that
 * injects that map can look each one up by class.
 */
package pelmerel.android.feature.commons

import com.airbnb.mvrx.MavericksViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.feature.commons.viewmodels.ImageUploadViewModel
import pelmerel.android.feature.commons.viewmodels.WebAppViewModel

@Module
@InstallIn(SingletonComponent::class)
internal interface CommonsModule {

    @Binds
    @IntoMap
    @ViewModelKey(ImageUploadViewModel::class)
    fun bindImageUploadViewModel(viewModel: ImageUploadViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(WebAppViewModel::class)
    fun bindWebAppViewModel(viewModel: WebAppViewModel): MavericksViewModel<*>
}
