/*
 * Packs the activity, courier, connectivity service and web app error router into one
 * ErrorDependencies value, so the error view receives all four together; the class holds no state.
 */
package com.evtetec.tournamentchallenge.injection

import com.evtetec.ConnectivityService
import com.evtetec.brand.errorview.ErrorDependencies
import com.evtetec.courier.BaseCourier
import com.evtetec.tournamentchallenge.MainActivity
import com.evtetec.tournamentchallenge.injection.webapp.glue.WebAppErrorRouter

class ErrorViewModule2 {

    fun createErrorView(activity: MainActivity,
                        courier: BaseCourier,
                        connectivityService: ConnectivityService, errorRouterHandler: WebAppErrorRouter): ErrorDependencies {
        return ErrorDependencies(activity, courier, connectivityService, errorRouterHandler)
    }

}
