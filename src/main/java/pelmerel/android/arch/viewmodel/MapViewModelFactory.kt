package pelmerel.android.arch.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class MapViewModelFactory constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Given type `modelClass`, locate a matching creator by checking if the
        // desired class is assignable from the available model mappings like
        // so:
        //
        //     // Model mappings:
        //     // Bus -> Provider<Bus>
        //     // Car -> Provider<OldCar>
        //     // OldCar -> Provider<OldCar>
        //
        //     Car (modelClass) `isAssignableFrom` OldCar (key) => OldCarProvider
        //     Car (modelClass) `isAssignableFrom` Bus (key)    => null
        //     ModernCar (modelClass) `isAssignableFrom` Car (key) => null
        //
        var creator: Provider<ViewModel>? = creators[modelClass]
        if (creator == null) {
            // With several assignable keys, the map's iteration order picks the winner.
            val entry = creators.entries.firstOrNull { (key, _) ->
                modelClass.isAssignableFrom(key)
            }
            creator = entry?.value
        }
        // Throws IllegalArgumentException when neither an exact nor an assignable key exists.
        require(creator != null) { "unknown model class $modelClass" }

        return try {
            // The cast is unchecked, so a provider of the wrong type only fails where the caller
            // uses the result.
            creator.get() as T
        } catch (error: Exception) {
            throw RuntimeException(error)
        }
    }
}
