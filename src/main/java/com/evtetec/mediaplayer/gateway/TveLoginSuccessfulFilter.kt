/*
 * Passes only pairs whose LoginState is LoginSuccessful; the Boolean is unused.
 */
package com.evtetec.mediaplayer.gateway

import com.solrotix.watchsdk.data.LoginState

internal object TveLoginSuccessfulFilter : (Pair<LoginState, Boolean>) -> Boolean {
    override fun invoke(it: Pair<LoginState, Boolean>) = it.first is LoginState.LoginSuccessful
}
