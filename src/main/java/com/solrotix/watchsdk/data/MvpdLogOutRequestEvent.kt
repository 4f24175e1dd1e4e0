/*
 * Single shared Event2 instance with no data, used as a log-out request signal.
 */
package com.solrotix.watchsdk.data

import com.evtetec.telx.Event2

object MvpdLogOutRequestEvent : Event2
