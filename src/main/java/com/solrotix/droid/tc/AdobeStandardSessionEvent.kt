/*
 * The three session outcomes emitted by AdobeStandardSessionCallback, where a failure can carry a
 * message.
 */
package com.solrotix.droid.tc

internal sealed class AdobeStandardSessionEvent {
    object Started : AdobeStandardSessionEvent()
    object Complete : AdobeStandardSessionEvent()
    data class Failure(val message: String? = null) : AdobeStandardSessionEvent()
}
