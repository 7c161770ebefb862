/*
 * Side effects for the sample job screens; only Empty is defined.
 */
package pelmerel.android.feature.samplejobs.state

sealed class SampleJobEffect {
    object Empty : SampleJobEffect()
}
