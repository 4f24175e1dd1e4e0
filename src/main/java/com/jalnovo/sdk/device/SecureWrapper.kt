/*
 * Reads the platform's ANDROID_ID from secure settings through the context's content resolver;
 * returns null when the value is absent.
 */
package com.jalnovo.sdk.device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

class SecureWrapper(private val context: Context) {
  @SuppressLint("HardwareIds")
  internal fun getIdFromSecure(): String? {
    return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
  }
}
