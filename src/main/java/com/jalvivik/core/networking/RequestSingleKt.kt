package com.jalvivik.core.networking

import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback

/**
 * Converts a Request and its Call into a `Single`.
 *
 * @return An RxJava `Single`
 */
internal fun <OUT, EXTRA> toSingle(request: Request<out OUT, out EXTRA>, call: Call): Single<Response<OUT>> {
    // The call is enqueued only when the Single is subscribed to, not when it is created.
    return Single.create { emitter ->
        emitter.setCancellable { call.cancel() }
        call.enqueueCall(request, emitter)
    }
}

private fun <OUT, EXTRA> Call.enqueueCall(request: Request<out OUT, out EXTRA>, emitter: SingleEmitter<Response<OUT>>) {
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            if (emitter.isDisposed) return
            try {
                // The subscriber gets whatever handleException returns or throws, never e itself; nothing is
                // emitted if the emitter is already disposed.
                emitter.onSuccess(request.transformer.handleException(e, call.request()))
            } catch (ex: Throwable) {
                if (!emitter.isDisposed) {
                    emitter.onError(ex)
                }
            }
        }

        override fun onResponse(call: Call, response: okhttp3.Response) {
            try {
                emitter.onSuccess(request.transformer.transform(response))
            } catch (e: Throwable) {
                if (!emitter.isDisposed) {
                    if (e is IOException) {
                        // An IOException raised while transforming goes through the same
                        // handleException path as a transport failure.
                        onFailure(call, e)
                    } else {
                        emitter.onError(e)
                    }
                }
            } finally {
                // The response is closed whether transform succeeds or throws, so the transformer
                // must finish with the body before returning.
                response.close()
            }
        }
    })
}
