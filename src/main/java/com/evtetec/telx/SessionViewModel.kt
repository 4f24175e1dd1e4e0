/*
 * Ties a set of sessions to a ViewModel's lifetime: attach wraps a parent courier with each
 * session, and clearing the ViewModel destroys them all.
 */
package com.evtetec.telx

import androidx.lifecycle.ViewModel
import com.evtetec.courier.Courier

class SessionViewModel(val sessions: Set<Session2>) : ViewModel() {

    override fun onCleared() {
        destroySessions()
    }

    fun attach(parent: Courier): Courier {
        return sessions.addSessionCouriers(parent)
    }

    fun destroySessions() = sessions.destroyAll()

    fun <R : Session2> sessionsOf(klass: Class<out R>): List<R> {
        return sessions.filterIsInstance(klass)
    }
}
