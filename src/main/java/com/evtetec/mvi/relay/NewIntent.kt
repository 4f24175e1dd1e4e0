/*
 * SystemEvent carrying an Intent, with data-class equality on it.
 */
package com.evtetec.mvi.relay

import android.content.Intent

import com.evtetec.mvi.SystemEvent

data class NewIntent(val intent: Intent): SystemEvent
