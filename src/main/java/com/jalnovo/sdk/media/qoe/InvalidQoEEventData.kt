/*
 * Extends Throwable rather than Exception and carries only a required message string.
 */
package com.jalnovo.sdk.media.qoe

class InvalidQoEEventData(override val message:String): Throwable(message)
