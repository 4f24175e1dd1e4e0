/*
 * Constants used by the share helpers: the Messenger package and web fallback, the MIME type, the
 * mailto scheme and the broadcast action suffix.
 */
@file:JvmName("ShareHelperKt")

package com.evtetec.mvi.view.helper.activity

internal const val FACEBOOK_PACKAGE_NAME = "com.facebook.orca"
internal const val FACEBOOK_MESSENGER_WEBSITE = "http://m.me/"
internal const val MIME_TYPE_PLAIN_TEXT = "text/plain"
internal const val MAILTO_URL = "mailto:"

const val SEND_ACTION_SUFFIX = ".SEND_ACTION"
