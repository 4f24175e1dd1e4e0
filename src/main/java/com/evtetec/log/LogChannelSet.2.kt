package com.evtetec.log

/**
 * Interface for getting app log channel set from implementing code, allowing for set creation and
 * arrangement to be decoupled from log handling and filtering, and separating client responsibility
 * for defining desired disposition of log content.
 *
 */
interface LogChannelSet {
    /**
     * often used for errors
     */
    fun getFirstChannel(): LogChannel

    /**
     * often used for verbose
     */
    fun getSecondChannel(): LogChannel

    /**
     * often used for warnings
     */
    fun getThirdChannel(): LogChannel

    /**
     * often used for debug
     */
    fun getFourthChannel(): LogChannel

    /**
     * often used for info
     */
    fun getFifthChannel(): LogChannel
}
