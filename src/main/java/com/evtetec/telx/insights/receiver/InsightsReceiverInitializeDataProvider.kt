package com.evtetec.telx.insights.receiver

import android.content.Context

/**
 * You use this data class in order to provide all initialization data to the Insights receiver
 * @param applicationContext application context
 * @param newRelicToken your unique token to differentiate your app in NewRelic
 */
data class InsightsReceiverInitializeDataProvider(
    val applicationContext: Context,
    val newRelicToken: String
)
