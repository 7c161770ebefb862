/*
 * Lists the navigation requests the city picker's view model can emit, where NONE means nothing is
 * pending.
 */
package pelmerel.android.feature.registration.city

enum class CityPickerNavigationEvent {
    NAME_INPUT,
    NONE
}
