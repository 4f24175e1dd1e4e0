package com.solrotix.onboarding

import android.app.Activity

/**
 * Holds a strong reference that keeps the Activity alive while this lives.
 */
data class OneIdRequestData(val activity: Activity)
