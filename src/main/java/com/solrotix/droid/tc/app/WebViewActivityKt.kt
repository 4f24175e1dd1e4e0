/*
 * String keys for the web view screen: the intent extra giving its type, the close broadcast
 * action, and a picks key.
 */
@file:JvmName("WebViewActivityKt")

package com.solrotix.droid.tc.app

const val WEB_VIEW_TYPE = "WEB_VIEW_TYPE"
const val WEB_VIEW_CLOSE = "WEB_VIEW_CLOSE"
const val PICKS_STRING = "PICKS_STRING"
