/*
 * Asks the server for the current games trigger and, when it is newer than the stored games
 * version for the matching tournament, records it in Controller and flags games for update.
 * requestAndUpdateTrigger builds the request only when both the facade and its factory exist,
 * attaches the listener, then executes it; every state change happens in onComplete.
 */
package com.solrotix.droid.tc.data.network.trigger

import com.solrotix.droid.tc.app.Config
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.data.network.NetworkFacade
import com.solrotix.network.NetworkRequestAdapter
import com.solrotix.network.json.response.ConfigUpdateGamesResponse
import com.solrotix.network.json.response.RootResponse
import com.solrotix.network.request.NetworkRequest

class ConfigGamesTriggerUpdate : AbstractTriggerUpdate() {

    override fun requestAndUpdateTrigger(networkFacade: NetworkFacade?) {
        // With no facade or factory the request stays null, so no listener is set and nothing
        // executes.
        var request: NetworkRequest? = null
        if (networkFacade != null) {
            val networkFactory = networkFacade.networkFactory
            if (networkFactory != null) {
                request = networkFactory.createRequestUpdateGames()
            }
        }

        request?.let {
            it.setRequestListener(object : NetworkRequestAdapter() {

                override fun onComplete(resultObject: RootResponse) {
                    // A response of another type fails the safe cast and is ignored, leaving the
                    // update flag untouched.
                    val response = resultObject as? ConfigUpdateGamesResponse

                    response?.let {
                        // make sure it's the same type of request (women tourney vs. mens tourney)
                        // and that the current trigger is larger than stored trigger
                        if (isWomenRequest == Config.isWomen &&
                                Controller.getInstance().getGamesVersion(isWomenRequest) < response.currentTrigger) {
                            // With stored version 3, a trigger of 5 saves 5 and sets the flag; a
                            // trigger of 3 clears it, since the check is strict.
                            Controller.getInstance().setGamesVersion(response.currentTrigger, isWomenRequest)

                            Controller.getInstance().setUpdateGames(true)

                            syncEndpointVersion()
                        } else {
                            // other tournament or no newer trigger: nothing to update

                            Controller.getInstance().setUpdateGames(false)
                        }
                    }
                }

                override fun onBackground(resultObject: RootResponse) {}

            })
        }


        request?.execute()
    }
}
