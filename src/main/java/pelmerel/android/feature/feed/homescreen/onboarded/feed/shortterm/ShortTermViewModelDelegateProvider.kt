/*
 * Provides the Mavericks property delegate that lazily creates the feed's view model for a
 * fragment that is also a MavericksView. It passes the fragment, the property, the state class and
 * a key derived from a class name to the library's delegate factory. Instance creation is left to
 * the supplied factory, such as ShortTermViewModelFactory.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package pelmerel.android.feature.feed.homescreen.onboarded.feed.shortterm

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class ShortTermViewModelDelegateProvider<T>(
    private val viewModelClass: KClass<ShortTermJobFeedViewModel>,
    private val keepState: Boolean,
    private val factory: (MavericksStateFactory<ShortTermJobFeedViewModel, ShortTermJobFeedViewState>) -> ShortTermJobFeedViewModel,
    private val viewModelClassForName: KClass<ShortTermJobFeedViewModel>,
) : MavericksDelegateProvider<T, ShortTermJobFeedViewModel>() where T : Fragment, T : MavericksView {

  override operator fun provideDelegate(
      thisRef: T,
      property: KProperty<*>,
  ): Lazy<ShortTermJobFeedViewModel> {
    // The key lambda returns the Java name of viewModelClassForName. To reach the same instance,
    // ShortTermViewModelFactory must be given the same class as its own key.
    return Mavericks.viewModelDelegateFactory
        .createLazyViewModel(
            thisRef,
            property,
            viewModelClass,
            { viewModelClassForName.java.name },
            ShortTermJobFeedViewState::class,
            keepState,
            factory,
        )
  }
}
