package com.evtetec.log

/**
 * [LogChannelSet] represents a grouping of log channel sub endpoints.
 */
interface LogChannelSet {

    /**
     * Endpoint to receive log messages #1.
     */
    val firstChannel: LogChannel

    /**
     * Endpoint to receive log messages #2.
     */
    val secondChannel: LogChannel

    /**
     * Endpoint to receive log messages #3.
     */
    val thirdChannel: LogChannel

    /**
     * Endpoint to receive log messages #4.
     */
    val fourthChannel: LogChannel

    /**
     * Endpoint to receive log messages #5.
     */
    val fifthChannel: LogChannel
}
