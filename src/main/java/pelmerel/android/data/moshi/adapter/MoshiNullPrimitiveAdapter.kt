package pelmerel.android.data.moshi.adapter

import com.squareup.moshi.FromJson

/**
 * Turns JSON null into the zero value, so null fields read as false, 0, 0.0 or 0f instead of
 * throwing.
 */
class MoshiNullPrimitiveAdapter {
  @FromJson
  fun booleanFromJson(@Nullable input: Boolean?) = input ?: false

  @FromJson
  fun doubleFromJson(@Nullable input: Double?) = input ?: 0.0

  @FromJson
  fun floatFromJson(@Nullable input: Float?) = input ?: 0f

  @FromJson
  fun intFromJson(@Nullable input: Int?) = input ?: 0

  // Moshi recognises any annotation named "Nullable" and then passes JSON nulls to these methods
  @Retention(AnnotationRetention.RUNTIME)
  private annotation class Nullable
}
