/*
 * Each flag exposes a string key and a default value of any type.
 */
package pelmerel.android.featureflag

public interface FeatureFlag {
    public val key: String
    public val defaultValue: Any
}
