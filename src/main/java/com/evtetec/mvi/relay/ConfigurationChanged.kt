/*
 * SystemEvent carrying an Android Configuration, with data-class equality on it.
 */
package com.evtetec.mvi.relay

import android.content.res.Configuration

import com.evtetec.mvi.SystemEvent

data class ConfigurationChanged(val configuration: Configuration) : SystemEvent
