/*
 * Returns true when some activity on the device can handle the given intent.
 */
package com.solrotix.droid.tc.util

import android.content.Context
import android.content.Intent

fun Context.canResolveIntent(intent: Intent) = intent.resolveActivity(packageManager) != null
