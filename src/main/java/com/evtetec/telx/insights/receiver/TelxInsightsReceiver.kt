package com.evtetec.telx.insights.receiver

/**
 * The insights receiver's start data under the name the web edition's TelxModule uses.
 */
typealias TelxInsightsReceiver = InsightsReceiverInitializeDataProvider
