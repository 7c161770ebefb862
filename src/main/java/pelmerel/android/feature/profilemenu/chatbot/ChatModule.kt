/*
 * Binds ChatLauncher to SalesforceChatLauncher, built with the application context, in the
 * app-wide component. The provider has no scope annotation, so each injection gets a new launcher.
 */
package pelmerel.android.feature.profilemenu.chatbot

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ChatModule {

    @Provides
    fun provideChatLauncher(@ApplicationContext context: Context): ChatLauncher = SalesforceChatLauncher(context)

}
