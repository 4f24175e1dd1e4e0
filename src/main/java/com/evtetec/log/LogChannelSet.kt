package com.evtetec.log

/**
 * [LogChannelSet] represents a grouping of log channel sub endpoints.
 *
 * Getting the app's log channel set from implementing code decouples set creation and
 * arrangement from log handling and filtering, and leaves the desired disposition of log content
 * to the client.
 */
interface LogChannelSet {

    /**
     * Endpoint to receive log messages #1; often used for errors.
     */
    val firstChannel: LogChannel

    /**
     * Endpoint to receive log messages #2; often used for verbose.
     */
    val secondChannel: LogChannel

    /**
     * Endpoint to receive log messages #3; often used for warnings.
     */
    val thirdChannel: LogChannel

    /**
     * Endpoint to receive log messages #4; often used for debug.
     */
    val fourthChannel: LogChannel

    /**
     * Endpoint to receive log messages #5; often used for info.
     */
    val fifthChannel: LogChannel
}
