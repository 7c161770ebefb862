package pelmerel.android.feature.documentmanager

import com.airbnb.mvrx.MavericksViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.feature.documentmanager.feed.requested.RequiredDocumentFeedViewModel
import pelmerel.android.feature.documentmanager.feed.uploaded.UploadedDocumentFeedViewModel

/**
 * Installed in the singleton component; it puts the document feed's view models into the view
 * model map.
 */
@Module
@InstallIn(SingletonComponent::class)
interface DocumentManagerModule {

    @Binds
    @IntoMap
    @ViewModelKey(RequiredDocumentFeedViewModel::class)
    fun bindRequiredDocumentFeedViewModel(viewModel: RequiredDocumentFeedViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(UploadedDocumentFeedViewModel::class)
    fun bindUploadedDocumentFeedViewModel(viewModel: UploadedDocumentFeedViewModel): MavericksViewModel<*>
}
