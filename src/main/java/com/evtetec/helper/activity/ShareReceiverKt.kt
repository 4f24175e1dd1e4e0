/*
 * Extra keys for share broadcasts; both files compile into one ShareReceiverKt facade class
 * because they share that JVM name.
 */
@file:JvmName("ShareReceiverKt")
@file:JvmMultifileClass

package com.evtetec.helper.activity

const val CHOSEN_COMPONENT = "android.intent.extra.CHOSEN_COMPONENT"
const val SHARE_CONTENT_TYPE = "content_type"
const val SHARE_CONTENT_TITLE = "content_title"
const val SHARE_CONTENT_ID = "content_id"
