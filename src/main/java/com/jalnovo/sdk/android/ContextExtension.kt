package com.jalnovo.sdk.android

import android.content.Context
import com.jalnovo.sdk.plugin.Extension

/**
 * The application context the session was bootstrapped with, for plugins whose components take a Context.
 */
class ContextExtension(val context: Context) : Extension
