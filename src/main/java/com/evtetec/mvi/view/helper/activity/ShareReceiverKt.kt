/*
 * Share-method labels reported in success events, plus the extra keys for the shared content's id,
 * type and title.
 */
@file:JvmName("ShareReceiverKt")

package com.evtetec.mvi.view.helper.activity

internal const val SMS_METHOD = "sms"
internal const val CLIPBOARD_METHOD = "copy link"
internal const val UNKNOWN_METHOD = "unknown"

const val SHARE_CONTENT_ID = "content_id"
const val SHARE_CONTENT_TYPE = "content_type"
const val SHARE_CONTENT_TITLE = "content_title"
