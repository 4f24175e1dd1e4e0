/*
 * Holds the context and application token used to start New Relic.
 */
package com.evtetec.telx.newrelic

import android.content.Context

data class NewRelicInitializationDataProvider(val context: Context, val newRelicToken: String)
