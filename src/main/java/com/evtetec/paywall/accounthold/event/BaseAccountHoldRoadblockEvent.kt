/*
 * Analytics event with nullable product name and program data, from trackRoadblock.
 */
package com.evtetec.paywall.accounthold.event

import com.evtetec.telx.Event2

data class BaseAccountHoldRoadblockEvent(
    val productName: String?,
    val programData: String?
) : Event2
