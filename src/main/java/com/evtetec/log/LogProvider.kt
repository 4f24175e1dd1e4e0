package com.evtetec.log

/**
 * The [LogRouter] channels by level.
 */
object LogProvider {

    fun error(): LogChannel = LogRouter.firstChannel

    fun info(): LogChannel = LogRouter.thirdChannel

    fun debug(): LogChannel = LogRouter.fourthChannel
}
