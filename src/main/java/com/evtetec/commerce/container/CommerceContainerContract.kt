/*
 * Contract for a stream of navigation targets, plus a cleanup hook, for the commerce container.
 */
package com.evtetec.commerce.container

import com.evtetec.commerce.screen.view.NavigationTarget
import io.reactivex.Observable

interface CommerceContainerContract {
    fun observeState(): Observable<NavigationTarget>
    fun cleanup()
}
