/*
 * Umbrella Dagger module: including DataModule pulls in the bindings of all six listed modules, so
 * a component need not list them one by one.
 */
package pelmerel.android.data

import dagger.Module
import pelmerel.android.data.moshi.MoshiModule
import pelmerel.android.data.preference.PreferenceModule
import pelmerel.android.data.provider.DataProviderModule
import pelmerel.android.data.recaptcha.RecaptchaModule
import pelmerel.android.data.remote.interceptor.useragent.UserAgentModule

@Module(includes = [
    UserAgentModule::class,
    MoshiModule::class,
    PreferenceModule::class,
    DataProviderModule::class,
    AbSmartlyModule::class,
    RecaptchaModule::class
])
class DataModule
