/*
 * Loads the attribute list from the bundled attributes.json asset and serves it by key. Three lazy
 * properties chain on first lookup: findAttribute reads attributesByKey, which parses
 * attributesJson with attributesMoshi. attributesMoshi is a copy of the injected Moshi with a
 * polymorphic adapter that picks the Attribute subtype from each object's "type" field. Being
 * @Singleton-scoped, the parsed map is built at most once per component.
 */
package pelmerel.android.feature.todomanager.attributes

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Singleton
import java.nio.charset.Charset
import pelmerel.android.model.service.attributes.Attribute
import pelmerel.android.model.service.attributes.AttributeType

@Singleton
class AttributeCatalog @Inject constructor(
    private val context: Context,
    private val moshi: Moshi
) {

    /**
     * associateBy keeps the last attribute when two share a key; the map is null only if the JSON
     * is the literal null.
     */
    private val attributesByKey: Map<String, Attribute>? by lazy {
        val type = Types.newParameterizedType(List::class.java, Attribute::class.java)
        val adapter = attributesMoshi.adapter<List<Attribute>>(type)
        val list = adapter.fromJson(attributesJson)
        list?.associateBy { it.key }
    }

    private val attributesMoshi: Moshi by lazy {
        // Subtype labels are the AttributeType enum names, e.g. an object with "type": "SLIDER"
        // becomes a SliderAttribute; KotlinJsonAdapterFactory goes last so adapters already on the
        // injected Moshi take precedence.
        moshi.newBuilder()
            .add(
                PolymorphicJsonAdapterFactory.of(Attribute::class.java, "type")
                    .withSubtype(Attribute.BooleanAttribute::class.java, AttributeType.BOOLEAN.name)
                    .withSubtype(Attribute.MultiSelectAttribute::class.java, AttributeType.MULTI_SELECT.name)
                    .withSubtype(Attribute.SliderAttribute::class.java, AttributeType.SLIDER.name)
                    .withSubtype(Attribute.SingleSelectAttribute::class.java, AttributeType.SINGLE_SELECT.name)
            )
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }

    private val attributesJson: String by lazy {
        lateinit var attributesJson: String
        try {
            val inputStream: InputStream = context.assets.open("attributes.json")
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            attributesJson = String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        attributesJson
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Attribute> findAttribute(attributeKey: String): T? {
        return attributesByKey?.get(attributeKey) as T?
    }

    companion object
}
