/*
 * Thrown with a message; extends Throwable directly, so catching Exception misses it.
 */
package com.jalnovo.sdk.internal.sockets

class InvalidProtocolException(message: String) : Throwable(message)
