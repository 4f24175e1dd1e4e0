/*
 * Data-less singleton Event2; every log-out success signal uses this one shared instance.
 */
package com.solrotix.watchsdk.data

import com.evtetec.telx.Event2

object MvpdLogOutSuccessEvent : Event2
