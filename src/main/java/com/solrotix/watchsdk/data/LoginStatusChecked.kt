package com.solrotix.watchsdk.data

import com.evtetec.telx.Event2

/**
 * A singleton with no payload, submitted each time the web app asks for the TVE login status.
 */
object LoginStatusChecked : Event2
