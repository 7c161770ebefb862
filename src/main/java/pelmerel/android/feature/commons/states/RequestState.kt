package pelmerel.android.feature.commons.states

/**
 * Basic states that one Async request can be in
 */
enum class RequestState {
	SUCCESS,
	FAIL,
	LOADING,
	/**
	 * Matches Uninitialized: no request has been started yet.
	 */
	DEFAULT
}
