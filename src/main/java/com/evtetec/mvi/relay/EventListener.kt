/*
 * Single-method callback that receives each MviEvent and answers with a Boolean.
 */
package com.evtetec.mvi.relay

import com.evtetec.mvi.MviEvent

interface EventListener {

    fun handle(event: MviEvent): Boolean
}
