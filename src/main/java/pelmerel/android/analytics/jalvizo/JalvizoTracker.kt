package pelmerel.android.analytics.jalvizo

interface JalvizoTracker {

    /**
     * Implementations pass this single string value on to Jalvizo.
     */
    fun trigger(value: String)
}
