/*
 * Builds an explicit Intent that opens TveLoginActivity from the given context.
 */
package com.evtetec.mediaplayer.gateway.mvpd

import android.content.Context
import android.content.Intent

fun createIntent(context: Context): Intent {
  return Intent(context, TveLoginActivity::class.java)
}
