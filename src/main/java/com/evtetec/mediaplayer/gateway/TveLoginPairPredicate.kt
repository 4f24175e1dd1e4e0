/*
 * Passes only pairs whose LoginState is LoginSuccessful, ignoring the Boolean half.
 */
package com.evtetec.mediaplayer.gateway

import com.solrotix.watchsdk.data.LoginState

internal object TveLoginPairPredicate : (Pair<LoginState, Boolean>) -> Boolean {
    override fun invoke(it: Pair<LoginState, Boolean>) = it.first is LoginState.LoginSuccessful
}
