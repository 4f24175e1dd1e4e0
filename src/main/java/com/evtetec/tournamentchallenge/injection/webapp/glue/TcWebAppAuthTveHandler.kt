/*
 * Connects the web app's TV-provider authentication hooks to the app: login and logout callbacks
 * become TveLoggedIn and TveLoggedOut intents, and isLoggedIn asks the watch SDK service and
 * reports the check through the courier.
 */
package com.evtetec.tournamentchallenge.injection.webapp.glue

import com.evtetec.cuento.webapp.auth.tve.TveAuthHandler
import com.evtetec.courier.BaseCourier
import com.evtetec.mvi.MviViewBinder
import com.evtetec.tournamentchallenge.view.TournamentViewAction
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewState
import com.solrotix.watchsdk.WatchSdkService
import com.solrotix.watchsdk.data.LoginState
import com.solrotix.watchsdk.data.LoginStatusChecked
import io.reactivex.Single

class TcWebAppAuthTveHandler(
    parentMviCycle: MviViewBinder<in TournamentViewAction, MainActivityViewState>,
    private val watchSdkService: WatchSdkService,
    private val courier: BaseCourier
) : TveAuthHandler {

    private val mviCycle = parentMviCycle as MviViewBinder<TournamentViewAction, MainActivityViewState>

    override fun onLoggedIn() {
        mviCycle.dispatchIntent(TournamentViewAction.TveLoggedIn)
    }

    override fun onLoggedOut() {
        mviCycle.dispatchIntent(TournamentViewAction.TveLoggedOut)
    }

    /**
     * An empty result at any step becomes false through defaultIfEmpty, while service errors reach
     * the subscriber; autoLoginVideoDistributorsPage is called only after a true, so an
     * unsuccessful status with in-home false yields false without calling it, and
     * LoginStatusChecked is submitted on every subscription.
     */
    override fun isLoggedIn(): Single<Boolean> {
        // Logged in or in-home authenticated, and the follow-up login check must also succeed
        return watchSdkService.loggedInStatusOnce
            .map { it.first is LoginState.LoginSuccessful }
            .filter { it }
            .switchIfEmpty(watchSdkService.inHomeAuthenticated)
            .filter { it }
            .flatMap { _ ->
                watchSdkService.autoLoginVideoDistributorsPage()
                    .filter { it.first is LoginState.LoginSuccessful }
                    .map { true }
            }
            .defaultIfEmpty(false)
            .toSingle()
            .doOnSubscribe { courier.submit(LoginStatusChecked) }
    }
}
