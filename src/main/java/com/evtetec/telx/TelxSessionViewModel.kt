/*
 * Owns a set of sessions and destroys each one when the view model is cleared.
 */
package com.evtetec.telx

import androidx.lifecycle.ViewModel
import com.evtetec.courier.CourierChainNode
import com.evtetec.courier.SessionCourier

class TelxSessionViewModel(
    private val sessions: Set<TelxSession>
) : ViewModel() {

    /**
     * Wraps parent in one SessionCourier per session, each around the previous one, and returns
     * the outermost; with no sessions it returns parent itself.
     */
    fun addSessionCouriers(parent: CourierChainNode) =
        sessions.fold(parent) { courier, session ->
            SessionCourier(courier, session::consume)
        }

    override fun onCleared() {
        destroySessions()
    }

    fun destroySessions() {
        sessions.forEach(TelxSession::destroy)
    }

    fun <R : TelxSession> findSessionsByType(klass: Class<out R>): List<R> =
        sessions.filterIsInstance(klass)
}
