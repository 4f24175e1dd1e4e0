/*
 * Declares the two members every concrete MVI module must supply: the view binder for the screen
 * and its event relay.
 */
package com.evtetec.dependencyinjection

import com.evtetec.mvi.MviIntent
import com.evtetec.mvi.MviViewBinder
import com.evtetec.mvi.MviViewState
import com.evtetec.mvi.relay.EventRelay
import dagger.Module

@Module
abstract class MviModuleBase<I: MviIntent, S: MviViewState> {

    abstract val viewCycle: MviViewBinder<I, S>
    abstract val relay: EventRelay
}
