package com.evtetec.dependencyinjection

import com.evtetec.mvi.AndroidMviCycleFacade
import com.evtetec.mvi.MviIntent
import com.evtetec.mvi.MviViewState
import com.evtetec.mvi.relay.LifecycleEventRelay
import com.evtetec.mvi.relay.SystemEventRelay

/**
 * Exposes the MVI cycle of an Android MVI module, so that dependents rely on the
 * [AndroidMviCycleFacade] and its event relays rather than on a particular class.
 */
abstract class AndroidMviCycleHostDependencies<I : MviIntent, S : MviViewState> {

    /**
     * Dependents get the cycle and its two relays only through these members.
     */
    abstract val mviCycleFacade: AndroidMviCycleFacade<I, S>

    abstract val lifecycleEventRelay: LifecycleEventRelay

    abstract val systemEventRelay: SystemEventRelay
}
