/*
 * Wraps RxJava2CallAdapterFactory so that Retrofit calls returning Completable, Single or
 * Observable fail with RetrofitException instead of raw errors. Retrofit asks get for each service
 * method; the wrapper lets RxJava2's adapter do the adapting and then attaches an error-mapping
 * step, where HTTP errors go through ErrorDisplayer to parse the error body and I/O errors become
 * network errors.
 */
package pelmerel.android.data.remote.errors

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Function
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.IOException
import java.lang.reflect.Type
import pelmerel.android.data.ErrorMessageIds
import pelmerel.android.service.servicebase.entities.RetrofitException

/**
 * Built only through create, which returns it as a plain CallAdapter.Factory for Retrofit
 * registration.
 */
class RxErrorHandlingCallAdapterFactory private constructor(
    private val errorDisplayer: ErrorDisplayer
) : CallAdapter.Factory() {

    companion object {
        fun create(errorDisplayer: ErrorDisplayer): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory(errorDisplayer)
    }

    private val originalCallAdapterFactory: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null for return types RxJava2 can't adapt lets Retrofit try its next factory;
        // the second get builds the adapter that gets wrapped.
        return if (originalCallAdapterFactory.get(returnType, annotations, retrofit) != null) {
            RxCallAdapterWrapper(retrofit, originalCallAdapterFactory.get(returnType, annotations, retrofit)!!, errorDisplayer)
        } else {
            null
        }
    }

    private class RxCallAdapterWrapper<R>(
        private val retrofit: Retrofit,
        private val wrappedCallAdapter: CallAdapter<R, *>,
        private val errorDisplayer: ErrorDisplayer
    ) : CallAdapter<R, Any> {

        override fun responseType(): Type = wrappedCallAdapter.responseType()

        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<R>): Any {
            // Flowable and Maybe, which the wrapped factory can produce, match no branch and end
            // in IllegalStateException.
            val adapted = wrappedCallAdapter.adapt(call)
            return when (adapted) {
                is Completable -> adapted.onErrorResumeNext { throwable -> Completable.error(toRetrofitException(throwable)) }

                is Single<*> -> (adapted as Single<R>)
                    .onErrorResumeNext { throwable -> Single.error(toRetrofitException(throwable)) }

                is Observable<*> -> (wrappedCallAdapter.adapt(call) as Observable<R>)
                    .onErrorResumeNext(Function { throwable ->
                        Observable.error(toRetrofitException(throwable))
                    })

                else -> error("call not handled $adapted")
            }
        }

        /**
         * Any other throwable is rethrown from inside the resume function, so the stream fails
         * without a RetrofitException.
         */
        private fun toRetrofitException(throwable: Throwable): RetrofitException {
            return when (throwable) {
                is HttpException -> errorDisplayer.toRetrofitException(throwable.response(), retrofit)
                is IOException -> RetrofitException.networkError(throwable, ErrorMessageIds.networkErrorMessage)
                else -> throw Exceptions.propagate(throwable)
            }
        }
    }
}
