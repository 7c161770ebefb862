/*
 * Serves only ZenTrackingEventPayload requested without qualifier annotations, and delegates to
 * each sealed subclass's own adapter. Reading peeks ahead for the label, then lets the chosen
 * adapter consume the untouched object. Writing flattens that adapter's fields into one outer
 * object.
 */
package pelmerel.android.data.moshi.factory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import kotlin.reflect.KClass
import pelmerel.android.model.enums.ZenTrackingEventType
import pelmerel.android.model.service.tracking.ZenTrackingEventPayload

/*
* Polymorphic adapter factory for ZenTrackingEventPayload: the "type" label selects the sealed subtype.
*
* When writeLabelValueToJson is false, the event type of every payload is cleared before the payload is written.
* */
class ZenTrackingEventJsonAdapterFactory(private val writeLabelValueToJson: Boolean = true) : JsonAdapter.Factory {

  /**
   * The label at position i must describe the same event as the subclass at position i in
   * subtypes, because a matched label's index picks the adapter directly.
   */
  private val labels: List<String> by lazy { ZenTrackingEventType.values().map { eventValue -> eventValue.value }.toList() }
  private val subtypes: List<Type> by lazy {
    val subclasses = mutableListOf<KClass<*>>()
    subclasses.addAll(ZenTrackingEventPayload::class.sealedSubclasses)
    subclasses.map { it.java }
  }

  @Suppress("UNCHECKED_CAST")
  override fun create(
    type: Type,
    annotations: MutableSet<out Annotation>,
    moshi: Moshi
  ): JsonAdapter<*>? {
    if (Types.getRawType(type) != ZenTrackingEventPayload::class.java || annotations.isNotEmpty()) return null

    // These subtypes are not ZenTrackingEventPayload itself, so create returns null for them and
    // Moshi resolves their ordinary adapters without recursing.
    val jsonAdapters = subtypes.map { subtype ->
      moshi.adapter<Any>(subtype) as JsonAdapter<ZenTrackingEventPayload>
    }

    // nullSafe maps JSON null to null in both directions, so toJson never receives null.
    return LabelledPayloadAdapter("type", labels, subtypes, jsonAdapters, writeLabelValueToJson).nullSafe()
  }

  class LabelledPayloadAdapter(
    private val labelKey: String,
    private val labels: List<String>,
    private val subtypes: List<Type>,
    private val jsonAdapters: List<JsonAdapter<ZenTrackingEventPayload>>,
    private val writeLabelValueToJson: Boolean
  ) : JsonAdapter<ZenTrackingEventPayload>() {

    private val labelKeyOptions by lazy { JsonReader.Options.of(labelKey) }
    private val labelOptions by lazy { JsonReader.Options.of(*labels.toTypedArray()) }

    override fun fromJson(reader: JsonReader): ZenTrackingEventPayload? {
      // peekJson reads through a separate cursor, leaving the real reader at the object start so
      // the subtype adapter still sees every field, including the label.
      val index = selectSubtypeIndex(reader.peekJson())
      if (index == -1) throw JsonDataException("Unknown label for $labelKey")
      val adapter = jsonAdapters[index]
      return adapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: ZenTrackingEventPayload?) {
      val index = subtypes.indexOf(value!!::class.java)
      val adapter = jsonAdapters[index]

      writer.beginObject()
      if (!writeLabelValueToJson) value.eventType = null
      val flattenToken = writer.beginFlatten()
      adapter.toJson(writer, value)
      writer.endFlatten(flattenToken)
      writer.endObject()
    }

    /**
     * For {"id":1,"type":"X"}, the name id and its value are skipped, then "type" matches the key,
     * and the index of "X" in labels is returned, or -1 when it matches no label.
     */
    private fun selectSubtypeIndex(peeked: JsonReader): Int {
      peeked.beginObject()
      while (peeked.hasNext()) {
        if (peeked.selectName(labelKeyOptions) != -1)
          return peeked.selectString(labelOptions).also { peeked.close() }
        peeked.skipName()
        peeked.skipValue()
      }
      throw JsonDataException("Missing label for $labelKey")
    }
  }

  companion object
}
