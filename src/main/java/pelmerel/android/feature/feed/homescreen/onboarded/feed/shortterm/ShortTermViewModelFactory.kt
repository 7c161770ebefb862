/*
 * A factory that Mavericks calls with a state factory to create or fetch the feed's view model. It
 * builds a fragment view model context from the fragment's activity and arguments. Then it asks
 * MavericksViewModelProvider for the instance stored under the view model's class name, and that
 * instance starts from the given state factory.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package pelmerel.android.feature.feed.homescreen.onboarded.feed.shortterm

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass

class ShortTermViewModelFactory(
    private val fragment: Fragment,
    private val viewModelClass: KClass<ShortTermJobFeedViewModel>,
    private val viewModelClassForName: KClass<ShortTermJobFeedViewModel>,
) : (MavericksStateFactory<ShortTermJobFeedViewModel, ShortTermJobFeedViewState>) -> ShortTermJobFeedViewModel {

  override fun invoke(
      stateFactory: MavericksStateFactory<ShortTermJobFeedViewModel, ShortTermJobFeedViewState>
  ): ShortTermJobFeedViewModel {
    // requireActivity throws when the fragment is not attached, so this must only be invoked once
    // the fragment is attached, such as through the lazy view model delegate.
    val viewModelContext =
        FragmentViewModelContext(
            activity = fragment.requireActivity(),
            args = fragment._fragmentArgsProvider(),
            fragment = fragment,
        )
    // The key is the Java name of viewModelClassForName, the same key
    // ShortTermViewModelDelegateProvider uses. The stateFactory supplies the initial state only
    // when a new view model is created.
    return MavericksViewModelProvider.get(
        viewModelClass = viewModelClass.java,
        stateClass = ShortTermJobFeedViewState::class.java,
        viewModelContext = viewModelContext,
        key = viewModelClassForName.java.name,
        initialStateFactory = stateFactory,
    )
  }
}
