/*
 * Event2 value carrying an optional Throwable, null by default, that describes the failure.
 */
package com.solrotix.watchsdk.data

import com.evtetec.telx.Event2

data class MvpdFailedToLogOutUserEvent(
    val reason: Throwable? = null
) : Event2
