package de.dallavex.identityvideo.usecases

/**
 * UseCase used to encapsulate access to services
 */
interface UseCase<in T, R>{
    /** Called on success. */
    val successCallback: ((R?) -> Unit)?
    /** Called on error. */
    val errorCallback: ((Throwable?) -> Unit)?

    /**
     * Executes the use case.
     * @param requestModel model carrying parameters for use case.
     */
    fun execute(requestModel: T)
}
