/*
 * Turns a haptic feedback code into a PerformHapticFeedback action emitted on the brain's
 * inherited event subject.
 */
package com.evtetec.cuento.webapp.hapticfeedback

import com.evtetec.webapp.core.engine.WebAppAction
import com.evtetec.webapp.core.engine.brains.WebAppBrain

class HapticFeedbackBrain : WebAppBrain() {

    fun sendHapticFeedback(hapticFeedbackCode: Int) {
        eventSubject.onNext(WebAppAction.PerformHapticFeedback(hapticFeedbackCode))
    }
}
