package com.evtetec.log

/**
 * [LogSink2] is a marker interface implemented by [DefaultChannelAggregate].
 */
interface LogSink2
