/*
 * Fallback router that throws IllegalStateException for every side effect it receives.
 */
package com.evtetec.mvi

class DefaultMviRouter : MviRouter {
    override fun route(sideEffect: MviSideEffect) {
        error("unexpected side effect: $sideEffect")
    }
}
