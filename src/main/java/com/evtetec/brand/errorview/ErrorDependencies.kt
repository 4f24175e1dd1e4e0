/*
 * Groups the activity, courier, connectivity service and error navigator into one data class, so
 * they travel together and compare by value.
 */
package com.evtetec.brand.errorview

import android.app.Activity
import com.evtetec.ConnectivityService
import com.evtetec.brand.errorview.router.ErrorViewNavigator
import com.evtetec.courier.BaseCourier

data class ErrorDependencies(val activity: Activity,
							 val courier: BaseCourier,
							 val connectivityService: ConnectivityService,
							 val errorRouterHandler: ErrorViewNavigator) {
}
