/*
 * Null-safe wrapper in the style of java.util.Optional whose empty case is one shared instance.
 * Instances come only from the companion: of rejects null with NullPointerException, ofNullable
 * maps null to the shared empty, and empty casts that instance to any T. Equality and hash depend
 * on the wrapped value alone, with empty hashing to 0.
 */
package pelmerel.android.model

class OptionalData<T> private constructor(private val data: T?) {

    /**
     * Returns the wrapped value, or other when empty; other may itself be null.
     */
    fun orElse(other: T?): T? {
        return if (isPresent) get() else other
    }

    fun get(): T? {
        return data
    }

    val isPresent get() = data != null

    override fun toString(): String {
        return "OptionalData{" +
                "data=" + data +
                '}'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || OptionalData::class.java != other.javaClass) return false
        val that = other as OptionalData<*>
        return (if (data != null) data == that.data else that.data == null)
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    companion object {
        private val EMPTY: OptionalData<Any> = OptionalData(null)

        fun <T> of(value: T?): OptionalData<T> {
            return OptionalData(value ?: throw NullPointerException("value should not be null here, use ofNullable when value can be null!"))
        }

        fun <T> ofNullable(value: T?): OptionalData<T> {
            return if (value == null) empty() else of(value)
        }

        fun <T> empty(): OptionalData<T> {
            @Suppress("UNCHECKED_CAST")
            return EMPTY as OptionalData<T>
        }
    }
}
