package com.evtetec.notifications.fcm

/**
 * FCM topics.
 */
val topics = arrayOf("global")
