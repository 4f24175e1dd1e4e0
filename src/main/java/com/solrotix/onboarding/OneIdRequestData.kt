package com.solrotix.onboarding

import android.app.Activity
import com.evtetec.extensions.isDarkModeEnabled
import com.evtetec.id.android.OptionalConfigs

/**
 * Holds a strong reference that keeps the Activity alive while this lives.
 */
data class OneIdRequestData(val activity: Activity)

/**
 * The options OneID screens and guest requests are given: the activity's dark mode. A full payload asks for the
 * guest's whole record, which the SDK gives unasked.
 */
fun OneIdRequestData.toOptionalConfigs(fullPayload: Boolean): OptionalConfigs =
    OptionalConfigs.OptionalConfigsBuilder()
        .displayOptions(activity.isDarkModeEnabled())
        .build()
