package com.jalnovo.sdk.sockets

import io.reactivex.Completable
import java.lang.reflect.Type

/**
 * Sends messages on the SDK's edge socket. [type] is the full type of the envelope (with its data's
 * type argument), used to serialize it.
 */
interface SocketApi {

    fun sendMessage(event: EdgeEnvelope<*>, type: Type): Completable
}
