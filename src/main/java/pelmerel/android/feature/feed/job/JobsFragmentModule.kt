/*
 * Empty Dagger module that declares no bindings or providers.
 */
package pelmerel.android.feature.feed.job

import dagger.Module

@Module
abstract class JobsFragmentModule {

}
