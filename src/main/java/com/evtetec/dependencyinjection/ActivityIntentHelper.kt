/*
 * Reads an activity's intent and an intent's extras, falling back to new empty instances instead
 * of null.
 */
package com.evtetec.dependencyinjection

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class ActivityIntentHelper {
    fun getIntent(activity: Activity): Intent = activity.intent ?: Intent()
    fun getExtras(intent: Intent): Bundle = intent.extras ?: Bundle()
}
