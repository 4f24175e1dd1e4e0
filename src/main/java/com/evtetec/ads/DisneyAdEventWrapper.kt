package com.evtetec.ads

/**
 * The IMA ad event wrapper under the name [AdEventBus] uses: the same type as [DisneyAdEvent].
 */
typealias DisneyAdEventWrapper = DisneyAdEvent
