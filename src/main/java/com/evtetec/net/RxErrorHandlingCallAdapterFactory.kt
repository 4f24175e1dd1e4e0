/*
 * Wraps the RxJava2 Retrofit adapter factory so that each Single, Observable or Completable it
 * creates reports failures as a RetrofitException. get asks the inner factory for an adapter and
 * wraps any non-null result. adapt then attaches the error mapping to the stream that adapter
 * produces.
 */
package com.evtetec.net

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxErrorHandlingCallAdapterFactory private constructor(private val callAdapterFactory: RxJava2CallAdapterFactory) : CallAdapter.Factory() {

    constructor() : this(RxJava2CallAdapterFactory.create())

    constructor(scheduler: Scheduler) : this(
            RxJava2CallAdapterFactory.createWithScheduler(
                    scheduler
            )
    )

    @Suppress("UNCHECKED_CAST")
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null when the inner factory cannot handle the return type lets Retrofit try
        // its other registered factories.
        return callAdapterFactory.get(returnType, annotations, retrofit)?.let { RxCallAdapterWrapper(it as CallAdapter<Any, *>) }
    }

    private class RxCallAdapterWrapper<R> internal constructor(private val wrapped: CallAdapter<R, *>) : CallAdapter<R, Any> {

        override fun responseType(): Type {
            return wrapped.responseType()
        }

        override fun adapt(call: Call<R>): Any {
            // Other stream types the inner adapter may produce, such as Flowable or Maybe, are
            // returned without the error mapping.
            return when (val adaptedCall = wrapped.adapt(call)) {
                is Single<*> -> adaptedCall.onErrorResumeNext { throwable: Throwable -> Single.error(asRetrofitException(throwable)) }
                is Observable<*> -> adaptedCall.onErrorResumeNext { throwable: Throwable -> Observable.error(asRetrofitException(throwable)) }
                is Completable -> adaptedCall.onErrorResumeNext { throwable -> Completable.error(asRetrofitException(throwable)) }
                else -> adaptedCall
            }
        }
    }
}
