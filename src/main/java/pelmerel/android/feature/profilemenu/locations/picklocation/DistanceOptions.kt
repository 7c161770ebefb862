/*
 * Holds the radius choices in kilometres; seek bar positions index into this list.
 */
package pelmerel.android.feature.profilemenu.locations.picklocation

private val distanceOptions = listOf(
    1,
    2,
    3,
    4,
    5,
    10,
    15,
    20
)

fun getDistanceOptions() = distanceOptions
